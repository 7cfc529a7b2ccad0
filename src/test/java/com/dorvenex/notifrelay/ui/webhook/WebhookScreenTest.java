package com.dorvenex.notifrelay.ui.webhook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.notifrelay.MainActivity;
import com.dorvenex.notifrelay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The webhook screen in MainActivity: add, blank URL, blank headers, edit, toggle, delete, empty state. */
@RunWith(RobolectricTestRunner.class)
public class WebhookScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The database is cleared before the activity starts, so the screen opens on its empty
        // state.
        RuntimeEnvironment.getApplication().deleteDatabase("notifrelay.db");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_webhooks);
        idle();
    }

    private static void idle() {
        // idleFor moves the looper clock forward 20 ms, so work posted with a short delay also
        // runs, not just work due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Wall-clock deadline of five seconds. The failure message names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_webhooks);
    }

    private int rows() {
        // Returns -1 while no adapter is set, so "not loaded" and "empty" differ.
        // blankUrlAddsNothing accepts both.
        return list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    private View row(int position) {
        // Throws NullPointerException if the position is not laid out; callers wait for
        // findViewHolderForAdapterPosition first.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles so a just-requested dialog is shown. The isShowing assert keeps an earlier, dismissed
     * dialog from being mistaken for it.
     */
    private AlertDialog latestDialog() {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /**
     * method is a spinner position. Headers are typed into et_name and the description into
     * et_secret, the fields this dialog uses for them.
     */
    private static void fill(AlertDialog dialog, String url, int method, String headers, String description) {
        ((TextView) dialog.findViewById(R.id.et_url)).setText(url);
        ((Spinner) dialog.findViewById(R.id.spinner_method)).setSelection(method);
        ((TextView) dialog.findViewById(R.id.et_name)).setText(headers);
        ((TextView) dialog.findViewById(R.id.et_secret)).setText(description);
    }

    private void add(String url, int method, String headers, String description) {
        activity.findViewById(R.id.fab).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Add", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        fill(dialog, url, method, headers, description);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /** Rows of webhook_configs, newest first: url|method|headers|isEnabled|description. */
    private List<String> stored() {
        // Reads the database file directly, read-only, so the assertions cover what was stored,
        // not what the list displays.
        List<String> out = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("notifrelay.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(
                "SELECT url, method, headers, isEnabled, description FROM webhook_configs ORDER BY createdAt DESC", null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) + "|"
                        + c.getString(4));
            }
        } finally {
            // Closed in finally so a failed query does not leave the file open.
            db.close();
        }
        return out;
    }

    @Test
    public void emptyStateThenAddShowsNewestFirst() throws Exception {
        waitFor("empty state", () -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.fab).isShown());

        // Position 0 is expected to store POST and position 1 GET, as the assertions below show.
        add("https://a.example/hook", 0, "{\"X-Key\":\"1\"}", "First");
        waitFor("first row", () -> rows() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        // A short pause so the second webhook gets a later createdAt and the newest-first order is
        // fixed.
        Thread.sleep(5);
        // The URL is expected to be stored trimmed, blank headers as "{}", and a blank description
        // as empty, shown as "No description".
        add("  https://b.example/hook  ", 1, "", "   ");
        waitFor("second row", () -> rows() == 2);
        // Position 1 may not be laid out yet even when the count is 2.
        waitFor("layout", () -> list().findViewHolderForAdapterPosition(1) != null);

        View top = row(0);
        assertEquals("https://b.example/hook", text(top, R.id.tvUrl));
        assertEquals("GET", text(top, R.id.tvMethod));
        assertEquals("No description", text(top, R.id.tvDescription));
        assertEquals("ACTIVE", text(top, R.id.tvStatus));
        assertTrue(((MaterialSwitch) top.findViewById(R.id.switchWebhook)).isChecked());
        View second = row(1);
        assertEquals("https://a.example/hook", text(second, R.id.tvUrl));
        assertEquals("POST", text(second, R.id.tvMethod));
        assertEquals("First", text(second, R.id.tvDescription));

        List<String> rows = stored();
        assertEquals("https://b.example/hook|GET|{}|1|", rows.get(0));
        assertEquals("https://a.example/hook|POST|{\"X-Key\":\"1\"}|1|First", rows.get(1));
    }

    @Test
    public void blankUrlAddsNothing() throws Exception {
        // A blank URL closes the dialog but stores nothing. The list may still have no adapter,
        // hence rows() <= 0.
        add("   ", 0, "{}", "nothing");
        // Nothing happens to wait for, so a fixed pause precedes the checks.
        Thread.sleep(200);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, stored().size());
        assertTrue(rows() <= 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void editPrefillsAndSaves() {
        add("https://a.example/hook", 1, "{\"A\":\"b\"}", "Desc");
        waitFor("row", () -> rows() == 1 && list().findViewHolderForAdapterPosition(0) != null);

        row(0).findViewById(R.id.btnEdit).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Save", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("https://a.example/hook", ((TextView) dialog.findViewById(R.id.et_url)).getText().toString());
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.spinner_method)).getSelectedItemPosition());
        assertEquals("{\"A\":\"b\"}", ((TextView) dialog.findViewById(R.id.et_name)).getText().toString());
        assertEquals("Desc", ((TextView) dialog.findViewById(R.id.et_secret)).getText().toString());

        // The edit clears the headers, so they are expected back as "{}". Position 0 gives POST.
        fill(dialog, "https://c.example/new", 0, "", "Changed");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitFor("edited row", () -> list().findViewHolderForAdapterPosition(0) != null
                && text(row(0), R.id.tvUrl).equals("https://c.example/new"));
        assertEquals("POST", text(row(0), R.id.tvMethod));
        assertEquals("Changed", text(row(0), R.id.tvDescription));
        assertEquals(List.of("https://c.example/new|POST|{}|1|Changed"), stored());
    }

    @Test
    public void switchFlipsStatusAndPersists() {
        add("https://a.example/hook", 0, "", "");
        waitFor("row", () -> rows() == 1 && list().findViewHolderForAdapterPosition(0) != null);

        // The switch flips isEnabled in storage, 1 to 0 and back, and the status text follows.
        row(0).findViewById(R.id.switchWebhook).performClick();
        waitFor("disabled", () -> list().findViewHolderForAdapterPosition(0) != null
                && text(row(0), R.id.tvStatus).equals("DISABLED"));
        assertFalse(((MaterialSwitch) row(0).findViewById(R.id.switchWebhook)).isChecked());
        assertEquals(List.of("https://a.example/hook|POST|{}|0|"), stored());

        row(0).findViewById(R.id.switchWebhook).performClick();
        waitFor("active", () -> list().findViewHolderForAdapterPosition(0) != null
                && text(row(0), R.id.tvStatus).equals("ACTIVE"));
        assertEquals(List.of("https://a.example/hook|POST|{}|1|"), stored());
    }

    @Test
    public void deleteAsksThenRemoves() throws Exception {
        add("https://a.example/hook", 0, "", "");
        waitFor("row", () -> rows() == 1 && list().findViewHolderForAdapterPosition(0) != null);

        row(0).findViewById(R.id.btnDelete).performClick();
        AlertDialog ask = latestDialog();
        // Cancelling keeps the webhook. A fixed pause is used, since nothing is expected to
        // change.
        click(ask, DialogInterface.BUTTON_NEGATIVE);
        Thread.sleep(200);
        idle();
        assertEquals(List.of("https://a.example/hook|POST|{}|1|"), stored());

        row(0).findViewById(R.id.btnDelete).performClick();
        ask = latestDialog();
        // The confirmation message names the webhook's URL.
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString()
                .contains("https://a.example/hook"));
        click(ask, DialogInterface.BUTTON_POSITIVE);
        // Deletion is asynchronous. With the last row gone, the empty state returns.
        waitFor("removed", () -> rows() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(0, stored().size());
    }
}
