package com.dorvenex.notifrelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.entity.AppEntry;
import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;
import app.selector.AppSelectorViewModel;
import app.ui.adapters.LogViewModel;

import com.dorvenex.notifrelay.ui.logs.LogFragment;
import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment;
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ui.webhook.WebhookViewModel;

/**
 * MainActivity starts on the app whitelist, switches to webhooks and logs, each fragment gets its view model, and
 * the counts line follows the database.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Walks the three tabs and back, then checks that the counts line reflects rows written
     * straight through the repositories.
     */
    @Test
    public void startsSwitchesAndCounts() throws Exception {
        NotifRelayApp app = (NotifRelayApp) RuntimeEnvironment.getApplication();
        // Removing the database first makes the opening counts line all zeros, whatever an earlier
        // run stored.
        app.deleteDatabase("notifrelay.db");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        TextView counts = activity.findViewById(R.id.counts);

        // current() idles the main looper first, so the fragment transaction from the last
        // navigation change has run before the lookup.
        Fragment shown = current(activity);
        assertTrue(shown instanceof AppSelectorFragment);
        assertTrue(((AppSelectorFragment) shown).viewModel.getValue() instanceof AppSelectorViewModel);

        navigation.setSelectedItemId(R.id.nav_webhooks);
        shown = current(activity);
        assertTrue(shown instanceof WebhookManagerFragment);
        assertTrue(((WebhookManagerFragment) shown).viewModel.getValue() instanceof WebhookViewModel);

        navigation.setSelectedItemId(R.id.nav_logs);
        shown = current(activity);
        assertTrue(shown instanceof LogFragment);
        assertTrue(((LogFragment) shown).viewModel.getValue() instanceof LogViewModel);

        navigation.setSelectedItemId(R.id.nav_apps);
        assertTrue(current(activity) instanceof AppSelectorFragment);

        // The counts line updates asynchronously, so await polls for its tail and returns the
        // whole line for the comparison.
        assertEquals("Apps 0 · Webhooks 0 · Relayed 0 · Failed 0", await(counts, "Failed 0"));
        Webhook webhook = new Webhook(0, "https://example.com/hook", "POST", "{}", true, "", 1, 1);
        // Each runBlocking returns only after its write completes, so the webhook, app entry and
        // log all exist before the second await.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.getModule().webhookRepositoryProvider.get().insert(webhook, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getModule()
                .webhookManagerRepositoryProvider.get().add(new AppEntry("com.example.chat", "Chat", true, 1), continuation));
        // A single log with status "failed" is expected to raise both Relayed and Failed to 1 in
        // the counts line.
        RelayLogEntry log = new RelayLogEntry(0, "com.example.chat", "Chat", "T", "B", null, 1, webhook.url, "failed",
                500, "", "HTTP 500", 3, "{}", 2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.getModule().relayLogRepositoryProvider.get().insert(log, continuation));
        assertEquals("Apps 1 · Webhooks 1 · Relayed 1 · Failed 1", await(counts, "Failed 1"));

        // The component is the application's single module, for the activity and the fragments alike.
        assertSame(app.getModule(), ((AppSelectorFragment) current(activity)).generatedComponent());
    }

    private static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Polls up to 200 times at 25 ms (about five seconds). On timeout it returns the current text
     * rather than failing, so the caller's assertEquals shows the actual line.
     */
    private static String await(TextView view, String part) throws InterruptedException {
        for (int i = 0; i < 200 && !view.getText().toString().contains(part); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }
}
