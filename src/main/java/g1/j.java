/* Resolver: given the completer of a new future, hooks it up and returns a tag for debugging. */
package g1;

public interface j {
    Object c(i_2 completer);
}
