package ui.webhook

import app.data.entity.Webhook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a webhook once the user has confirmed. */
class WebhookSuspendAction(
    private val viewModel: WebhookViewModel,
    private val webhook: Webhook,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.delete(webhook)
    }
}
