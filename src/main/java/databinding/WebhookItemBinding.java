package databinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of item_webhook.
 */
public final class WebhookItemBinding {
    public final MaterialCardView root;
    public final MaterialButton btnDelete;
    public final MaterialButton btnEdit;
    public final MaterialSwitch switchWebhook;
    public final TextView tvDescription;
    public final TextView tvMethod;
    public final TextView tvStatus;
    public final TextView tvUrl;

    public WebhookItemBinding(MaterialCardView root, MaterialButton btnDelete, MaterialButton btnEdit, MaterialSwitch switchWebhook, TextView tvDescription, TextView tvMethod, TextView tvStatus, TextView tvUrl) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.switchWebhook = switchWebhook;
        this.tvDescription = tvDescription;
        this.tvMethod = tvMethod;
        this.tvStatus = tvStatus;
        this.tvUrl = tvUrl;
    }
}
