/* A method call: name and arguments. */
package o7;

public class o_2 {
    public final String a;
    public final Object b;

    public o_2(String method, Object args) {
        a = method;
        b = args;
    }
}
