// Stand-in for androidx.appcompat.view.SupportActionModeWrapper under the name the code uses: b is the
// wrapped mode.
package l;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class f_2 extends SupportActionModeWrapper {

    public final b_2 b;

    public f_2(Context context, b_2 mode) {
        super(context, mode);
        this.b = mode;
    }
}
