package com.dorvenex.notifrelay.ui.onboarding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvenex.notifrelay.MainActivity;
import com.dorvenex.notifrelay.R;
import com.dorvenex.notifrelay.service.RelayListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The onboarding rows, their buttons' intents, and Continue gated on the notification listener. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * Drawables loaded from one resource share a constant state, so an identity comparison tells
     * which icon is shown. The first assert makes any other icon fail instead of reading as not
     * granted.
     */
    private static boolean granted(OnboardingActivity a, int iconId) {
        ImageView icon = a.findViewById(iconId);
        Object check = a.getDrawable(R.drawable.ic_check_circle).getConstantState();
        Object outline = a.getDrawable(R.drawable.ic_circle_outline).getConstantState();
        Object shown = icon.getDrawable().getConstantState();
        assertTrue(shown == check || shown == outline);
        return shown == check;
    }

    @Test
    public void showsRowsAndGatesContinueOnListener() {
        // With nothing granted, every row and Continue are visible but Continue stays disabled.
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity a = controller.get();
        for (int id : new int[] {R.id.grantListenerButton, R.id.grantNotificationsButton, R.id.grantBatteryButton,
                R.id.cardNotifications, R.id.continueButton}) {
            assertTrue(a.findViewById(id).isShown());
        }
        assertEquals("Continue", ((TextView) a.findViewById(R.id.continueButton)).getText().toString());
        View cont = a.findViewById(R.id.continueButton);
        assertFalse(cont.isEnabled());
        assertFalse(granted(a, R.id.listenerStateIcon));
        assertFalse(granted(a, R.id.notifStateIcon));
        assertFalse(granted(a, R.id.batteryStateIcon));

        // The setting is a colon-separated list of flattened component names. This app's listener
        // comes after another app's, so the check must look past the first entry.
        Settings.Secure.putString(a.getContentResolver(), "enabled_notification_listeners",
                "other.pkg/.Listener:" + new ComponentName(a, RelayListenerService.class).flattenToString());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((PowerManager) a.getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(a.getPackageName(), true);
        // Granting alone changes nothing on screen. The state is only re-read when the activity
        // resumes, hence pause().resume().
        assertFalse(cont.isEnabled());
        controller.pause().resume();

        assertTrue(cont.isEnabled());
        assertTrue(granted(a, R.id.listenerStateIcon));
        assertTrue(granted(a, R.id.notifStateIcon));
        assertTrue(granted(a, R.id.batteryStateIcon));
        // Rows already granted disable their buttons.
        assertFalse(a.findViewById(R.id.grantListenerButton).isEnabled());
        assertFalse(a.findViewById(R.id.grantNotificationsButton).isEnabled());
        assertFalse(a.findViewById(R.id.grantBatteryButton).isEnabled());

        cont.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listenerOfAnotherAppDoesNotUnlock() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity a = controller.get();
        // Only another package's listener is enabled, so Continue must stay locked.
        Settings.Secure.putString(a.getContentResolver(), "enabled_notification_listeners", "other.pkg/.Listener");
        controller.pause().resume();
        assertFalse(a.findViewById(R.id.continueButton).isEnabled());
    }

    @Test
    public void buttonsStartTheirIntents() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        // The listener button opens the listener settings screen.
        a.findViewById(R.id.grantListenerButton).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // The battery intent must carry this app's own package as "package:" data.
        a.findViewById(R.id.grantBatteryButton).performClick();
        Intent battery = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + a.getPackageName(), battery.getDataString());

        // Notifications are requested as a runtime permission, not through an activity.
        a.findViewById(R.id.grantNotificationsButton).performClick();
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }
}
