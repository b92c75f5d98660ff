/* Handle to a camera capture session (only passed along in this fragment). */
package shared;

public interface SessionHandle {}
