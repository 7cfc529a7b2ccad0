package com.dorvenex.notifrelay

import A2.m_2
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorvenex.notifrelay.ui.logs.LogFragment
import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.internal.GeneratedComponentManager
import dispatch.RelayDispatchViewModel

/**
 * Main screen: the app whitelist, webhooks and relay logs, one at a time, picked from the bottom
 * navigation, under a line of counts. Back returns to onboarding, which started this screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) show(AppSelectorFragment())
        findViewById<BottomNavigationView>(R.id.navigation).setOnItemSelectedListener { item ->
            show(
                when (item.itemId) {
                    R.id.nav_webhooks -> WebhookManagerFragment()
                    R.id.nav_logs -> LogFragment()
                    else -> AppSelectorFragment()
                }
            )
            true
        }

        val component = (application as GeneratedComponentManager<*>).generatedComponent() as m_2.ViewModelMap
        val model = ViewModelProvider(this, m_2(component.hiltViewModelMap, defaultViewModelProviderFactory))[RelayDispatchViewModel::class.java]
        val counts = findViewById<TextView>(R.id.counts)
        val update = Observer<Any?> {
            counts.text = "Apps ${model.whitelistedCount.value ?: 0} · Webhooks ${model.webhookCount.value ?: 0} · " +
                "Relayed ${model.relayedCount.value ?: 0} · Failed ${model.failedCount.value ?: 0}"
        }
        for (count in listOf(model.whitelistedCount, model.webhookCount, model.relayedCount, model.failedCount)) {
            count.observe(this, update)
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
