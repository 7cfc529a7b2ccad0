package app.ui.adapters

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes every relay log.
 */
class ClearLogsAction(
  private val viewModel: LogViewModel,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.repository.clear()
  }
}
