/* Handle to a camera's control (only passed along in this fragment). */
package shared;

public interface ControlHandle {}
