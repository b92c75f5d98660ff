/* View models, per-activity layout info, future callbacks and styled attributes with fonts. */
package androidx.lifecycle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.TypedValue;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies Android framework classes (Activity, Resources, Looper) on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelAndFontsTest {
    /**
     * Counts calls to its b() override, so the lookup test can check it ran once after another
     * model took its key.
     */
    static class M extends s0_2 {
        int cleared;

        @Override
        protected void b() {
            cleared++;
        }
    }

    /**
     * A second model class with no overrides, so a lookup by class under a used key can be told
     * apart from the stored M.
     */
    static class N extends s0_2 {
    }

    /**
     * failures counts calls to a(), and loaded keeps the last Typeface passed to b(), for the font
     * tests to inspect.
     */
    static class Font extends m.v0_2 {
        int failures;
        Typeface loaded;

        @Override
        public void a() {
            failures++;
        }

        @Override
        public void b(Typeface t) {
            loaded = t;
        }
    }

    /** Context whose resources map one resource id to the font file at path, read from the test's resources. */
    static class FontContext extends ContextWrapper {
        /**
         * Mutable, so a test can point an existing context at another file after its styled
         * attributes were read.
         */
        String path;
        /**
         * Stays 0 until styled() stores the hint attribute's resource id; only that id gets its
         * string swapped for path.
         */
        int fontId;
        final Resources res;

        FontContext(String p) {
            super(RuntimeEnvironment.getApplication());
            path = p;
            Resources r = getBaseContext().getResources();
            // Built from the base resources' assets, metrics and configuration, so every lookup
            // other than the two overrides behaves as the application's.
            res = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public void getValue(int id, TypedValue v, boolean resolve) {
                    // The super call fills type, data and resource id first; only the string is
                    // then replaced, and only for fontId.
                    super.getValue(id, v, resolve);
                    if (id == fontId) {
                        v.string = path;
                    }
                }

                @Override
                public InputStream openRawResource(int id) {
                    // The leading slash makes the lookup start at the classpath root rather than
                    // this class's package, so paths like "res/font/..." resolve.
                    InputStream in = ViewModelAndFontsTest.class.getResourceAsStream("/" + path);
                    // A missing file raises Resources.NotFoundException carrying the path, which
                    // the failure test relies on.
                    if (in == null) {
                        throw new NotFoundException(path);
                    }
                    return in;
                }
            };
        }

        /**
         * Returns the overriding Resources, so any code reading resources through this context
         * sees the font mapping.
         */
        @Override
        public Resources getResources() {
            return res;
        }
    }

    // Under editTextStyle: colour XML, drawable, colour XML (made the font), plain colour, no value.
    static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.background, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.src};

    /**
     * Reads ATTRS under editTextStyle, then makes index 2's resource id the font id; a missing
     * resource gives id 0.
     */
    static v0_2 styled(FontContext ctx) {
        v0_2 s = v0_2.I(ctx, null, ATTRS, android.R.attr.editTextStyle);
        ctx.fontId = ((TypedArray) s.X).getResourceId(2, 0);
        return s;
    }

    /**
     * The test expects one lookup per class and key to create a model, with a later lookup of
     * another class under the same key replacing it.
     */
    @Test
    public void viewModelLookupReusesCreatesAndClears() {
        // Fresh store, so the first lookup under "k" finds nothing and has to call the factory.
        w0_2 store = new w0_2();
        // Collects the extras value seen under t0_2.W on each factory call, so a count of
        // creations falls out of its size.
        List<Object> keys = new ArrayList<>();
        v0_2 provider = new v0_2(store, new u0_2() {
            @Override
            public s0_2 c(Class c, k2.b_2 extras) {
                // Only this two-argument override records a key; the one-argument factory further
                // down records nothing.
                keys.add(extras.a.get(t0_2.W));
                return c == M.class ? new M() : new N();
            }
        });
        // The repeat lookup with the same class and key is expected to return the very same M, and
        // keys to hold one "k", so the factory ran once.
        M m = (M) provider.u(M.class, "k");
        assertSame(m, provider.u(M.class, "k"));
        assertEquals(List.of("k"), keys);
        // Same key, other class: the test expects a new N rather than the stored M.
        s0_2 n = provider.u(N.class, "k");
        assertTrue(n instanceof N);
        // The store's map under "k" now holds the N, and M's b() has run exactly once on being
        // replaced.
        assertSame(n, store.a.get("k"));
        assertEquals(1, m.cleared);
        // Overrides only the one-argument a(Class); lookup through a provider built on it is still
        // expected to yield an N.
        u0_2 oneArgument = new u0_2() {
            @Override
            public s0_2 a(Class c) {
                return new N();
            }
        };
        assertTrue(new v0_2(new w0_2(), oneArgument).u(N.class, "x") instanceof N);
    }

    /**
     * Two activities each register one listener; info sent for activity a must reach a's listener
     * only.
     */
    @Test
    public void layoutInfoReachesOnlyListenersOfThatActivity() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        e3.m_2 component = new e3.m_2();
        List<String> got = new ArrayList<>();
        component.b.add(new e3.l_2(a, i -> got.add("A" + i.a)));
        component.b.add(new e3.l_2(b, i -> got.add("B" + i.a)));
        // The window wraps the component, so its listener list is the one filled above.
        v0_2 window = new v0_2(new a0.w_2(component));
        b3.j info = new b3.j(List.of("fold"));
        window.K(a, info);
        // A second, equal info for the same activity adds nothing to got, so a single "A[fold]"
        // entry is expected.
        window.K(a, new b3.j(List.of("fold")));
        assertEquals(List.of("A[fold]"), got);
        // The first info object is kept on a's entry while b's entry stays null.
        assertSame(info, component.b.get(0).c);
        assertNull(component.b.get(1).c);
    }

    /**
     * Each v0_2 is given the source future, a completer for its own output future, the label
     * "Capture" and 11.
     */
    @Test
    public void futureCallbacksPassOutcomeAndCancellation() throws Exception {
        g1.h_2 src = new g1.h_2();
        g1.h_2 out = new g1.h_2();
        // a(null) comes before src completes; completing src with "v" afterwards must still carry
        // "v" through to out.
        new v0_2(src, new g1.i_2(out), "Capture", 11).a(null);
        new g1.i_2(src).a("v");
        assertEquals("v", out.get());
        g1.h_2 cancelled = new g1.h_2();
        // A CancellationException becomes a failure of the output whose cause reads "Capture
        // cancelled.", seen through get() as an ExecutionException.
        new v0_2(src, new g1.i_2(cancelled), "Capture", 11).i(new CancellationException());
        ExecutionException e = assertThrows(ExecutionException.class, cancelled::get);
        assertEquals("Capture cancelled.", e.getCause().getMessage());
        g1.h_2 other = new g1.h_2();
        // Any other exception leaves the output done with a null value instead of failing it.
        new v0_2(src, new g1.i_2(other), "Capture", 11).i(new RuntimeException());
        assertTrue(other.isDone());
        assertNull(other.get());
    }

    /**
     * The returned description is "HandlerScheduledFuture-" followed by the task's toString, here
     * "T1".
     */
    @Test
    public void scheduledFutureResolverKeepsCompleterUntilCancelled() {
        r0.b_2 future = new r0.b_2();
        Callable<Object> task = new Callable<Object>() {
            @Override
            public Object call() {
                return null;
            }

            @Override
            public String toString() {
                return "T1";
            }
        };
        g1.h_2 consumer = new g1.h_2();
        g1.i_2 completer = new g1.i_2(consumer);
        assertEquals("HandlerScheduledFuture-T1", new v0_2(null, task, future, 0).c(completer));
        // The completer is held in future.V until the consumer side is cancelled, after which V is
        // expected to be empty.
        assertSame(completer, future.V.get());
        consumer.cancel(false);
        assertNull(future.V.get());
    }

    @Test
    public void styledAttributesAndFileFontLoadedCachedAndPosted() {
        // Index 2 (textColorHint) is the font entry, since styled() maps its resource id to this
        // font file.
        v0_2 s = styled(new FontContext("res/font/dejavu_mono.ttf"));
        assertNotNull(s.w(0));
        assertNotNull(s.x(1));
        assertNotNull(s.y(1));
        // Index 4 (src) has no value under editTextStyle, so null is expected.
        assertNull(s.y(4));
        Font cb = new Font();
        // The Typeface comes back at once, but the callback is only delivered once the main looper
        // runs, hence null just after.
        Typeface tf = s.z(2, Typeface.NORMAL, cb);
        assertNotNull(tf);
        assertNull(cb.loaded);
        // Runs the posted work on the paused main looper, which hands the same Typeface to b().
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tf, cb.loaded);
        // A second request for the same index and style returns the identical object.
        assertSame(tf, s.z(2, Typeface.NORMAL, cb));
        // After L(), reading index 0 is expected to throw.
        s.L();
        assertThrows(RuntimeException.class, () -> s.w(0));
    }

    /**
     * Three failing requests are expected to count once each in failures; index 3 instead throws.
     */
    @Test
    public void fontFailuresAndCheckedMistakes() {
        FontContext ctx = new FontContext("res/font/missing.ttf");
        v0_2 s = styled(ctx);
        Font cb = new Font();
        // The font file is absent from the classpath, so openRawResource throws NotFoundException
        // and the request yields null.
        assertNull(s.z(2, Typeface.NORMAL, cb));
        // path is read on each open, so changing it here redirects the same context; null is still
        // expected.
        ctx.path = "assets/dejavu_mono.ttf";
        assertNull(s.z(2, Typeface.NORMAL, cb));
        assertNull(s.z(0, Typeface.NORMAL, cb)); // colour XML: no font-family tag
        assertNull(s.z(4, Typeface.NORMAL, cb)); // no resource id: no callback
        assertEquals(3, cb.failures);
        // Index 3 holds a plain colour, not a font file, so instead of a callback a
        // NotFoundException is thrown naming the TypedValue.
        Resources.NotFoundException e = assertThrows(Resources.NotFoundException.class, () -> s.z(3, 0, cb));
        assertTrue(e.getMessage(), e.getMessage().contains(") is not a Font: TypedValue"));
    }
}
