/*
 * Shows InstalledAppInfo rows in a RecyclerView, with list diffing done by EntryDiffCallback(1).
 * onCreateViewHolder inflates item_app and requires four child views, bundling them into an
 * ItemBinding, and it throws if any is missing. onBindViewHolder fills in the name, package and
 * icon, sets the switch from isWhitelisted and installs fresh listeners. Switch changes travel
 * through SwitchCheckListener mode 0 to onToggle, the WhitelistToggleHandler passed in, with the
 * bound app and its new state. Card taps go to ActionClickListener mode 1 with the holder.
 */
package app.selector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapters.ActionClickListener;
import app.ui.adapters.EntryDiffCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorvenex.notifrelay.R;

import kotlin.jvm.functions.Function2;

import c2.Intrinsics;

import layouts.ItemBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class AppListAdapter extends ListAdapter {

    public static final EntryDiffCallback DIFF_CALLBACK = new EntryDiffCallback(1);
    /**
     * Called with the row's InstalledAppInfo and the new checked state as a Boolean.
     */
    public final Function2 onToggle;

    public AppListAdapter(WhitelistToggleHandler listener) {
        super(DIFF_CALLBACK);
        this.onToggle = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AppViewHolder appHolder = (AppViewHolder) holder;
        // Reads from the list most recently submitted to this ListAdapter.
        final Object item = getItem(position);
        Intrinsics.e("getItem(...)", item);
        final InstalledAppInfo app = (InstalledAppInfo) item;

        final ItemBinding binding = appHolder.binding;
        final MaterialCardView root = (MaterialCardView) binding.root;
        final TextView tvAppName = (TextView) binding.title;
        final ImageView ivAppIcon = (ImageView) binding.icon;

        tvAppName.setText(app.appName);
        final TextView tvPackageName = (TextView) binding.subtitle;
        final String packageName = app.packageName;
        tvPackageName.setText(packageName);

        // If the package has been removed since the list was loaded, the lookup throws and the row
        // falls back to the default system app icon.
        try {
            final PackageManager pm = root.getContext().getPackageManager();
            Drawable icon = pm.getApplicationIcon(packageName);
            Intrinsics.e("getApplicationIcon(...)", icon);
            ivAppIcon.setImageDrawable(icon);
        } catch (Exception exception) {
            ivAppIcon.setImageResource(android.R.drawable.sym_def_app_icon);
        }

        final MaterialSwitch switchAction = (MaterialSwitch) binding.toggle;
        // Holders are recycled, so the old listener must be detached first. Otherwise setChecked
        // would fire the previous row's listener and toggle the wrong app.
        switchAction.setOnCheckedChangeListener(null);
        switchAction.setChecked(app.isWhitelisted);
        // Binds a new listener to this row's app on every bind, so a reused holder never reports
        // for its earlier item.
        switchAction.setOnCheckedChangeListener(new SwitchCheckListener(appHolder.adapter, app, 0));

        root.setOnClickListener(new ActionClickListener(1, appHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.f("parent", parent);
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = inflater.inflate(R.layout.item_app, parent, false);
        // resId always holds the id being looked up, so the error below names the first view that
        // is missing.
        int resId = R.id.ivAppIcon;
        final ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(view, resId);
        if (ivAppIcon != null) {
            resId = R.id.switchAction;
            final MaterialSwitch switchAction = (MaterialSwitch) ViewBindings.findChildViewById(view, resId);
            if (switchAction != null) {
                resId = R.id.tvAppName;
                final TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, resId);
                if (tvAppName != null) {
                    resId = R.id.tvPackageName;
                    final TextView tvPackageName = (TextView) ViewBindings.findChildViewById(view, resId);
                    if (tvPackageName != null) {
                        // The root cast assumes item_app's top-level view is a MaterialCardView.
                        final ItemBinding binding = new ItemBinding((MaterialCardView) view, ivAppIcon, switchAction, tvAppName, tvPackageName);
                        return new AppViewHolder(this, binding);
                    }
                }
            }
        }
        // For example, if tvAppName is absent, resId still holds R.id.tvAppName and the message
        // ends with that id's full resource name.
        final String name = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
