/* Emoji lookup trie: children keyed by code point; a node that ends a sequence holds its entry. */
package emoji;

import java.util.HashMap;

public class TrieNode {
    public final HashMap<Integer, TrieNode> children;
    public EmojiEntry entry;

    public TrieNode(int capacity) {
        children = new HashMap<>(capacity);
    }

    /** Puts e under its code points start..end (inclusive). */
    public void put(EmojiEntry e, int start, int end) {
        TrieNode node = this;
        for (int k = start; k <= end; k++) {
            node = node.children.computeIfAbsent(e.codePoint(k), cp -> new TrieNode(1));
        }
        node.entry = e;
    }
}
