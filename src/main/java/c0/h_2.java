/* Task with a role. Kind 16: hands the typeface to the font callback. */
package c0;

import android.graphics.Typeface;

public class h_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public h_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((m.v0_2) target).b((Typeface) value);
        }
    }
}
