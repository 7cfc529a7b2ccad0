package app.ui.adapters;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.entity.RelayLogEntry;
import app.databinding.RelayLogItemBinding;
import kotlin.jvm.functions.Function1;
import c2.Intrinsics;
import com.dorvenex.notifrelay.R;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import ui.webhook.WebhookRowClickListener;

/**
 * Shows relay log rows and uses the log-entry diff rules, kind 0.
 */
public final class EntryAdapter extends ListAdapter {
    public static final EntryDiffCallback DIFF_CALLBACK = new EntryDiffCallback(0);
    public final Function1 clickHandler;

    public EntryAdapter(LogUpdateCallback logUpdateCallback) {
        super(DIFF_CALLBACK);
        // A click on a row passes its entry to this handler.
        this.clickHandler = logUpdateCallback;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        EntryViewHolder entryViewHolder = (EntryViewHolder) viewHolder;
        // Reads the item for this position from the adapter's current list.
        Object item = getItem(i);
        Intrinsics.e("getItem(...)", item);
        RelayLogEntry relayLogEntry = (RelayLogEntry) item;
        RelayLogItemBinding relayLogItemBinding = entryViewHolder.binding;
        relayLogItemBinding.appName.setText(relayLogEntry.appName);
        relayLogItemBinding.title.setText(relayLogEntry.title);
        relayLogItemBinding.body.setText(relayLogEntry.body);
        TextView textView = relayLogItemBinding.time;
        long currentTimeMillis = System.currentTimeMillis();
        long j = relayLogEntry.timestamp;
        // Shows a relative time measured against now with a resolution of one second, so the text
        // stays as first computed until the row is bound again.
        textView.setText(DateUtils.getRelativeTimeSpanString(j, currentTimeMillis, DateUtils.SECOND_IN_MILLIS));
        String str = relayLogEntry.status;
        // Status compares with exact, case-sensitive strings; anything that is neither sent nor
        // failed, null included, shows as pending.
        boolean a = Intrinsics.a(str, "sent");
        TextView textView2 = relayLogItemBinding.status;
        ImageView imageView = relayLogItemBinding.statusIcon;
        View view = relayLogItemBinding.rootView;
        if (a) {
            imageView.setImageResource(R.drawable.ic_status_sent);
            imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.status_sent));
            textView2.setText("Sent");
            textView2.setTextColor(ContextCompat.getColor(view.getContext(), R.color.status_sent));
        } else if (Intrinsics.a(str, "failed")) {
            imageView.setImageResource(R.drawable.ic_status_failed);
            imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.status_failed));
            textView2.setText("Failed");
            textView2.setTextColor(ContextCompat.getColor(view.getContext(), R.color.status_failed));
        } else {
            imageView.setImageResource(R.drawable.ic_status_pending);
            imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.status_pending));
            textView2.setText("Pending");
            textView2.setTextColor(ContextCompat.getColor(view.getContext(), R.color.status_pending));
        }
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // entry.
        view.setOnClickListener(new WebhookRowClickListener(entryViewHolder.adapter, relayLogEntry, 2));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.f("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_relay_log, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception below names the one
        // that is missing.
        int i = R.id.ivStatusIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivStatusIcon);
        if (imageView != null) {
            i = R.id.appName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appName);
            if (textView != null) {
                i = R.id.body;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.body);
                if (textView2 != null) {
                    i = R.id.status;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status);
                    if (textView3 != null) {
                        i = R.id.time;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time);
                        if (textView4 != null) {
                            i = R.id.title;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView5 != null) {
                                return new EntryViewHolder(this, new RelayLogItemBinding((LinearLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5));
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
