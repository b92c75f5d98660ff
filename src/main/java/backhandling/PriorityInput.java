/* A back input registered with an explicit priority (0 or 1). */
package backhandling;

public interface PriorityInput extends BackInput {
}
