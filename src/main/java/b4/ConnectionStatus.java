/* Result of a connection attempt: errorCode 0 = success, 10 = failed to get the service. */
package b4;

public final class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
