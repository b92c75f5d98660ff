/* Answer of a storage request: success, error, or not implemented. */
package i6;

public interface k_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
