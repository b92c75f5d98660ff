/* Shared base of the parameter classes: key size in bytes (a) and whether keys need an id (a()). */
package registry;

public class Params {
    public final int a;
    private final boolean idRequired;

    protected Params(int keySize, boolean idRequired) {
        a = keySize;
        this.idRequired = idRequired;
    }

    public boolean a() {
        return idRequired;
    }
}
