/*
 * Copy of a bucket's groups, so the bucket can change while they are walked.
 */
package app.vision.barcode;

import java.util.ArrayList;
import java.util.Collection;

public final class KeyView extends ArrayList {
    public KeyView(Collection groups) {
        super(groups);
    }
}
