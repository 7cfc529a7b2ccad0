// Stand-in for androidx.viewbinding.ViewBindings under the name the code uses: f is findChildViewById.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {

    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
