/* Loads fonts from resources: file fonts through the loader a, XML font families through a(...); b caches typefaces. */
package m1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class c_2 {
    public static final e1.i_2 b = new e1.i_2(16);
    public static final c_2 a = new c_2();

    /** Cache key of a font resource file in one style. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return cookie + "-" + path + "-" + style;
    }

    /**
     * Loads the family's font closest to style (weight 700 when bold, then italic), caches it under
     * the family's key, and posts it to the callback; the callback's a() runs when none loads.
     */
    public static Typeface a(Context context, l1.d_2 family, Resources resources, int id, String path, int cookie,
            int style, m.v0_2 callback) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        int italic = (style & Typeface.ITALIC) != 0 ? 1 : 0;
        int[] best = null;
        for (int[] font : family.a) {
            if (best == null || Math.abs(font[1] - weight) + 1000 * Math.abs(font[2] - italic)
                    < Math.abs(best[1] - weight) + 1000 * Math.abs(best[2] - italic)) {
                best = font;
            }
        }
        Typeface typeface = null;
        if (best != null) {
            TypedValue value = new TypedValue();
            resources.getValue(best[0], value, true);
            if (value.string != null) {
                typeface = a.d(context, resources, best[0], value.string.toString(), style);
            }
        }
        if (typeface == null) {
            callback.a();
            return null;
        }
        b.b(b(resources, id, path, cookie, style), typeface);
        new Handler(Looper.getMainLooper()).post(new c0.h_2(16, callback, typeface));
        return typeface;
    }

    /** Copies the font file of a resource to a temporary file and loads it; null when that fails. */
    public Typeface d(Context context, Resources resources, int id, String path, int style) {
        File file = new File(context.getCacheDir(), ".font" + Thread.currentThread().getId() + "-" + id);
        try (InputStream in = resources.openRawResource(id)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(file);
        } catch (Exception e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
