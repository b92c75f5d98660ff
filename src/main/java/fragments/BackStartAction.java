/* Queued action that starts back-gesture handling on its fragment host. */
package fragments;

public class BackStartAction implements Runnable {
    private final FragmentHost host;

    public BackStartAction(FragmentHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.handlingBack = true;
    }
}
