/* Makes channels (kotlinx-coroutines' Channel). Int.MAX_VALUE is unlimited, -2 the default buffer; mask bit 2: overflow
   defaults to SUSPEND, bit 4: no undelivered-element handler. */
package base

import channels.Overflow
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    @Suppress("UNCHECKED_CAST")
    fun create(capacity: Int, overflow: Overflow?, onUndelivered: Any?, mask: Int): Channel<Any?> = Channel(
        capacity,
        if (mask and 2 != 0) Overflow.SUSPEND else overflow!!,
        if (mask and 4 != 0) null else onUndelivered as ((Any?) -> Unit)?
    )
}
