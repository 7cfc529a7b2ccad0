// Stand-in for androidx.core.content.ContextCompat under the name the code uses: a is getColor.
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
