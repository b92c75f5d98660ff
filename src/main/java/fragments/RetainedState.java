/* The set of fragments retained across configuration changes. */
package fragments;

public class RetainedState extends java.util.HashSet<FragmentNode> {
    public void removeRetained(FragmentNode f) {
        remove(f);
    }
}
