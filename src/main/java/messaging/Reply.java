/* Typed reply to a channel message. */
package messaging;

public interface Reply {
    void reply(Object value);
}
