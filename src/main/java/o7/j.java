/* Event channel: messenger, name and method codec. */
package o7;

public class j {
    public final f7.b_2 a;
    public final String b;
    public final s_2 c;

    public j(f7.b_2 messenger, String name, s_2 codec) {
        a = messenger;
        b = name;
        c = codec;
    }
}
