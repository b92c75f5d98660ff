/* A back callback at a priority; its host holds the fragment host that handles the gesture. */
package activity;

public class BackCallback {
    public static class Host {
        public Object fragmentHost;

        public Host(Object fragmentHost) {
            this.fragmentHost = fragmentHost;
        }
    }

    public final Host host;
    public final int priority;
    public boolean enabled = true;

    public BackCallback(Host host, int priority) {
        this.host = host;
        this.priority = priority;
    }
}
