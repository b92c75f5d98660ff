/* A clock: kind 20 reads wall time, kind 19 the elapsed time since boot, both in milliseconds. */
package p5;

import android.os.SystemClock;

public final class j {
    public final int a;

    public j(int kind) {
        a = kind;
    }

    public long a() {
        return a == 20 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
