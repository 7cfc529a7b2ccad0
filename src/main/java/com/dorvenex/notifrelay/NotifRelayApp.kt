package com.dorvenex.notifrelay

import android.app.Application
import app.di.AppModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: holds the process's single [AppModule], which activities and fragments reach
 * through [generatedComponent].
 */
class NotifRelayApp : Application(), GeneratedComponentManager<Any> {

    val module: AppModule by lazy { AppModule(this) }

    override fun generatedComponent(): Any = module
}
