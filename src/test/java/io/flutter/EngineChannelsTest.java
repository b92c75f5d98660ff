/* Tests of the engine channels and views, through v0_2 and MultiAdapter. */
package io.flutter;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.Selection;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.v0_2;
import app.support.MultiAdapter;
import io.flutter.embedding.engine.FlutterJNI;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.*;
import o7.x_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EngineChannelsTest {
    /**
     * JUnit makes a new instance for each test, so the messenger and these lists start empty in
     * every test.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    final f7.MemoryMessenger m = new f7.MemoryMessenger();
    final List<Object> replies = new ArrayList<>();
    final f7.f_2 collect = b -> replies.add(x_2.a.decode(b));
    /**
     * Event sinks handed to onListen, in listen order.
     */
    final List<o7.g_2> sinks = new ArrayList<>();

    /**
     * Encodes a method call as the two-element list of name and arguments.
     */
    static ByteBuffer call(String method, Object args) {
        return x_2.a.encode(Arrays.asList(method, args));
    }

    @Test
    public void sharedInjectorIsBuiltOnce() {
        v0_2 injector = v0_2.E();
        assertSame(injector, v0_2.E());
        i7.d_2 loader = (i7.d_2) injector.W;
        assertSame(injector.Y, loader.g);
        assertNotNull(loader.f);
        assertTrue(injector.X instanceof b4.g_2);
    }

    @Test
    public void keyboardAsksBothRespondersThenEditsText() {
        List<String> asked = new ArrayList<>();
        boolean[] handled = {true};
        for (String ch : new String[] {"flutter/keyevent", "flutter/keydata"}) {
            // Both key channels answer with the current handled[0], so flipping it decides whether
            // the view falls back to text input.
            m.handlers.put(ch, (msg, r) -> {
                asked.add(ch);
                r.a(x_2.a.encode(Collections.singletonMap("handled", handled[0])));
            });
        }
        d7.u_2 view = new d7.u_2(ctx, m);
        io.flutter.plugin.editing.c_2 conn = new io.flutter.plugin.editing.c_2(view, new EditorInfo());
        conn.d.append("abcdefg");
        // Anchor 5 and focus 2: typing replaces chars 2 to 5, so "abcdefg" becomes "abxfg" with
        // the cursor at 3.
        Selection.setSelection(conn.d, 5, 2);
        view.j0.j = conn;
        KeyEvent x = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X);
        // Both responders claim the key, so the text stays as it was.
        assertTrue(view.dispatchKeyEvent(x));
        assertEquals(2, asked.size());
        assertEquals("abcdefg", conn.d.toString());
        handled[0] = false;
        // When both decline, the key goes into the connection's text and replaces the selection.
        assertTrue(view.k.D(x));
        assertEquals("abxfg", conn.d.toString());
        assertEquals(3, Selection.getSelectionStart(conn.d));
        assertEquals(3, Selection.getSelectionEnd(conn.d));
        conn.e.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With IME_ACTION_DONE in the editor info, Enter performs that action, and the connection
        // records it in f.
        view.k.D(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(EditorInfo.IME_ACTION_DONE, conn.f);
        // A key-up is never handled: it is re-sent to the root view once and let through there.
        view.k.D(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_X));
        // Four key events, each sent once to both channels, give eight requests.
        assertEquals(8, asked.size());
        assertTrue(ShadowLog.getLogsForTag("KeyboardManager").isEmpty());
    }

    @Test
    public void accessibilityChannelDispatchesThroughEngine() {
        FlutterJNI jni = new FlutterJNI();
        v0_2 a11y = new v0_2(m, jni);
        // The fake engine records both dispatches in order, the second with its extra argument.
        a11y.s(5, io.flutter.view.f_2.TAP);
        a11y.t(5, io.flutter.view.f_2.TAP, "x");
        assertEquals(Arrays.asList(Arrays.asList(5, io.flutter.view.f_2.TAP),
                Arrays.asList(5, io.flutter.view.f_2.TAP, "x")), jni.dispatched);
        m.send("flutter/accessibility", x_2.a.encode("announce"), collect);
        // The single reply decodes to null.
        assertEquals(Collections.singletonList(null), replies);
    }

    /**
     * Wraps channel "ev" in a stream handler that either throws on listen or keeps the sink and
     * logs the arguments.
     */
    v0_2 stream(List<Object> log, boolean failListen) {
        return new v0_2(new o7.j(m, "ev", x_2.a), new o7.i_2() {
            public void onListen(Object args, o7.g_2 sink) {
                if (failListen) throw new RuntimeException("boom");
                sinks.add(sink);
                log.add("listen " + args);
            }

            public void onCancel(Object args) {
                log.add("cancel " + args);
            }
        });
    }

    @Test
    public void eventStreamListensAndCancels() {
        List<Object> log = new ArrayList<>(), events = new ArrayList<>();
        m.handlers.put("ev", (msg, r) -> events.add(x_2.a.decode(msg)));
        v0_2 handler = stream(log, false);
        handler.h(call("listen", 7), collect);
        // A second listen while one is active first cancels the old stream with null arguments, as
        // the log order shows.
        handler.h(call("listen", 8), collect);
        sinks.get(0).success(1); // the replaced sink no longer sends
        sinks.get(1).success(2);
        handler.h(call("cancel", 9), collect);
        // An unknown method gets a null reply, unlike the three known calls.
        handler.h(call("other", null), collect);
        assertEquals(Arrays.asList("listen 7", "cancel null", "listen 8", "cancel 9"), log);
        // Only the live sink's value reaches the channel, decoded as the one-element list [2].
        assertEquals(Collections.singletonList(Collections.singletonList(2)), events);
        List<Object> ok = Collections.singletonList(null);
        assertEquals(Arrays.asList(ok, ok, ok, null), replies);
    }

    @Test
    public void eventStreamErrors() {
        v0_2 handler = stream(new ArrayList<>(), true);
        handler.h(call("listen", 1), collect);
        // Cancelling when listen never succeeded returns an error envelope too.
        handler.h(call("cancel", null), collect);
        assertEquals(Arrays.asList(Arrays.asList("error", "boom", null),
                Arrays.asList("error", "No active stream to cancel", null)), replies);
        // The two errors produce one log entry under the channel's tag.
        assertEquals(1, ShadowLog.getLogsForTag("EventChannel#ev").size());
    }

    @Test
    public void messageChannelSendsAndRegisters() {
        engine.EngineUnit queue = new engine.EngineUnit(1);
        MultiAdapter channel = new MultiAdapter(m, "chan", x_2.a, queue, 19);
        channel.setMessageHandler((msg, reply) -> reply.reply("got " + msg));
        // Setting a handler registers it, together with its queue, under the channel name.
        assertSame(queue, m.queues.get("chan"));
        channel.send("hi", replies::add);
        channel.setMessageHandler(null);
        channel.send("hi", replies::add);
        // After the handler is cleared, a send gets a null reply and the name is unregistered.
        assertEquals(Arrays.asList("got hi", null), replies);
        assertFalse(m.handlers.containsKey("chan"));
    }

    @Test
    public void accessibilityTextSpans() {
        io.flutter.view.n_2 verbatim = new io.flutter.view.n_2();
        verbatim.b = 2;
        verbatim.c = io.flutter.view.n_2.Kind.SPELL_OUT;
        io.flutter.view.l_2 fr = new io.flutter.view.l_2();
        fr.a = 2;
        fr.b = 5;
        fr.c = io.flutter.view.n_2.Kind.LOCALE;
        fr.d = "fr";
        // Expected spans: a verbatim TtsSpan ending at 2, a French LocaleSpan over 2..5, the "de"
        // locale over the whole text and a URL span.
        SpannableString s = new MultiAdapter("Hello", Arrays.asList(verbatim, fr), "de", "https://x.org", 19)
                .buildSpannedText();
        TtsSpan tts = s.getSpans(0, 5, TtsSpan.class)[0];
        assertEquals(TtsSpan.TYPE_VERBATIM, tts.getType());
        assertEquals(2, s.getSpanEnd(tts));
        List<String> locales = new ArrayList<>();
        for (LocaleSpan l : s.getSpans(0, 5, LocaleSpan.class)) {
            locales.add(l.getLocale() + " " + s.getSpanStart(l) + ".." + s.getSpanEnd(l));
        }
        // Sorted so that the check does not depend on the order getSpans returns.
        Collections.sort(locales);
        assertEquals(Arrays.asList("de 0..5", "fr 2..5"), locales);
        assertEquals("https://x.org", s.getSpans(0, 5, URLSpan.class)[0].getURL());
        // With no text the builder returns null.
        assertNull(new MultiAdapter(null, null, null, null, 19).buildSpannedText());
    }

    @Test
    public void nativeLibraryHelper() {
        MultiAdapter lib = new MultiAdapter(14);
        // The library file is libflutter.so inside the app's private lib directory.
        assertEquals(new File(ctx.getDir("lib", 0), "libflutter.so"), lib.getFlutterLibraryFile(ctx));
        Locale saved = Locale.getDefault();
        // Under a German default locale 2.5 would format as "2,5"; the logged "2.5" shows that the
        // message is not formatted with the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            lib.logFormatted("%d libs %.1f", 3, 2.5);
            lib.quaternary = new loader.NativeLoader() { };
            lib.logFormatted("%d libs %.1f", 3, 2.5);
        } finally {
            // Restores the JVM-wide default locale so later tests are not affected.
            Locale.setDefault(saved);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FlutterJNI");
        assertEquals(1, logs.size());
        assertEquals("3 libs 2.5", logs.get(0).msg);
    }
}
