/* Callback with a result or a failure; the short names of MigrationCallback's two methods. */
package i6;

public interface o_2 extends securestorage.MigrationCallback {
    void a(Object result);

    void e(Exception e);

    default void onMigrationComplete(Object result) {
        a(result);
    }

    default void onMigrationFailed(Exception e) {
        e(e);
    }
}
