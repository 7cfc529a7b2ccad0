package com.dorvenex.notifrelay.ui.logs;

import static com.dorvenex.notifrelay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.RelayLogEntry;
import app.ui.adapters.EntryViewHolder;

import com.dorvenex.notifrelay.MainActivity;
import com.dorvenex.notifrelay.NotifRelayApp;
import com.dorvenex.notifrelay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import repository.RelayLogRepository;

/** The relay logs screen inside MainActivity, over the real database. */
@RunWith(RobolectricTestRunner.class)
public class LogScreenTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A fresh database, so the list holds exactly the three rows this test inserts.
        context.deleteDatabase("notifrelay.db");
    }

    private void insert(String status, long timestamp) throws InterruptedException {
        RelayLogRepository logs = ((NotifRelayApp) context).getModule().relayLogRepositoryProvider.get();
        // The status drives the other fields: code 200 only for "sent", error "timeout" only for
        // "failed". The payload is a JSON object holding the status, which the payload dialog
        // check expects.
        RelayLogEntry e = new RelayLogEntry(0, "com.example.chat", "Chat", status + " title", "Body " + status, null, 1,
                "https://example.com/hook", status, "sent".equals(status) ? 200 : null, null,
                "failed".equals(status) ? "timeout" : null, 1, "{\"status\":\"" + status + "\"}", timestamp);
        // The raw Function2 cast passes the Java lambda as a suspend block; runBlocking returns
        // once the insert has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (Function2<Object, Object, Object>) (s, c) -> logs.insert(e, (kotlin.coroutines.Continuation) c));
    }

    private static RecyclerView list(View root) {
        // Measured and laid out at 1080x4000 so the rows are bound. Without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView rv = root.findViewById(R.id.rv_logs);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static EntryViewHolder row(View root, int position) {
        return (EntryViewHolder) list(root).findViewHolderForAdapterPosition(position);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLogsDetailPayloadAndClears() throws Exception {
        // Timestamps one to three minutes old give the "minute" relative times checked below. The
        // insertion order differs from the display order, so sorting is actually tested.
        long now = System.currentTimeMillis();
        insert("sent", now - 3 * 60_000);
        insert("failed", now - 60_000);
        insert("pending", now - 2 * 60_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_logs);
        View root = activity.findViewById(R.id.container);
        // The logs fragment and its data arrive after the tab switch, so wait for both the list
        // and its three items.
        waitFor(() -> root.findViewById(R.id.rv_logs) != null && list(root).getAdapter().getItemCount() == 3);

        // Expected newest first: failed (1 min ago), pending (2 min), sent (3 min).
        String[] titles = {"failed title", "pending title", "sent title"};
        String[] statuses = {"Failed", "Pending", "Sent"};
        int[] colors = {R.color.status_failed, R.color.status_pending, R.color.status_sent};
        for (int i = 0; i < 3; i++) {
            EntryViewHolder h = row(root, i);
            assertEquals(titles[i], h.binding.title.getText().toString());
            assertEquals("Chat", h.binding.appName.getText().toString());
            assertEquals(statuses[i], h.binding.status.getText().toString());
            assertEquals(context.getColor(colors[i]), h.binding.status.getCurrentTextColor());
            assertTrue(h.binding.statusIcon.getDrawable() != null);
            assertTrue(h.binding.time.getText().toString().contains("minute"));
        }
        assertEquals(View.VISIBLE, root.findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tvEmpty).getVisibility());

        // Detail, then its payload.
        row(root, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog detail = dialog();
        assertEquals("Relay Log Detail", text(detail, androidx.appcompat.R.id.alertTitle));
        String message = text(detail, android.R.id.message);
        assertTrue(message, message.contains("Status: failed") && message.contains("Error: timeout"));
        // The neutral button opens a second dialog, which becomes the latest one.
        detail.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog payload = dialog();
        assertEquals("Payload", text(payload, androidx.appcompat.R.id.alertTitle));
        assertEquals("{\"status\":\"failed\"}", text(payload, android.R.id.message));
        payload.dismiss();

        // Clear asks first; cancel keeps the logs.
        root.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = dialog();
        assertEquals("Clear Logs", text(confirm, androidx.appcompat.R.id.alertTitle));
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling gives nothing to wait for, so a fixed pause lets any stray clear land before
        // the count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list(root).getAdapter().getItemCount());

        root.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing is asynchronous. Once the list is empty, the empty text shows and the clear
        // button hides.
        waitFor(() -> list(root).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("No relay logs yet", ((TextView) root.findViewById(R.id.tvEmpty)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.button).getVisibility());
    }
}
