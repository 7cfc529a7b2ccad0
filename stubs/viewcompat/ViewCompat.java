// Stand-in for androidx.core.view.ViewCompat under the name the code uses: a is its view-animator map.
package viewcompat;

import java.util.WeakHashMap;

public class ViewCompat extends androidx.core.view.ViewCompat {

    public static WeakHashMap a;
}
