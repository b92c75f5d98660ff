/* Stand-in for the engine's semantics action kinds, the outside host; only passed along. */
package io.flutter.view;

public enum f_2 { TAP }
