/* Opaque token of an engine task queue. */
package engine;

public class EngineUnit {
    public EngineUnit(int kind) {
    }
}
