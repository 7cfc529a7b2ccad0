/*
 * Lays the child out through the parent, records its fresh top and left in a ViewOffsetHelper
 * created on first layout, and reapplies the helper's stored vertical offset so the shift survives
 * relayout. A nonzero pendingOffset is handed to the helper on the next layout and then reset to
 * 0.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Offset queued for the next layout; 0 means nothing is queued.
     */
    public int pendingOffset;
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    public ViewOffsetBehavior(int i) {
        this.pendingOffset = 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (viewOffsetHelper == null) {
            final ViewOffsetHelper vh = new ViewOffsetHelper();
            vh.view = view;
            viewOffsetHelper = vh;
        }

        ViewOffsetHelper ohh = viewOffsetHelper;
        final View helperView = (View) ohh.view;
        // Captured after layout so that applyOffsets measures any offset from the newly laid-out
        // position.
        ohh.initialTop = helperView.getTop();
        ohh.initialLeft = helperView.getLeft();

        // Reapplies the offset the helper already holds, which the layout just undid.
        viewOffsetHelper.applyOffsets();

        int offset = pendingOffset;
        if (offset != 0) {
            final ViewOffsetHelper vh2 = viewOffsetHelper;
            // For example pendingOffset 20 with a helper at 0 stores 20 and moves the view 20 px
            // below its laid-out top.
            if (vh2.pendingTopAndBottom != offset) {
                vh2.pendingTopAndBottom = offset;
                vh2.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View view, int layoutDirection) {
        parent.onLayoutChild(view, layoutDirection);
    }
}
