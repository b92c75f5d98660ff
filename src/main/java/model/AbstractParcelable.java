/*
 * Base of the second family of parcelable values; the same thing as f4.ParcelBase.
 */
package model;

public abstract class AbstractParcelable extends f4.ParcelBase {
}
