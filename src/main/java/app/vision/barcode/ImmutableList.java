/*
 * Base of the read-only lists: AbstractList refuses every change.
 */
package app.vision.barcode;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
}
