/* Turns an event into its encoded form; the transport only carries it. */
package m3;

public interface d_2 {
}
