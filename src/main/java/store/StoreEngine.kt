/* A data store: the engine reads its data through a Source and publishes snapshots in stateHolder; the coordinator
   runs blocks under the store's exclusive lock; InitBlock runs the initializers over the data. */
package store

import app.support.MultiAdapter
import java.util.function.UnaryOperator
import kotlinx.coroutines.flow.MutableStateFlow
import locks.SuspendLock
import providers.Source

class StoreEngine(@JvmField val reader: Source<*>) {
    private val coordinator = Coordinator()
    @JvmField
    val stateHolder = StateHolder()

    fun coordinator() = coordinator

    class StateHolder {
        @JvmField
        val state = MutableStateFlow<Snapshot?>(null)

        fun update(s: Snapshot) {
            state.value = s
        }
    }

    companion object {
        /* Reads the stored data; locked says whether the caller holds the coordinator's lock (the read is the same). */
        @JvmStatic
        fun readState(engine: StoreEngine, locked: Boolean): Any = Snapshot(engine.reader.get())
    }
}

class Coordinator {
    private val lock = SuspendLock()

    suspend fun runExclusive(block: InitBlock): Any? {
        lock.acquire()
        try {
            return block.run()
        } finally {
            lock.release(null)
        }
    }
}

/* The initializers (owner.tertiary) are UnaryOperators applied in order to the current data. */
class InitBlock(@JvmField val engine: StoreEngine, @JvmField val owner: MultiAdapter, continuation: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    fun run(): Snapshot {
        var data = (StoreEngine.readState(engine, true) as Snapshot).data
        for (init in owner.tertiary as List<*>) data = (init as UnaryOperator<Any?>).apply(data)
        return Snapshot(data)
    }
}

class Snapshot(@JvmField val data: Any?)
