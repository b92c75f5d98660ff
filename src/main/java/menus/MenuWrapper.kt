/* Framework Menu over a SupportMenu, and framework MenuItem over a SupportItem: both delegate every call, the
   interfaces' default methods included. */
package menus

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import menuapi.SupportItem

/**
 * Kotlin's by-delegation forwards only abstract interface methods, so a Java default method like
 * setGroupDividerEnabled would run Menu's own body unless it is overridden here.
 */
class MenuWrapper(@JvmField val context: Context, @JvmField val menu: SupportMenu) : Menu by menu {
    override fun setGroupDividerEnabled(enabled: Boolean) = menu.setGroupDividerEnabled(enabled)
}

/**
 * Every override below is a MenuItem default method. Without it, that method would run the
 * interface's own body instead of reaching item.
 */
class MenuItemWrapper(@JvmField val context: Context, @JvmField val item: SupportItem) : MenuItem by item {
    override fun setIconTintList(tint: ColorStateList?) = item.setIconTintList(tint)
    /**
     * The property syntax item.iconTintList calls item.getIconTintList(), so each getter reads
     * straight from the wrapped item.
     */
    override fun getIconTintList() = item.iconTintList
    override fun setIconTintMode(mode: PorterDuff.Mode?) = item.setIconTintMode(mode)
    override fun getIconTintMode() = item.iconTintMode
    /**
     * BlendMode and these two MenuItem methods exist only from API 29, so these overrides are
     * reachable only on such devices.
     */
    override fun setIconTintBlendMode(mode: BlendMode?) = item.setIconTintBlendMode(mode)
    override fun getIconTintBlendMode() = item.iconTintBlendMode
    /**
     * The two-argument setShortcut is abstract, so delegation already forwards it; only this
     * four-argument form with modifier masks needs writing out.
     */
    override fun setShortcut(n: Char, a: Char, nm: Int, am: Int) = item.setShortcut(n, a, nm, am)
    override fun setNumericShortcut(c: Char, m: Int) = item.setNumericShortcut(c, m)
    override fun getNumericModifiers() = item.numericModifiers
    override fun setAlphabeticShortcut(c: Char, m: Int) = item.setAlphabeticShortcut(c, m)
    override fun getAlphabeticModifiers() = item.alphabeticModifiers
    override fun setContentDescription(d: CharSequence?) = item.setContentDescription(d)
    override fun getContentDescription() = item.contentDescription
    override fun setTooltipText(t: CharSequence?) = item.setTooltipText(t)
    override fun getTooltipText() = item.tooltipText
}
