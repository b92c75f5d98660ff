/* The engine's binary messenger. */
package f7;

public interface b_2 extends messaging.Messenger {
}
