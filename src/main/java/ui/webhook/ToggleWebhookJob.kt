package ui.webhook

import app.data.entity.Webhook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Flips a webhook's enabled flag. */
class ToggleWebhookJob(
    private val viewModel: WebhookViewModel,
    private val webhook: Webhook,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val w = webhook
        viewModel.repository.update(
            Webhook(w.id, w.url, w.method, w.headers, !w.isEnabled, w.description, w.createdAt, System.currentTimeMillis()),
        )
    }
}
