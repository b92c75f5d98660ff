/* The owner of a back-input dispatcher (e.g. an activity). */
package shared;

public interface BackOwner {
}
