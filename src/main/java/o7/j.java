/* Event channel: messenger, name and method codec. */
package o7;

public class j {
    public final messaging.Messenger a;
    public final String b;
    public final s_2 c;

    public j(messaging.Messenger messenger, String name, s_2 codec) {
        a = messenger;
        b = name;
        c = codec;
    }
}
