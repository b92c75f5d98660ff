/* What a full channel buffer does with a new element: kotlinx-coroutines' BufferOverflow (SUSPEND, DROP_OLDEST, DROP_LATEST). */
package channels

typealias Overflow = kotlinx.coroutines.channels.BufferOverflow
