/* Closes a node's reader once its surface has terminated; kinds 0 (main) and 2 (secondary), kind 1 (postview) has none. */
package capture;

import imaging.SafeCloseReader;

public class ReaderCloser implements Runnable {
    private final SafeCloseReader reader;

    public ReaderCloser(SafeCloseReader reader, int kind) {
        this.reader = reader;
    }

    @Override
    public void run() {
        if (reader != null) reader.safeClose();
    }
}
