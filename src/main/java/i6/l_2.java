/* A pending storage request under its short name: W is the method call, X the answer (i6.k_2). */
package i6;

public class l_2 extends securestorage.RequestHandler {
    public l_2(Object call, Object answer) {
        super(call, answer, 0, false);
    }
}
