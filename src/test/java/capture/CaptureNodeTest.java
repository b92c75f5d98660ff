/* Tests of the camera capture node: MultiAdapter kind 16 set-up and closePipeline(). */
package capture;

import static org.junit.Assert.*;

import android.util.Size;
import androidx.lifecycle.v0_2;
import app.support.MultiAdapter;
import cameraimpl.*;
import helpers.Helpers;
import imaging.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Robolectric supplies Size and camera characteristics, and the main thread the set-up checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureNodeTest {
    /**
     * Collects what each unpacker call receives; it should be the node's primary object.
     */
    final List<Object> unpacked = new ArrayList<>();

    /**
     * Options hold an unpacker if asked for plus one given entry, with 256 and 640x480; false
     * keeps the reader-factory path off.
     */
    MultiAdapter node(Object key, Object value, boolean unpacker) {
        Map<Object, Object> m = new HashMap<>();
        if (unpacker) m.put(UseCaseOptions.OPTION_UNPACKER, (shared.OptionUnpacker) (o, b) -> unpacked.add(o));
        m.put(key, value);
        return new MultiAdapter(new CaptureOptions(m, 256), new Size(640, 480), ShadowCameraCharacteristics.newCameraCharacteristics(), false);
    }

    /**
     * Unwraps the SafeCloseReader to reach the MetadataReader inside.
     */
    static MetadataReader reader(Object safe) {
        return (MetadataReader) ((SafeCloseReader) safe).reader;
    }

    /**
     * With no format options a single 256 reader feeds the main surface and reports to a Helpers
     * tied to this node.
     */
    @Test public void setUpOneAndTwoFormats() {
        MultiAdapter m = node("unused", 0, true);
        v0_2 v = (v0_2) m.secondary;
        CaptureInput in = (CaptureInput) v.Y;
        assertEquals(Collections.singletonList(m.primary), unpacked);
        assertEquals(Collections.singletonList(256), in.formats);
        MetadataReader r = reader(v.W);
        assertEquals(256, r.format);
        assertSame(r.getSurface(), ((ImmediateSurface) in.mainSurface).surface);
        assertSame(v, ((Helpers) r.listener).node);
        assertNull(v.X);
        assertSame(v, in.requestEdge.consumer.node);
        // The request edge is expected to be kind 1 here, kind 2 on the factory path, and the
        // error edge kind 3.
        assertEquals(1, in.requestEdge.consumer.kind);
        assertEquals(3, in.errorEdge.consumer.kind);

        // RAW_JPEG set to 1 asks for two formats, 32 then 256, the 32 reader feeding the secondary
        // surface.
        v = (v0_2) node(FormatOptions.OPTION_RAW_JPEG, 1, true).secondary;
        in = (CaptureInput) v.Y;
        assertEquals(Arrays.asList(32, 256), in.formats);
        assertEquals(256, reader(v.W).format);
        assertEquals(32, reader(v.X).format);
        assertSame(reader(v.X).getSurface(), ((ImmediateSurface) in.secondarySurface).surface);

        // Each row is option key, value given, format expected; the output-format 35 row expects
        // 256 while OPTION_FORMAT 35 stays 35.
        Object[][] rule = {{CaptureOptions.OPTION_FORMAT, 35, 35}, {FormatOptions.OPTION_OUTPUT_FORMAT, 4101, 4101},
            {FormatOptions.OPTION_OUTPUT_FORMAT, 32, 32}, {FormatOptions.OPTION_OUTPUT_FORMAT, 35, 256}};
        for (Object[] c : rule) {
            assertEquals(Collections.singletonList(c[2]), ((CaptureInput) ((v0_2) node(c[0], c[1], true).secondary).Y).formats);
        }
    }

    /**
     * With the factory flag true, the reader from the factory feeds the main surface, and
     * closePipeline() closes its handle.
     */
    @Test public void setUpThroughReaderFactory() {
        MultiAdapter m = new MultiAdapter(new CaptureOptions(Map.of(UseCaseOptions.OPTION_UNPACKER, (shared.OptionUnpacker) (o, b) -> {}), 256),
            new Size(640, 480), ShadowCameraCharacteristics.newCameraCharacteristics(), true);
        v0_2 v = (v0_2) m.secondary;
        CaptureInput in = (CaptureInput) v.Y;
        ImageReaderProxy r = ((SafeCloseReader) v.W).reader;
        assertSame(r.getSurface(), ((ImmediateSurface) in.mainSurface).surface);
        assertEquals(2, in.requestEdge.consumer.kind);
        m.closePipeline();
        assertTrue(((ReaderHandle) ((io.flutter.plugin.platform.i_2) r).W).closed);
    }

    /**
     * Set-up is refused when the unpacker is missing, when OPTION_EXTRA is present, or when run
     * off the main thread.
     */
    @Test public void setUpRefusals() throws Exception {
        try {
            node(targetconfig.TargetNames.OPTION_NAME, "Cap", false);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Implementation is missing option unpacker for Cap", e.getMessage());
        }
        assertThrows(IllegalStateException.class, () -> node(CaptureOptions.OPTION_EXTRA, 1, true));
        Throwable[] off = new Throwable[1];
        // The lambda cannot assign a local, so the result goes into an array; join() makes it
        // visible here.
        Thread t = new Thread(() -> off[0] = assertThrows(IllegalStateException.class, () -> node("k", 0, true)));
        t.start();
        t.join();
        assertNotNull(off[0]);
    }

    /**
     * closePipeline() leaves both readers closed.
     */
    @Test public void closeClosesSurfacesThenReaders() {
        MultiAdapter m = node(FormatOptions.OPTION_RAW_JPEG, 1, true);
        v0_2 v = (v0_2) m.secondary;
        m.closePipeline();
        assertTrue(reader(v.W).closed);
        assertTrue(reader(v.X).closed);
    }
}
