/*
 * Exercises helpers that build or check network objects: reflective calls to optional socket
 * methods, a transport factory limited to its encodings, a context builder with required fields,
 * runtime assembly from providers, a request builder and a call dispatcher. Each test constructs
 * its objects directly and asserts returned fields or exception messages. The thrown helper turns
 * failures into values, so their type and message can be checked inline. The context builder
 * signals missing fields by returning null and logging, which the test reads back from the shadow
 * log.
 */
package okhttp3;

import static org.junit.Assert.*;

import androidx.lifecycle.v0_2;
import app.support.MultiAdapter;
import java.util.*;
import javax.net.ssl.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* Optional socket methods, transport factory/context/runtime, HTTP request builder and dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * An SSLSocket with its abstract methods stubbed; setHostname records its argument so that
     * reflective calls can be observed.
     */
    public static class Sock extends SSLSocket {
        public String host;
        public void setHostname(String h) { host = h; }
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) {}
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) {}
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void startHandshake() {}
        public void setUseClientMode(boolean b) {}
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) {}
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) {}
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) {}
        public boolean getEnableSessionCreation() { return true; }
    }

    /**
     * Runs r and returns what it throws, or null when it completes.
     */
    static Throwable thrown(Runnable r) {
        try { r.run(); } catch (Throwable t) { return t; }
        return null;
    }

    @Test
    public void optionalMethodIsCalledOnlyWhereItExists() {
        Sock s = new Sock();
        Class<?>[] str = {String.class};
        // The setter is found by name and parameter types, and its void result comes back as null.
        assertNull(new v0_2(null, "setHostname", str, 0).F(s, "h"));
        assertEquals("h", s.host);
        new v0_2(null, "setHostname", str, 0).G(s, "g");
        assertEquals("g", s.host);
        assertNull(new v0_2(String.class, "setHostname", str, 0).A(Sock.class));
        // For a method the socket lacks, one call form throws and names the method and the object,
        // while the other returns quietly.
        Throwable t = thrown(() -> new v0_2(null, "setAlpn", str, 0).F(s, "x"));
        assertEquals("Method setAlpn not supported for object " + s, t.getMessage());
        new v0_2(null, "setAlpn", str, 0).G(s, "x");
    }

    @Test
    public void factoryMakesTransportsOnlyForItsEncodings() {
        m3.b_2 json = new m3.b_2("json");
        p3.b_2 ctx = new p3.b_2("cct", null, m3.c_2.DEFAULT);
        v0_2 f = new v0_2(Collections.singleton(json), ctx, null, 0);
        // A new but equal encoding is accepted, so the supported set compares by value.
        p3.g_2 tr = f.C(new m3.b_2("json"), null);
        assertSame(ctx, tr.a);
        assertEquals(json, tr.b);
        Throwable t = thrown(() -> f.C(new m3.b_2("proto"), null));
        assertTrue(t instanceof IllegalArgumentException);
        assertEquals("proto is not supported byt this factory. Supported encodings are: [json].", t.getMessage());
    }

    @Test
    public void contextNeedsNameAndPriority() {
        byte[] extras = {1};
        p3.b_2 c = new v0_2("cct", extras, m3.c_2.HIGHEST, 0).q();
        assertEquals("cct", c.a);
        // The extras array is kept as the same object.
        assertSame(extras, c.b);
        assertEquals(m3.c_2.HIGHEST, c.c);
        // With name and priority missing, the builder returns null and logs both names.
        assertNull(new v0_2(null, null, null, 0).q());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "Missing required properties: backendName priority".equals(l.msg)));
    }

    @Test
    public void runtimeIsBuiltFromItsProviders() {
        // An executor that runs each task inline on the calling thread.
        Object ex = (java.util.concurrent.Executor) Runnable::run;
        transport.Backend b1 = new transport.Backend() {}, b2 = new transport.Backend() {};
        scheduling.ScheduleProvider work = () -> null;
        MultiAdapter init = new MultiAdapter((providers.Source<Object>) () -> ex, (providers.Source<Object>) () -> b1,
                (scheduling.ScheduleProvider) () -> work, (providers.Source<Object>) () -> b2, 0);
        p3.h_2 rt = (p3.h_2) new v0_2(new app.support.q4_2(), new b5.i_2(), init, 0).get();
        assertEquals(20, rt.a.a);
        assertEquals(19, rt.b.a);
        assertTrue(Math.abs(rt.a.a() - System.currentTimeMillis()) < 5000);
        assertNotNull(rt.c);
        assertNotNull(rt.d);
        assertEquals(23, rt.e.kind);
        assertSame(ex, rt.e.primary);
        assertSame(b1, rt.e.secondary);
        assertSame(work, rt.e.tertiary);
        assertSame(b2, rt.e.quaternary);
        // Every get on init builds a fresh instance, so the runtime holds its own.
        assertNotSame(rt.e, init.get());
    }

    @Test
    public void requestBuilderTakesWebSocketUrlsMethodsAndBodies() {
        MultiAdapter r = new MultiAdapter(21);
        // Building before any URL is set fails.
        assertTrue(thrown(r::buildRequest) instanceof IllegalStateException);
        // The uppercase scheme is accepted and the host lowercased; wss becomes https, and port,
        // path and query are kept.
        r.setUrl("WSS://User@Example.com:8443/s?q=1#f");
        // The rejected ftp URL leaves the earlier URL in place, as the DELETE request below shows.
        assertTrue(thrown(() -> r.setUrl("ftp://example.com/")) instanceof IllegalArgumentException);
        assertTrue(thrown(() -> r.setUrl(null)) instanceof NullPointerException);
        assertEquals("method POST must have a request body.", thrown(() -> r.setRequestMethod("POST", null)).getMessage());
        assertEquals("method.length() == 0", thrown(() -> r.setRequestMethod("", null)).getMessage());
        assertTrue(thrown(() -> r.setRequestMethod(null, null)) instanceof NullPointerException);
        // The rejected methods leave the default GET.
        assertEquals("GET", r.buildRequest().b);
        base.RequestPayload body = new base.RequestPayload() {};
        r.setRequestMethod("POST", body);
        assertEquals("POST", r.buildRequest().b);
        assertSame(body, r.buildRequest().e);
        // DELETE is allowed without a body, unlike POST.
        r.setRequestMethod("DELETE", null);
        u_2 q = r.buildRequest();
        assertEquals("DELETE", q.b);
        assertEquals(Arrays.asList("https", "example.com", 8443, "/s", "q=1"), Arrays.asList(q.a.a, q.a.b, q.a.c, q.a.d, q.a.e));
        // ws maps to http, with default port 80, path "/" and no query.
        r.setUrl("ws://h");
        o_2 u = r.buildRequest().a;
        assertEquals(Arrays.asList("http", "h", 80, "/", null), Arrays.asList(u.a, u.b, u.c, u.d, u.e));
    }

    @Test
    public void sentTextBecomesAHeaderOfTheRequest() {
        MultiAdapter r = new MultiAdapter(21);
        r.setUrl("https://example.com/");
        r.sendText("X-Token:  abc ");
        // The text is split at the colon into name and value, each trimmed of surrounding spaces.
        assertEquals(Arrays.asList("X-Token", "abc"), r.buildRequest().c);
        assertTrue(thrown(() -> r.sendText("no colon")) instanceof IllegalArgumentException);
    }

    @Test
    public void dispatcherCancelsAndFinishesRunningCalls() {
        MultiAdapter d = new MultiAdapter(20);
        t_2 call = new t_2();
        // Puts the call straight into the running deque, holding d's monitor while doing so.
        synchronized (d) { ((ArrayDeque<Object>) d.quaternary).add(call); }
        d.cancelAll();
        // cancelAll reaches calls held in the running deque.
        assertTrue(call.c);
        d.finished(call);
        assertTrue(((ArrayDeque<?>) d.quaternary).isEmpty());
        assertNull(d.primary);
        // A second finish for the same call is rejected.
        assertEquals("Call wasn't in-flight!", thrown(() -> d.finished(call)).getMessage());
    }
}
