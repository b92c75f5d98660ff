/* A producer body that ChannelFlowImpl runs into the channel of each collection. Kind 0 (the only one made): emits the
   value of the owner's source (primary) at once and after each change of its lifecycle host (secondary), and ends
   when the owner's task (tertiary) completes. */
package app.support

import jobs.Task
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import providers.Source
import store.CompletionHook
import ui.LifecycleHost

class ProducerBlock(@JvmField val owner: Any?, continuation: Any?, @JvmField val kind: Int) {
    suspend fun produce(channel: ProducerScope<Any?>) {
        val m = owner as MultiAdapter
        val source = m.primary as Source<*>
        val host = m.secondary as LifecycleHost
        val onChange = Runnable { channel.trySend(source.get()) }
        channel.send(source.get())
        host.addObserver(onChange)
        (m.tertiary as Task).onCompletion(CompletionHook({ channel.close() }, m))
        channel.awaitClose { host.removeObserver(onChange) }
    }
}
