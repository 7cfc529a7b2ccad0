package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of an app row (item_app): title is the app name, subtitle the package name.
 */
public final class ItemBinding {

    public final MaterialCardView root;
    public final ImageView icon;
    public final MaterialSwitch toggle;
    public final TextView title;
    public final TextView subtitle;

    public ItemBinding(MaterialCardView root, ImageView icon, MaterialSwitch toggle, TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.toggle = toggle;
        this.title = title;
        this.subtitle = subtitle;
    }
}
