/* A support-library menu item. */
package menuapi;

public interface SupportItem extends android.view.MenuItem {
}
