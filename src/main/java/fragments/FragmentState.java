/* The state record of one active fragment. */
package fragments;

public class FragmentState {
    public FragmentNode fragment;

    public FragmentState(FragmentNode fragment) {
        this.fragment = fragment;
    }
}
