/* The storage under its short name; all members are in StoragePlugin. */
package i6;

public class i_2 extends securestorage.StoragePlugin {
}
