/* MultiAdapter(typeface, MetadataList) indexes a hand-built 2-entry metadata buffer. */
package emoji;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import app.support.MultiAdapter;
import flatbuf.MetadataList;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiIndexTest {
    // One shared vtable at 4 (slot 4 -> +4, slots 6 and 16 -> +8); root table at 24 with its vector at 36;
    // entry tables at 48 and 60; code-point vectors at 72 and 80.
    static ByteBuffer buffer(int secondLength) {
        ByteBuffer b = ByteBuffer.allocate(96).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 24);
        // Vtable entries: 18 is the vtable's own byte length (nine shorts), 12 is each table's
        // byte length, and zero marks a field the tables lack.
        short[] vt = {18, 12, 4, 8, 0, 0, 0, 0, 8};
        for (int i = 0; i < vt.length; i++) b.putShort(4 + 2 * i, vt[i]);
        int[][] tables = {{24, 0, 36}, {48, 0x1F600, 72}, {60, '#', 80}};
        for (int[] t : tables) {
            // Each table starts with a signed offset back to the vtable (t[0] minus it gives 4),
            // and its vector field holds a distance counted from that field's own position, e.g.
            // for the root 36 - 24 - 8 = 4 and 32 + 4 = 36.
            b.putInt(t[0], t[0] - 4).putInt(t[0] + 4, t[1]).putInt(t[0] + 8, t[2] - t[0] - 8);
        }
        // Element offsets also count from each element's own slot: 40 + 8 = 48 and 44 + 16 = 60.
        b.putInt(36, 2).putInt(40, 8).putInt(44, 16);
        b.putInt(72, 1).putInt(76, 0x1F600);
        b.putInt(80, secondLength).putInt(84, '#').putInt(88, 0x20E3);
        return b;
    }

    @Test
    public void indexesEntries() {
        MultiAdapter m = new MultiAdapter(Typeface.DEFAULT, new MetadataList(buffer(2)));
        assertArrayEquals("\uD83D\uDE00#\0".toCharArray(), (char[]) m.secondary);
        TrieNode root = (TrieNode) m.tertiary;
        assertEquals(0x1F600, root.children.get(0x1F600).entry.codePoint(0));
        // The two-code-point keycap sequence sits two levels deep, under '#' and then 0x20E3.
        TrieNode keycap = root.children.get((int) '#').children.get(0x20E3);
        assertEquals(0x20E3, keycap.entry.codePoint(1));
        assertNull(root.children.get((int) '#').entry);

        // A length of zero for the second entry makes the constructor throw.
        assertEquals("invalid metadata codepoint length", assertThrows(IllegalArgumentException.class,
                () -> new MultiAdapter(Typeface.DEFAULT, new MetadataList(buffer(0)))).getMessage());
    }
}
