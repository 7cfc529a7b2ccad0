package app.ui.adapters;

import android.widget.TextView;

import app.data.dao.WebhookManagerBinding;
import app.data.entity.RelayLogEntry;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import c2.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.dorvenex.notifrelay.ui.logs.LogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.ListAdapter;

/**
 * A callback for the log screen: id 0 receives the list of log entries, and any other id receives
 * a single entry to show in detail.
 */
public final class LogUpdateCallback implements Function1
{
    public final LogFragment fragment;
    public final int id;

    public LogUpdateCallback(final LogFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final int id = this.id;
        // The value returned for every call, since the callers ignore it.
        final Object unit = kotlin.Unit.INSTANCE;
        final LogFragment fragment = this.fragment;
        switch (id) {
            default: {
                final RelayLogEntry relayLogEntry = (RelayLogEntry) o;
                final Fragment fragment2 = fragment;
                Intrinsics.f("this$0", fragment2);
                Intrinsics.f("entry", relayLogEntry);
                // The pattern uses the device locale and 24-hour time, so for example 2024-01-05
                // 14:03:09.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final StringBuilder sb = new StringBuilder();
                sb.append("App: " + relayLogEntry.appName);
                sb.append('\n');
                sb.append("Package: " + relayLogEntry.packageName);
                sb.append('\n');
                sb.append("Title: " + relayLogEntry.title);
                sb.append('\n');
                sb.append("Body: " + relayLogEntry.body);
                sb.append("\n\n");
                sb.append("Webhook: " + relayLogEntry.webhookUrl);
                sb.append('\n');
                sb.append("Status: " + relayLogEntry.status);
                sb.append('\n');
                // The response code and error lines are included only when present, so a pending
                // entry with neither skips both.
                final Number responseCode = relayLogEntry.responseCode;
                if (responseCode != null) {
                    sb.append("Response Code: " + responseCode.intValue());
                    sb.append('\n');
                }
                if (relayLogEntry.errorMessage != null) {
                    sb.append("Error: " + relayLogEntry.errorMessage);
                    sb.append('\n');
                }
                sb.append("Retries: " + relayLogEntry.retryCount);
                sb.append('\n');
                sb.append("Time: " + simpleDateFormat.format(new Date(relayLogEntry.timestamp)));
                sb.append('\n');
                final String string = sb.toString();
                Intrinsics.e("toString(...)", string);
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment2.requireContext());
                builder.setTitle("Relay Log Detail");
                builder.setMessage(string);
                builder.setPositiveButton("OK", null);
                final DialogClickListener mOnClickListener = new DialogClickListener(fragment2, relayLogEntry, 0);
                // The neutral button opens a second dialog that shows the raw payload.
                builder.setNeutralButton("View Payload", mOnClickListener);
                builder.show();
                return unit;
            }
            case 0: {
                final List list = (List) o;
                final LogFragment fragment3 = fragment;
                Intrinsics.f("this$0", fragment3);
                final ListAdapter adapter = fragment3.adapter;
                // Using the adapter before it is set fails fast here instead of with a plain NPE
                // later.
                if (adapter == null) {
                    Intrinsics.j("adapter");
                    throw null;
                }
                adapter.submitList(list);
                final WebhookManagerBinding binding = fragment3.binding;
                Intrinsics.c(binding);
                int visibility;
                // Exactly one of the empty-state text and the action button is visible: an empty
                // list shows the text and hides the button.
                if (list.isEmpty()) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                ((TextView) binding.stateView).setVisibility(visibility);
                final WebhookManagerBinding binding2 = fragment3.binding;
                Intrinsics.c(binding2);
                int visibility2;
                if (!list.isEmpty()) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
                ((MaterialButton) binding2.actionButton).setVisibility(visibility2);
                return unit;
            }
        }
    }
}
