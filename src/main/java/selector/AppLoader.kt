package selector

import android.content.pm.PackageManager
import app.selector.AppSelectorViewModel
import app.selector.InstalledAppsLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the installed apps, marked with the enabled whitelist entries, into the view model;
 * the view model is busy meanwhile.
 */
class AppLoader(
  private val viewModel: AppSelectorViewModel,
  private val packageManager: PackageManager,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.mutableBusy.value = true
    val whitelisted = viewModel.repository.getWhitelistedApps().filter { it.isEnabled }.map { it.packageName }.toSet()
    @Suppress("CAST_NEVER_SUCCEEDS")
    viewModel.allApps = withContext(Dispatchers.IO, InstalledAppsLoader(packageManager, whitelisted, null) as suspend CoroutineScope.() -> List<*>)
    viewModel.applyFilter()
    viewModel.mutableBusy.value = false
  }
}
