/* Shared base of the key classes: parameters, key material, output prefix and id (null without one). */
package registry;

import bytes.ByteSequence;
import common.SecretBytes;

public class Key {
    public final Params params;
    public final SecretBytes key;
    public final ByteSequence prefix;
    public final Integer id;

    protected Key(Params params, SecretBytes key, ByteSequence prefix, Integer id) {
        this.params = params;
        this.key = key;
        this.prefix = prefix;
        this.id = id;
    }
}
