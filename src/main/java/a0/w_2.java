/* Window backend: W is the window component (an e3.m_2). */
package a0;

public class w_2 {
    public Object W;

    public w_2(Object component) {
        W = component;
    }
}
