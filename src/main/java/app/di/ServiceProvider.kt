/*
 * Builds one dependency per call, chosen by the pair of integer keys given at construction. With
 * factoryId 0 it produces the data layer: the database, repositories wrapping DAOs taken from that
 * database, the webhook dispatcher and its HTTP client. Any other factoryId produces view models
 * from the module's repository providers. Everything a product needs is fetched through the
 * module's providers, so sharing of instances depends on those providers, not on this class. An id
 * outside the handled range throws AssertionError.
 */
package app.di

import app.ui.adapters.LogViewModel
import android.app.ActivityManager
import com.dorvenex.notifrelay.data.local.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dispatch.RelayDispatchViewModel
import h.m_2
import o0.t_2
import app.relay.WebhookDispatcher
import repository.RelayLogRepository
import repository.WebhookManagerRepository
import repository.WebhookRepository
import okhttp3.OkHttpClient
import app.selector.AppSelectorViewModel
import ui.webhook.WebhookViewModel
import java.util.BitSet
import java.util.concurrent.TimeUnit

/**
 * Each instance is fixed to one (factoryId, id) pair and rebuilds its product on every get() call.
 */
class ServiceProvider(
  private val module: AppModule,
  private val id: Int,
  private val factoryId: Int
) : javax.inject.Provider<Any> {
  public override fun `get`(): Any {
    val result = when (factoryId) {
      0 -> {
        when (id) {
          0 -> {
            // A null DAO fails here with NullPointerException rather than producing a repository
            // around null.
            val database = module.appDatabaseProvider.`get`()
            val dao = database.webhookManagerDao()
              ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            WebhookManagerRepository(dao)
          }
          1 -> {
            // The application Context comes from the Hilt application context module, and null is
            // rejected the same way as a null DAO.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationContextModule)
              ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            if ("notifrelay.db".isBlank()) {
              throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            val callbacks = ArrayList<Any>()
            val typeConverters = ArrayList<Any>()
            val migrationSpecs = ArrayList<Any>()
            val container = O1.c_2(1)
            val entries = LinkedHashSet<Any>()
            val factory = k1.e(16)
            val systemService = context.getSystemService("activity")
            val manager = if (systemService is ActivityManager) systemService else null
            // 3 turns on write-ahead logging below; 2 for low-RAM devices or without an ActivityManager
            val mode = if (manager != null && !manager.isLowRamDevice) 3 else 2
            val configuration = o0.h_2(context, factory, container, callbacks, mode, entries, typeConverters, migrationSpecs)

            // locate the generated implementation class next to AppDatabase
            val appPackage = AppDatabase::class.java.getPackage()
            val name = appPackage!!.name
            var canonicalName = AppDatabase::class.java.canonicalName!!
            // Strips the package prefix plus its dot, so package "a.b" with canonical name
            // "a.b.Outer.Db" gives "Outer.Db", then "Outer_Db_Impl", which is loaded as
            // "a.b.Outer_Db_Impl".
            if (name.length != 0) {
              canonicalName = canonicalName.substring(name.length + 1)
            }
            val flatName = canonicalName.replace('.', '_')
            val implName = flatName + "_Impl"
            val instance: Any
            // Loading with initialize true runs the class's static initializers, and a no-argument
            // constructor is required. Only the three caught exceptions are rewrapped; other
            // reflective failures propagate unchanged.
            try {
              val implClass = Class.forName(
                if (name.length == 0) implName else name + "." + implName,
                true,
                AppDatabase::class.java.classLoader
              )
              instance = implClass.getDeclaredConstructor().newInstance()
            } catch (exception: ClassNotFoundException) {
              throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " + implName + " does not exist")
            } catch (exception: IllegalAccessException) {
              throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
            } catch (exception: InstantiationException) {
              throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
            }
            val database = instance as AppDatabase
            // The configuration is given to the instance before the spec and converter checks
            // below read g(), h and h().
            database.d = database.d(configuration)

            // every required auto migration spec has to be provided, and nothing more
            val usedSpecs = BitSet()
            // For each required spec class, the configured list is scanned from the end, so the
            // last assignable entry wins. With entries [A1, A2] both matching A, index 1 is chosen
            // and index 0 stays unmarked, which makes the loop at 97 throw.
            for (specClass in database.g()) {
              var foundIndex = -1
              for (index in configuration.l.indices.reversed()) {
                if (specClass.isAssignableFrom(configuration.l[index].javaClass)) {
                  usedSpecs.set(index)
                  foundIndex = index
                  break
                }
              }
              if (foundIndex < 0) {
                throw IllegalArgumentException("A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration.")
              }
              // The chosen spec instance is recorded against its required class.
              database.h.put(specClass, configuration.l[foundIndex])
            }
            // Any configured spec that matched no requirement is rejected, so the configuration
            // must supply exactly the needed specs.
            for (index in configuration.l.indices.reversed()) {
              if (!usedSpecs.get(index)) {
                throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
              }
            }
            val migrations = database.e(database.h).iterator()
            if (migrations.hasNext()) {
              G.f_2.n(migrations.next())
              throw NullPointerException()
            }
            AppDatabase.n(t_2::class.java, database.f())
            AppDatabase.n(o0.a_2::class.java, database.f())
            database.f().setWriteAheadLoggingEnabled(configuration.f == 3)
            database.g = configuration.e
            database.b = configuration.g
            database.c = m_2()
            database.f = false

            // every required type converter has to be provided, and nothing more
            val usedConverters = BitSet()
            // Same matching as for specs: each converter class required under a key takes the last
            // assignable configured entry. If none fits, the error names both the converter and
            // the key class.
            for ((key, converterClasses) in database.h()) {
              for (converterClass in converterClasses) {
                var foundIndex = -1
                for (index in configuration.k.indices.reversed()) {
                  if (converterClass.isAssignableFrom(configuration.k[index].javaClass)) {
                    usedConverters.set(index)
                    foundIndex = index
                    break
                  }
                }
                if (foundIndex < 0) {
                  throw IllegalArgumentException("A required type converter (" + converterClass + ") for " + key.canonicalName + " is missing in the database configuration.")
                }
                // The chosen converter instance is stored under the required converter class.
                database.l.put(converterClass, configuration.k[foundIndex])
              }
            }
            // A configured converter that no required class matched causes a failure, so unused
            // converters cannot be passed in.
            for (index in configuration.k.indices.reversed()) {
              if (!usedConverters.get(index)) {
                throw IllegalArgumentException("Unexpected type converter " + configuration.k[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
              }
            }
            database
          }
          2 -> {
            val database = module.appDatabaseProvider.`get`()
            val dao = database.relayLogDao()
              ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            RelayLogRepository(dao)
          }
          3 -> {
            val database = module.appDatabaseProvider.`get`()
            val dao = database.webhookDao()
              ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            WebhookRepository(dao)
          }
          // The dispatcher's client comes from the module's HTTP client provider, not from case 5
          // directly.
          4 -> WebhookDispatcher(module.httpClientProvider.`get`())
          5 -> {
            // Connect, read and write each time out after 15 seconds. With
            // retryOnConnectionFailure(false), OkHttp does not silently retry a request after a
            // connection failure, so the failure reaches the caller.
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(15, unit)
            builder.readTimeout(15, unit)
            builder.writeTimeout(15, unit)
            builder.retryOnConnectionFailure(false)
            builder.build()
          }
          else -> throw AssertionError(id)
        }
      }
      else -> {
        // View models pull each repository from its module provider at construction time.
        when (id) {
          0 -> AppSelectorViewModel(module.webhookManagerRepositoryProvider.`get`())
          // Takes the log, webhook-manager and webhook repositories in that order.
          1 -> RelayDispatchViewModel(
            module.relayLogRepositoryProvider.`get`(),
            module.webhookManagerRepositoryProvider.`get`(),
            module.webhookRepositoryProvider.`get`()
          )
          2 -> LogViewModel(module.relayLogRepositoryProvider.`get`())
          3 -> WebhookViewModel(module.webhookRepositoryProvider.`get`())
          else -> throw AssertionError(id)
        }
      }
    }
    return result
  }
}
