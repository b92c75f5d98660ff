/* A published state; a null expected value sets it unconditionally, otherwise only if it still holds expected. */
package flows

import kotlinx.coroutines.flow.MutableStateFlow

class ProgressState {
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    fun publish(expected: Any?, value: Any?): Boolean =
        if (expected == null) { state.value = value; true } else state.compareAndSet(expected, value)
}
