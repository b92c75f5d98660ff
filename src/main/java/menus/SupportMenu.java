/* A support-library menu. */
package menus;

public interface SupportMenu extends android.view.Menu {
}
