/* A camera output surface with a lifetime: terminationFuture completes once the surface is closed. */
package cameraimpl;

import concurrency.ListenableResult;

public abstract class DeferredSurface {
    public final ListenableResult terminationFuture = new ListenableResult();

    public void close() {
        terminationFuture.set(null);
    }
}
