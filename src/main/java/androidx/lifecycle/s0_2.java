/* Base class of view models; b() is called when the model is dropped from its store. */
package androidx.lifecycle;

public abstract class s0_2 {
    protected void b() {
    }
}
