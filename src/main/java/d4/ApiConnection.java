/* A connection to one API; keeps the last failure. */
package d4;

import b4.ConnectionStatus;

public class ApiConnection {
    public volatile ConnectionStatus failure;

    public void handleFailure(ConnectionStatus status, Exception cause) {
        this.failure = status;
    }
}
