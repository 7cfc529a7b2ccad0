// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under the name the code uses.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehaviorBase extends CoordinatorLayout.Behavior<View> {
}
