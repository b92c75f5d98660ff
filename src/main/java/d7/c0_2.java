/* Key responder that sends each event on "flutter/keydata". */
package d7;

public class c0_2 extends n7.b_2 implements e0_2 {
    public c0_2(messaging.Messenger messenger) {
        super(messenger, "flutter/keydata");
    }
}
