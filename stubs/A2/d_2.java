// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix under the name the code uses: the app sets no
// flag to disable the fix, so a detached fragment's getContext() stays null, as Hilt's default.
package A2;

import android.content.Context;

public final class d_2 {
    public static boolean K(Context context) {
        return false;
    }
}
