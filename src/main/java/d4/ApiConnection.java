/* A connection to one API; keeps the last failure. */
package d4;

import b4.ConnectionStatus;

public class ApiConnection {
    public volatile ConnectionStatus failure;
    public volatile Exception cause;

    public void handleFailure(ConnectionStatus status, Exception cause) {
        this.cause = cause;
        this.failure = status;
    }
}
