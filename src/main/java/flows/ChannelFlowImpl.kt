/* A cold flow: each collection makes a channel with the given capacity (Channel.BUFFERED: the default buffer) and
   overflow, runs the producer block into it and emits its elements until it closes. The context is only stored. */
package flows

import app.support.ProducerBlock
import contexts.ScopeContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

class ChannelFlowImpl(
    @JvmField val block: ProducerBlock,
    @JvmField val context: ScopeContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        channelFlow<Any?> { block.produce(this) }.buffer(capacity, overflow).collect(collector)
}
