package repository

import app.data.dao.ClearRelayLogsCallable
import app.data.dao.RelayDaoHolder
import app.data.dao.RelayDataWriteCallable
import app.data.dao.RelayLogQueryCallable
import app.data.dao.TrimRelayLogsCallable
import app.data.entity.RelayLogEntry
import com.dorvenex.notifrelay.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import o0.g_2
import o0.s_2

/**
 * The relay logs in `relay_logs`, through the relay-log DAO. The flows emit again after each change.
 */
@Suppress("UNCHECKED_CAST")
class RelayLogRepository(@JvmField val dao: RelayDaoHolder) {
  /** All logs, newest first. */
  fun getLogs(): Flow<List<RelayLogEntry>> =
    watch(s_2.acquire("SELECT * FROM relay_logs ORDER BY timestamp DESC", 0), 0) as Flow<List<RelayLogEntry>>

  /** Stores the log; its row id. */
  suspend fun insert(e: RelayLogEntry): Long = withContext(Dispatchers.IO) { RelayDataWriteCallable(dao, 0, e).call() as Long }

  /** Deletes every log. */
  suspend fun clear() {
    withContext(Dispatchers.IO) { ClearRelayLogsCallable(dao).call() }
  }

  /** Keeps only the newest 500 logs. */
  suspend fun trim() {
    withContext(Dispatchers.IO) { TrimRelayLogsCallable(dao).call() }
  }

  fun countRelayed(): Flow<Int> = watch(s_2.acquire("SELECT COUNT(*) FROM relay_logs", 0), 1) as Flow<Int>

  fun countFailed(): Flow<Int> {
    val query = s_2.acquire("SELECT COUNT(*) FROM relay_logs WHERE status = ?", 1)
    query.j("failed", 1)
    return watch(query, 2) as Flow<Int>
  }

  private fun watch(query: s_2, kind: Int) =
    g_2.a(dao.database as AppDatabase, arrayOf("relay_logs"), RelayLogQueryCallable(dao, query, kind))
}
