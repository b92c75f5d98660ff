/* Told when a data migration of the secure storage ends. */
package securestorage;

public interface MigrationCallback {
    void onMigrationComplete(Object result);

    void onMigrationFailed(Exception e);
}
