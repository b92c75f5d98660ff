/* Action-mode bridge (kind 12), fragment store, back-input dispatch (kind 17). */
package fragments

import actionmode.SupportMode
import activity.BackCallback
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.support.MultiAdapter
import backhandling.BackEvent
import backhandling.BackInput
import backhandling.BackProgress
import backhandling.PriorityInput
import dispatch.BackDispatcher
import java.lang.reflect.Proxy
import menuapi.SupportItem
import menus.MenuItemWrapper
import menus.MenuWrapper
import menus.SupportMenu
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import shared.BackOwner

@RunWith(RobolectricTestRunner::class)
class FragmentsAndBackTest {
    /**
     * A mode stub whose only meaningful value is its title t, which the wrapper's title is read
     * from.
     */
    class Mode(val t: String) : SupportMode() {
        override fun setTitle(title: CharSequence?) {}; override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}; override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}; override fun invalidate() {}; override fun finish() {}
        override fun getMenu() = null; override fun getTitle() = t; override fun getSubtitle() = null
        override fun getCustomView() = null; override fun getMenuInflater() = null
    }

    /* Interface fake: getContentDescription gives "T"; identity equals/hashCode. */
    inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, a ->
        when (m.name) { "hashCode" -> System.identityHashCode(p); "equals" -> p === a!![0]; "getContentDescription" -> "T"; else -> null }
    } as T

    @Test
    fun actionModeBridge() {
        val calls = ArrayList<Any?>()
        // Records the callbacks' arguments in call order; add returns true, so the prepare and
        // click callbacks report handled.
        val cb = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = calls.add("create")
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = calls.add(mode) && calls.add(menu)
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = calls.add(mode) && calls.add(item)
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        val m = MultiAdapter(RuntimeEnvironment.getApplication(), cb)
        val mode = Mode("M")
        val w = m.getOrCreateMenuWrapper(mode)
        // Wrappers are cached per mode: the same mode yields the same wrapper, and another mode
        // gets a new one.
        assertSame(w, m.getOrCreateMenuWrapper(mode))
        assertNotSame(w, m.getOrCreateMenuWrapper(Mode("N")))
        assertEquals("M", w.title)
        val item = fake<SupportItem>()
        // The callback receives the cached mode wrapper and the item wrapped in a MenuItemWrapper,
        // whose content description comes from the fake.
        assertTrue(m.onActionItemClicked2(mode, item))
        assertSame(w, calls[0])
        assertEquals("T", (calls[1] as MenuItemWrapper).contentDescription)
        val menu = fake<SupportMenu>()
        m.prepareActionMenu(mode, menu)
        m.prepareActionMenu(mode, menu)
        // The click adds two entries and each prepare adds two more, giving six; the same menu
        // wrapper appearing twice shows that it is reused for the same menu.
        assertEquals(6, calls.size)
        assertSame(calls[3], calls[5])
        assertSame(menu, (calls[3] as MenuWrapper).menu)
    }

    @Test
    fun fragmentStore() {
        val store = FragmentHost().store as MultiAdapter
        val f = FragmentNode("a")
        store.addFragment(f)
        assertEquals(listOf(f), store.getAddedFragments())
        assertTrue(f.isAdded)
        // Adding the same fragment twice is rejected, and the message uses the fragment's string
        // form.
        assertEquals("Fragment already added: FragmentNode{a}",
            assertThrows(IllegalStateException::class.java) { store.addFragment(f) }.message)
        val st = FragmentState(f)
        store.addActiveFragment(st)
        store.addActiveFragment(FragmentState(FragmentNode("a")))
        // A second state under the same name does not displace f.
        assertSame(f, store.findActiveFragment("a"))
        val child = FragmentNode("c")
        (f.childHost.store as MultiAdapter).addActiveFragment(FragmentState(child))
        // The lookup descends into the child host's store to find c.
        assertSame(child, store.findFragmentInHierarchy("c"))
        val retained = store.quaternary as RetainedState
        f.isRetained = true
        retained.add(f)
        // Removing a different state object for f still drops f from the retained set but leaves
        // it findable.
        store.removeActiveFragment(FragmentState(f))
        assertTrue(retained.isEmpty())
        assertSame(f, store.findActiveFragment("a"))
        store.removeActiveFragment(st)
        // Removing st leaves a null slot in the full list, while getActiveFragments returns
        // nothing.
        assertEquals(listOf(null), store.getActiveFragmentList())
        assertTrue(store.getActiveFragments().isEmpty())
        val b1 = Bundle()
        val b2 = Bundle()
        // Each put returns the bundle it replaced, and null for the first.
        assertNull(store.putPendingState("a", b1))
        assertSame(b1, store.putPendingState("a", b2))
        assertSame(b2, store.putPendingState("a", null))
    }

    @Test
    fun backInputDispatch() {
        val m = MultiAdapter(object : BackOwner {})
        val d = m.secondary as BackDispatcher
        val x = object : BackInput {}
        val p = object : PriorityInput {}
        m.addBackInput(x)
        // Adding x twice keeps a single entry at the default priority of -1.
        m.addBackInput(x)
        // Priority 2 is rejected, while 1 is accepted below.
        assertEquals("Unsupported priority value: 2",
            assertThrows(IllegalArgumentException::class.java) { m.addBackInputWithPriority(p, 2) }.message)
        m.addBackInputWithPriority(p, 1)
        assertEquals(mapOf(x to -1, p to 1), d.inputs)
        val host = FragmentHost()
        // A callback at priority -1, matching x's priority, bound to a host whose queue already
        // holds a start action.
        val cb = BackCallback(BackCallback.Host(host), -1)
        d.callbacks.add(cb)
        host.enqueueAction(BackStartAction(host), false)
        val ev = BackEvent(1f, 2f, 0.25f, 0)
        m.onBackStarted(x, ev)
        assertEquals(-1, d.activePriority)
        assertSame(cb, d.currentCallback)
        assertSame(x, d.currentInput)
        // Starting back from x picks the callback, marks the host as handling back, keeps its
        // single queued start action and publishes the event as progress.
        assertTrue(host.handlingBack)
        assertTrue(host.pending.single() is BackStartAction)
        assertSame(ev, (d.progressState.state.value as BackProgress).event)
        // A second start from another input while x's gesture is active changes neither the
        // current input nor the progress event.
        m.onBackStarted(p, BackEvent(0f, 0f, 0.5f, 0))
        assertSame(x, d.currentInput)
        assertSame(ev, (d.progressState.state.value as BackProgress).event)
    }
}
