/* A Future as TaskRunnable id 0 sees it; ResultHolder implements it. */
package app.vision.barcode;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {}
