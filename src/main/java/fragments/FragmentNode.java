/* A fragment: its id, flags and the host of its child fragments. */
package fragments;

public class FragmentNode {
    public String who;
    public boolean isRetained;
    public boolean isAdded;
    public FragmentHost childHost = new FragmentHost();

    public FragmentNode(String who) {
        this.who = who;
    }

    @Override
    public String toString() {
        return "FragmentNode{" + who + "}";
    }
}
