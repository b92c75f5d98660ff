/* Wraps a reader so that closing it is done once and safely from any thread. */
package imaging;

import cameraimpl.ImageReaderProxy;

public class SafeCloseReader {
    public final ImageReaderProxy reader;
    private boolean closed;

    public SafeCloseReader(ImageReaderProxy reader) {
        this.reader = reader;
    }

    public synchronized void safeClose() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
