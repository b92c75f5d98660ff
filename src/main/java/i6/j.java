/* Storage options under their short name; all members are in StorageOptions. */
package i6;

public class j extends securestorage.StorageOptions {
}
