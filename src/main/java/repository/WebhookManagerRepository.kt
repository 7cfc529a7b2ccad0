package repository

import app.data.dao.DatabaseQueryTask
import app.data.dao.RelayDataWriteCallable
import app.data.dao.WebhookManagerBinding
import app.data.entity.AppEntry
import com.dorvenex.notifrelay.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import o0.g_2
import o0.s_2

/**
 * The whitelisted apps in `whitelisted_apps`, through the whitelist DAO.
 */
@Suppress("UNCHECKED_CAST")
class WebhookManagerRepository(@JvmField val dao: WebhookManagerBinding) {
  suspend fun getWhitelistedApps(): List<AppEntry> = withContext(Dispatchers.IO) {
    DatabaseQueryTask(dao, s_2.acquire("SELECT * FROM whitelisted_apps", 0), 0).call() as List<AppEntry>
  }

  /** Whether the app is stored and enabled. */
  suspend fun isWhitelisted(packageName: String): Boolean = withContext(Dispatchers.IO) {
    val query = s_2.acquire("SELECT EXISTS(SELECT 1 FROM whitelisted_apps WHERE packageName = ? AND isEnabled = ?)", 2)
    query.j(packageName, 1)
    query.A(2, 1)
    DatabaseQueryTask(dao, query, 1).call() as Boolean
  }

  /** Stores (or replaces) the app. */
  suspend fun add(e: AppEntry) {
    withContext(Dispatchers.IO) { RelayDataWriteCallable(dao, 1, e).call() }
  }

  suspend fun remove(packageName: String) {
    withContext(Dispatchers.IO) { RelayDataWriteCallable(dao, 2, packageName).call() }
  }

  /** The number of enabled apps, again after each change. */
  fun countWhitelisted(): Flow<Int> {
    val query = s_2.acquire("SELECT COUNT(*) FROM whitelisted_apps WHERE isEnabled = ?", 1)
    query.A(1, 1)
    return g_2.a(dao.database as AppDatabase, arrayOf("whitelisted_apps"), DatabaseQueryTask(dao, query, 2)) as Flow<Int>
  }
}
