/* The value of a ResultHolder that failed. */
package app.vision.barcode;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
