package app.di

import A2.m_2
import android.content.Context
import androidx.lifecycle.ViewModel
import app.selector.AppSelectorViewModel
import app.relay.WebhookDispatcher
import app.ui.adapters.LogViewModel
import com.dorvenex.notifrelay.data.local.AppDatabase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dispatch.RelayDispatchViewModel
import javax.inject.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import repository.RelayLogRepository
import repository.WebhookManagerRepository
import repository.WebhookRepository
import okhttp3.OkHttpClient
import selector.AppSelectorEntryPoint
import ui.LogEntryPoint
import ui.webhook.WebhookViewModel
import webhook.WebhookEntryPoint

/**
 * The app's single component: the data-layer objects of [ServiceProvider] factoryId 0, each built
 * once, and the view models of factoryId 1, built anew on every get().
 */
class AppModule(context: Context) : WebhookEntryPoint, LogEntryPoint, AppSelectorEntryPoint, m_2.ViewModelMap,
  FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
  @JvmField val applicationContextModule = ApplicationContextModule(context)
  @JvmField val webhookManagerRepositoryProvider: Provider<WebhookManagerRepository> = single(0)
  @JvmField val appDatabaseProvider: Provider<AppDatabase> = single(1)
  @JvmField val relayLogRepositoryProvider: Provider<RelayLogRepository> = single(2)
  @JvmField val webhookRepositoryProvider: Provider<WebhookRepository> = single(3)
  @JvmField val webhookDispatcherProvider: Provider<WebhookDispatcher> = single(4)
  @JvmField val httpClientProvider: Provider<OkHttpClient> = single(5)

  /** The app binds no @DisableFragmentGetContextFix value, so Hilt's default (the fix off) holds. */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
    AppSelectorViewModel::class.java.name to viewModel(0),
    RelayDispatchViewModel::class.java.name to viewModel(1),
    LogViewModel::class.java.name to viewModel(2),
    WebhookViewModel::class.java.name to viewModel(3)
  )

  @Suppress("UNCHECKED_CAST")
  private fun <T> single(id: Int): Provider<T> = DoubleCheck.provider(ServiceProvider(this, id, 0)) as Provider<T>

  @Suppress("UNCHECKED_CAST")
  private fun viewModel(id: Int): Provider<ViewModel> = ServiceProvider(this, id, 1) as Provider<ViewModel>
}
