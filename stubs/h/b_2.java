// Stand-in for androidx.appcompat.app.AlertController.AlertParams as O0.b_2 holds it: d title,
// f message, g/h positive text and listener, i/j negative, k/l neutral, p view.
package h;

import android.content.DialogInterface;
import android.view.View;

public final class b_2 {

    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public View p;
}
