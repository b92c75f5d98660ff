/* A lock that suspends the waiting coroutine instead of blocking its thread (kotlinx-coroutines' Mutex). */
package locks

import kotlinx.coroutines.sync.Mutex

class SuspendLock {
    private val mutex = Mutex()

    suspend fun acquire(owner: Any? = null) = mutex.lock(owner)

    fun release(owner: Any?) = mutex.unlock(owner)
}
