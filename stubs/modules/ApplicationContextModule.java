// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule under the name the code uses:
// holds the application context that the component's providers read as field `a`.
package modules;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context a;

    public ApplicationContextModule(Context applicationContext) {
        this.a = applicationContext;
    }
}
