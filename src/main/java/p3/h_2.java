/* Transport runtime: wall clock, elapsed clock, scheduler, uploader and initializer. */
package p3;

public final class h_2 {
    public final p5.j a;
    public final p5.j b;
    public final t3.a_2 c;
    public final m.x3 d;
    public final app.support.MultiAdapter e;

    public h_2(p5.j eventClock, p5.j uptimeClock, t3.a_2 scheduler, m.x3 uploader, app.support.MultiAdapter initializer) {
        a = eventClock;
        b = uptimeClock;
        c = scheduler;
        d = uploader;
        e = initializer;
    }
}
