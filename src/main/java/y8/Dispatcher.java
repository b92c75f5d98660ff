/* Receives envelopes (TaskRunnable's default job). */
package y8;

public interface Dispatcher {
    void receive(Envelope e);
}
