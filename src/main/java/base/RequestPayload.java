/* Body of an HTTP request; the GET-only request builder never reads it. */
package base;

public interface RequestPayload {
}
