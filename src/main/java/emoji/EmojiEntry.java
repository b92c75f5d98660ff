/* One entry of the emoji metadata list held by a kind-5 MultiAdapter: item `index` of the list's vector at slot 6. */
package emoji;

import app.support.MultiAdapter;
import tables.Table;

public class EmojiEntry {
    private final MultiAdapter repo;
    private final int index;

    public EmojiEntry(MultiAdapter repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public Table table() {
        Table list = (Table) repo.primary;
        int e = list.vector(6) + 4 + 4 * index;
        return new Table(list.data, e + list.data.getInt(e));
    }

    /** The k-th code point of the entry's sequence (vector at slot 16). */
    public int codePoint(int k) {
        Table t = table();
        return t.data.getInt(t.vector(16) + 4 + 4 * k);
    }
}
