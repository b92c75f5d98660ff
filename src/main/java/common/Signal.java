/* A signal handle; only stored. */
package common;

public interface Signal {
}
