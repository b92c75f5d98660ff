/* Cold flow of a lifecycle-bound source (kind 0), producer tied to its scope's task (kind 28), initial read (kind 27). */
package flows

import app.support.MultiAdapter
import app.support.ProducerBlock
import contexts.EmptyContext
import contexts.ScopeContext
import events.EventSink
import java.util.function.UnaryOperator
import jobs.JobKeys
import jobs.Scope
import jobs.Task
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import locks.SuspendLock
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import providers.Source
import store.CompletionHook
import store.StoreEngine
import ui.LifecycleHost

/* Robolectric: on the plain JVM, kotlinx-coroutines' first exception loads android.os.Build, which then fails for
   Robolectric tests later in the same JVM. */
@RunWith(RobolectricTestRunner::class)
class FlowsTest {
    /**
     * Stores completion hooks instead of running them, so the test decides when the task ends;
     * complete runs them in the order they were added.
     */
    class FakeTask : Task {
        val hooks = ArrayList<CompletionHook>()
        override fun onCompletion(hook: CompletionHook): Any? = hooks.add(hook)
        fun complete() = hooks.forEach { it.run() }
    }

    @Test
    fun coldFlowOfLifecycleBoundSource(): Unit = runBlocking {
        var reads = 0
        val observers = ArrayList<Runnable>()
        val host = object : LifecycleHost {
            override fun addObserver(onChange: Runnable) { observers.add(onChange) }
            override fun removeObserver(onChange: Runnable) { observers.remove(onChange) }
        }
        val task = FakeTask()
        val m = MultiAdapter(Source { ++reads }, host, task)
        val out = ArrayList<Any?>()
        // runBlocking runs everything on one thread, so the collector starts only once this
        // coroutine suspends, and no read has happened at the next line.
        val job = launch { (m.quaternary as Flow<*>).toList(out) }
        assertEquals(0, reads)
        // Yield until the collector has registered its change observer with the host.
        while (observers.isEmpty()) yield()
        observers[0].run()
        task.complete()
        job.join()
        // The first value comes from the read on subscription and the second from the simulated
        // change; completing the task ended the flow and removed the observer.
        assertEquals(listOf(1, 2), out)
        assertTrue(observers.isEmpty())
    }

    @Test
    fun producerTiedToScopeTask() {
        val task = FakeTask()
        val events = ArrayList<Any?>()
        val sink = EventSink { events.add(it) }
        val m = MultiAdapter(Scope { ScopeContext { if (it == JobKeys.JOB) task else null } }, sink, ProducerBlock(null, null, 0))
        val ch = m.tertiary as Channel<Any?>
        // No consumer runs here, so every send has to fit in the channel's buffer.
        repeat(1000) { assertTrue(ch.trySend(it).isSuccess) }
        assertEquals(1, task.hooks.size)
        task.complete()
        assertEquals(listOf(m), events)
        assertTrue(ch.isClosedForSend)
        // The empty context offers no task to hook, and the sink receives nothing more.
        MultiAdapter(Scope { EmptyContext.EMPTY }, sink, ProducerBlock(null, null, 0))
        assertEquals(1, events.size)
    }

    @Test
    fun initialReadRunsOnce(): Unit = runBlocking {
        var reads = 0
        var broken = true
        val engine = StoreEngine(Source { reads++; if (broken) throw IllegalStateException("disk"); "v$reads" })
        val m = MultiAdapter(engine, listOf(UnaryOperator<Any?> { "$it+init" }))
        assertThrows(IllegalStateException::class.java) { runBlocking { m.runSuspending() } }
        assertNull(engine.stateHolder.state.value)
        broken = false
        val lock = m.primary as SuspendLock
        // Holding the lock keeps both launched runs waiting, so neither of them reads yet.
        lock.acquire()
        val a = launch { m.runSuspending() }
        val b = launch { m.runSuspending() }
        yield()
        assertEquals(1, reads)
        lock.release(null)
        joinAll(a, b)
        // Across both queued runs reads went from 1 to 2, and this later call reuses the stored
        // result without reading again.
        m.runSuspending()
        assertEquals(2, reads)
        assertEquals("v2+init", engine.stateHolder.state.value!!.data)
        val plain = StoreEngine(Source { "p" })
        // With no transformations the read value is stored unchanged.
        MultiAdapter(plain, emptyList<Any>()).runSuspending()
        assertEquals("p", plain.stateHolder.state.value!!.data)
    }
}
