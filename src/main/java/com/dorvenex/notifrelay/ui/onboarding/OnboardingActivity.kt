package com.dorvenex.notifrelay.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.dorvenex.notifrelay.MainActivity
import com.dorvenex.notifrelay.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityOnboardingBinding
import util.isNotificationListenerEnabled

/**
 * First-launch screen that explains what the app needs and routes the user to the right
 * system settings. Three independent permission rows are shown; the Continue button is the
 * only one that's gated, on the notification listener.
 *
 * Re-checks every row's state in [onResume], so toggling something in settings and pressing
 * back updates the UI.
 */
@AndroidEntryPoint
class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.grantListenerButton.setOnClickListener { openListenerSettings() }
        binding.grantNotificationsButton.setOnClickListener { onGrantNotificationsClicked() }
        binding.grantBatteryButton.setOnClickListener { onGrantBatteryClicked() }
        binding.continueButton.setOnClickListener { openAppList() }
    }

    override fun onResume() {
        super.onResume()
        // Every state is polled here rather than in onCreate, because grants made in system
        // settings give no callback; returning to this screen is the only point where they can be
        // seen.
        refreshPermissionStates()
    }

    // --- click handlers -----------------------------------------------------------------

    private fun openListenerSettings() {
        // Deep link to the notification-listener master switch. There is no runtime grant for
        // this — the only way is for the user to flip the toggle in settings.
        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    private fun onGrantNotificationsClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Runtime permission flow — request and let refreshPermissionStates() update the UI
            // when the system reports back through the deny / allow result.
            notifPermLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * The launcher is a property initializer so it gets registered while the activity is being
     * constructed, before it is started; registering later from a click handler would throw. The
     * result itself is ignored because the state is re-read from the system.
     */
    private val notifPermLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        refreshPermissionStates()
    }

    private fun onGrantBatteryClicked() {
        // Direct intent — the OS shows its own dialog.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            // ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS needs a "package:<name>" URI naming this
            // app, or the system has no target for its dialog.
            data = "package:$packageName".toUri()
        }
        startActivity(intent)
    }

    private fun openAppList() {
        // Onboarding is not finished here, so pressing back from the app list comes back to this
        // screen.
        startActivity(Intent(this, MainActivity::class.java))
    }

    // --- state --------------------------------------------------------------------------

    private fun refreshPermissionStates() {
        // 1. Listener — the master gate.
        val listenerEnabled = isNotificationListenerEnabled(this)
        binding.listenerStateIcon.setImageResource(
            if (listenerEnabled) R.drawable.ic_check_circle else R.drawable.ic_circle_outline,
        )
        binding.grantListenerButton.isEnabled = !listenerEnabled
        // A granted row keeps its button dimmed and disabled, and it becomes pressable again if
        // the user later revokes the grant in settings.
        binding.grantListenerButton.alpha = if (listenerEnabled) 0.5f else 1.0f

        // 2. Notifications (API 33+ only — older API levels grant this implicitly).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.cardNotifications.visibility = View.VISIBLE
            val granted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
            binding.notifStateIcon.setImageResource(
                if (granted) R.drawable.ic_check_circle else R.drawable.ic_circle_outline,
            )
            binding.grantNotificationsButton.isEnabled = !granted
            binding.grantNotificationsButton.alpha = if (granted) 0.5f else 1.0f
        } else {
            // Below API 33 this card is hidden instead of shown as granted, so it can never be
            // pressed on a version where the launcher would do nothing.
            binding.cardNotifications.visibility = View.GONE
        }

        // 3. Battery optimisations.
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        val ignoring = pm.isIgnoringBatteryOptimizations(packageName)
        binding.batteryStateIcon.setImageResource(
            if (ignoring) R.drawable.ic_check_circle else R.drawable.ic_circle_outline,
        )
        binding.grantBatteryButton.isEnabled = !ignoring
        binding.grantBatteryButton.alpha = if (ignoring) 0.5f else 1.0f

        // 4. Continue — gated on listener grant only.
        binding.continueButton.isEnabled = listenerEnabled
        // Continue uses a lower dimmed alpha (0.4) than the finished rows (0.5), so the blocked
        // action looks different from a completed step.
        binding.continueButton.alpha = if (listenerEnabled) 1.0f else 0.4f
    }
}
