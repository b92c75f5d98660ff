/* Run by a Task when it completes: closes the producer's channel (its tertiary, if a channel) and hands the producer to the sink. */
package store

import app.support.MultiAdapter
import events.EventSink
import kotlinx.coroutines.channels.SendChannel

class CompletionHook(@JvmField val sink: EventSink, @JvmField val producer: MultiAdapter) : Runnable {
    override fun run() {
        (producer.tertiary as? SendChannel<*>)?.close()
        sink.onEvent(producer)
    }
}
