/* A future that can be listened to: a(executor, listener) runs the listener once the future is done. */
package z4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void a(Executor executor, Runnable listener);
}
