// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the name the code
// uses: b holds the alert params (an h.b_2), a applies them and is create().
package O0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {

    public final Object b = new h.b_2();

    public b_2(Context context) {
        super(context);
    }

    public AlertDialog a() {
        h.b_2 params = (h.b_2) b;
        setTitle(params.d);
        setMessage(params.f);
        setPositiveButton(params.g, params.h);
        setNegativeButton(params.i, params.j);
        setNeutralButton(params.k, params.l);
        setView(params.p);
        return create();
    }
}
