package ui.webhook

import app.data.entity.Webhook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores an edited webhook. */
class UpdateWebhookJob(
    private val viewModel: WebhookViewModel,
    private val webhook: Webhook,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.update(webhook)
    }
}
