/* A slot of the given kind; only stored. */
package pools;

public final class Slot {
    public final int kind;

    public Slot(int kind) {
        this.kind = kind;
    }
}
