/* Receives the outcome of a storage call: a result or an SQLite error. */
package results;

public interface ResultSink {
    void success(Object result);

    void setSqliteError(Object details, String message);
}
