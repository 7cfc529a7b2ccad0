// Stand-in for androidx.room.CoroutinesRoom.createFlow under the name the code uses; hands on to kotlinx.coroutines.
package o0

import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object g_2 {
    /** Runs [callable] on the query executor, emits its result, and runs it again after each commit that wrote one of [tables]. */
    @JvmStatic
    fun a(db: RoomDatabase, tables: Array<String>, callable: Callable<*>): Flow<Any?> = flow {
        val executor = db.b.asCoroutineDispatcher()
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { signals.trySend(Unit) }
        signals.trySend(Unit)
        db.addObserver(observer, *tables)
        try {
            for (signal in signals) {
                emit(withContext(executor) { callable.call() })
            }
        } finally {
            db.removeObserver(observer)
        }
    }
}
