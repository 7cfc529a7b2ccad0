// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under the
// name the code uses (Hilt's constructors are not public): a fragment's context whose LayoutInflater is
// cloned in this wrapper.
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    /**
     * The fragment is ignored; Hilt's clears the inflaters when the fragment is destroyed.
     */
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
