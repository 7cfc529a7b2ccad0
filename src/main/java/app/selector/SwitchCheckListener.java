/*
 * A checked-change listener with two modes chosen by type, where owner and item must match that
 * mode. Type 0 forwards the InstalledAppInfo and its new state to AppListAdapter's onToggle. Any
 * other type passes the Webhook to WebhookAdapter's onDelete without using the checked value.
 */
package app.selector;

import android.widget.CompoundButton;

import c2.Intrinsics;

import app.data.entity.Webhook;

import androidx.recyclerview.widget.ListAdapter;

import ui.webhook.WebhookAdapter;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final ListAdapter owner;
    public final Object item;

    public SwitchCheckListener(ListAdapter adapter, Object item, int type) {
        this.type = type;
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                AppListAdapter owner = (AppListAdapter) this.owner;
                Intrinsics.f("this$0", owner);
                InstalledAppInfo item = (InstalledAppInfo) this.item;
                Intrinsics.f("$app", item);
                // The state is boxed because onToggle is an untyped Function2.
                owner.onToggle.invoke(item, Boolean.valueOf(isChecked));
                break;
            }
            default: {
                WebhookAdapter owner2 = (WebhookAdapter) this.owner;
                Intrinsics.f("this$0", owner2);
                Webhook item2 = (Webhook) this.item;
                Intrinsics.f("$webhook", item2);
                // Fires on both check and uncheck, since the checked value is ignored here.
                owner2.onDelete.invoke(item2);
                break;
            }
        }
    }
}
