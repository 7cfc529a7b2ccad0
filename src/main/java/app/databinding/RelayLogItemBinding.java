package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a relay log row (item_relay_log).
 */
public final class RelayLogItemBinding {

    public final LinearLayout rootView;
    public final ImageView statusIcon;
    public final TextView appName;
    public final TextView body;
    public final TextView status;
    public final TextView time;
    public final TextView title;

    public RelayLogItemBinding(LinearLayout rootView, ImageView statusIcon, TextView appName, TextView body,
            TextView status, TextView time, TextView title) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.appName = appName;
        this.body = body;
        this.status = status;
        this.time = time;
        this.title = title;
    }
}
