/* Opaque token of an engine task queue. */
package engine;

public class EngineUnit {
    public final int kind;

    public EngineUnit(int kind) {
        this.kind = kind;
    }
}
