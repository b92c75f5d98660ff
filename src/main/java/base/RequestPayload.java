/* Body of an HTTP request; the request builder hands it to the request it builds. */
package base;

public interface RequestPayload {
}
