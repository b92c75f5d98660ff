/* Task with a role. Kind 12: the consumer's future of a handler-scheduled task is done, so its completer is dropped. */
package androidx.lifecycle;

public class x_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public x_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((r0.b_2) ((v0_2) owner).Y).V.set(null);
        }
    }
}
