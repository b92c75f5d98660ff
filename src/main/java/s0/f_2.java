/* Forwards the outcome of one future to a completer. */
package s0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class f_2 {
    /**
     * When src is done, dst gets its value or failure, and a cancelled src cancels dst. With
     * propagateCancel, cancelling dst's future cancels src too.
     */
    public static void e(boolean propagateCancel, z4.a_2 src, g1.i_2 dst, Executor executor) {
        src.a(executor, () -> {
            try {
                dst.a(src.get());
            } catch (ExecutionException e) {
                dst.c(e.getCause());
            } catch (CancellationException e) {
                if (dst.c != null) {
                    dst.c.cancel(false);
                }
            } catch (InterruptedException e) {
                dst.c(e);
            }
        });
        if (propagateCancel && dst.c != null) {
            dst.c.a(executor, () -> {
                if (dst.c.isCancelled()) {
                    src.cancel(false);
                }
            });
        }
    }
}
