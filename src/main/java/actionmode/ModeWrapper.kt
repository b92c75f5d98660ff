/* Framework ActionMode over a SupportMode: every call goes to the wrapped mode. */
package actionmode

import android.content.Context
import android.view.ActionMode
import android.view.View

/**
 * Each override forwards to the same-named SupportMode member and keeps no state of its own, so
 * results and null handling are whatever the wrapped mode does. context is stored but no override
 * reads it.
 */
class ModeWrapper(@JvmField val context: Context, @JvmField val mode: SupportMode) : ActionMode() {
    override fun setTitle(title: CharSequence?) = mode.setTitle(title)
    override fun setTitle(resId: Int) = mode.setTitle(resId)
    override fun setSubtitle(subtitle: CharSequence?) = mode.setSubtitle(subtitle)
    override fun setSubtitle(resId: Int) = mode.setSubtitle(resId)
    override fun setCustomView(view: View?) = mode.setCustomView(view)
    override fun invalidate() = mode.invalidate()
    override fun finish() = mode.finish()
    /**
     * The Kotlin property syntax calls SupportMode.getMenu(). The other getters below work the
     * same way.
     */
    override fun getMenu() = mode.menu
    override fun getTitle() = mode.title
    override fun getSubtitle() = mode.subtitle
    override fun getCustomView() = mode.customView
    override fun getMenuInflater() = mode.menuInflater
}
