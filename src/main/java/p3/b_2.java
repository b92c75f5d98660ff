/* Transport context: backend name, extras (nullable) and priority. */
package p3;

public final class b_2 {
    public final String a;
    public final byte[] b;
    public final m3.c_2 c;

    public b_2(String backendName, byte[] extras, m3.c_2 priority) {
        a = backendName;
        b = extras;
        c = priority;
    }
}
