/* Framework Menu over a SupportMenu, and framework MenuItem over a SupportItem: both delegate every call. */
package menus

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import menuapi.SupportItem

class MenuWrapper(@JvmField val context: Context, @JvmField val menu: SupportMenu) : Menu by menu

class MenuItemWrapper(@JvmField val context: Context, @JvmField val item: SupportItem) : MenuItem by item
