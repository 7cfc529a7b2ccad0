package repository

import app.data.dao.ActionModeCallbackWrapper
import app.data.dao.DatabaseWriteTask
import app.data.dao.WebhookConfigQueryCallable
import app.data.entity.Webhook
import com.dorvenex.notifrelay.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import o0.g_2
import o0.s_2

/**
 * The webhooks in `webhook_configs`, through the webhook DAO.
 */
@Suppress("UNCHECKED_CAST")
class WebhookRepository(@JvmField val dao: ActionModeCallbackWrapper) {
  /** Inserts (or replaces) the webhook; its row id. */
  suspend fun insert(w: Webhook): Long = withContext(Dispatchers.IO) { DatabaseWriteTask(dao, w, 0).call() as Long }

  suspend fun delete(w: Webhook) {
    withContext(Dispatchers.IO) { DatabaseWriteTask(dao, w, 1).call() }
  }

  suspend fun update(w: Webhook) {
    withContext(Dispatchers.IO) { DatabaseWriteTask(dao, w, 2).call() }
  }

  suspend fun getEnabledWebhooks(): List<Webhook> = withContext(Dispatchers.IO) {
    val query = s_2.acquire("SELECT * FROM webhook_configs WHERE isEnabled = ?", 1)
    query.A(1, 1)
    WebhookConfigQueryCallable(dao, query, 0).call() as List<Webhook>
  }

  /** The number of webhooks, again after each change. */
  fun countWebhooks(): Flow<Int> = g_2.a(
    dao.target as AppDatabase,
    arrayOf("webhook_configs"),
    WebhookConfigQueryCallable(dao, s_2.acquire("SELECT COUNT(*) FROM webhook_configs", 0), 1)
  ) as Flow<Int>
}
