/* Stand-in for the engine's text-input plugin, the outside host: j is the active input connection,
   b answers isAcceptingText() (on a device the input method manager; here true while j is set). */
package io.flutter.plugin.editing;

public class l_2 {
    public c_2 j;
    public Ime b = () -> j != null;

    public interface Ime {
        boolean isAcceptingText();
    }
}
