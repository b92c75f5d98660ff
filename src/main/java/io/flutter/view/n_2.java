/* A string attribute from the engine's semantics tree: range a..b and its kind c. */
package io.flutter.view;

public class n_2 {
    public int a;
    public int b;
    public Kind c;

    /** Ordinal 0 = spell out (verbatim), 1 = locale (an l_2). */
    public enum Kind { SPELL_OUT, LOCALE }
}
