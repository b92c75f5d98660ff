/* Typed handler of the messages arriving on a channel. */
package messaging;

public interface MessageHandler {
    void onMessage(Object msg, Reply reply);
}
