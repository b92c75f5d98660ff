/* Thread factory of the shared injector's pool; a counts the threads made. */
package c7;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    public int a;

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "flutter-worker-" + a++);
    }
}
