/* Helpers over ListenableResult. */
package futures;

import concurrency.ListenableResult;

public final class FutureUtil {
    private FutureUtil() {}

    /** A separate view that completes with f; nothing done to the view reaches f. */
    public static ListenableResult nonCancellable(ListenableResult f) {
        ListenableResult view = new ListenableResult();
        f.addListener(Runnable::run, () -> view.set(f.value));
        return view;
    }
}
