package app.selector

import app.data.entity.AppEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores an app in the whitelist when it is switched on, removes it when switched off.
 */
class WhitelistUpdateTask(
  private val isWhitelisted: Boolean,
  private val viewModel: AppSelectorViewModel,
  private val app: InstalledAppInfo,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (isWhitelisted) {
      viewModel.repository.add(AppEntry(app.packageName, app.appName, true, System.currentTimeMillis()))
    } else {
      viewModel.repository.remove(app.packageName)
    }
  }
}
