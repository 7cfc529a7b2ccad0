// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under the name the code uses:
// the app has one component, so a fragment's component is the application's; findActivity hands on to Hilt.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentComponentManager {
    public final Fragment fragment;
    public Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            component = ((GeneratedComponentManager<?>) fragment.requireActivity().getApplication()).generatedComponent();
        }
        return component;
    }

    public static Context findActivity(Context context) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context);
    }
}
