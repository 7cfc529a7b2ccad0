package ui.webhook

import app.data.entity.Webhook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores a new webhook, enabled. */
class CreateWebhookJob(
    private val viewModel: WebhookViewModel,
    private val url: String,
    private val method: String,
    private val headers: String,
    private val description: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        viewModel.repository.insert(Webhook(0, url, method, headers, true, description, now, now))
    }
}
