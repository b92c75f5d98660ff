/* Font callback: b(typeface) when a font is loaded, a() when it cannot be. */
package m;

import android.graphics.Typeface;

public abstract class v0_2 {
    public abstract void a();

    public abstract void b(Typeface typeface);
}
