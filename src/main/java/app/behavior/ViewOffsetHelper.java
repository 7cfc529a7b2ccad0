/*
 * Keeps one untyped object and three ints that serve two roles. For offsetting, view is the target
 * View, initialTop and initialLeft its laid-out position, and pendingTopAndBottom the wanted
 * vertical offset. For collecting, view is an int array of position/distance pairs and
 * pendingTopAndBottom counts the pairs, while initialTop and initialLeft are passed on to the
 * layout manager's h call.
 */
package app.behavior;

import android.view.View;

import recycler.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

import recycler.LayoutManager;

import viewcompat.ViewCompat;

public final class ViewOffsetHelper {

    public Object view;
    public int initialLeft;
    public int initialTop;
    public int pendingTopAndBottom;

    /**
     * Appends a pair at slots count*2 and count*2+1. The array starts as four ints set to -1 and
     * grows when full.
     */
    public void addPositionAndDistance(int position, int distance) {
        if (position < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (distance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        int index = this.pendingTopAndBottom * 2;
        int[] viewArr = (int[]) this.view;
        if (viewArr == null) {
            viewArr = new int[4];
            this.view = viewArr;
            Arrays.fill(viewArr, -1);
        } else if (index >= viewArr.length) {
            // When full, the length equals count*2, so count*4 doubles it; with 2 pairs, index 4
            // hits length 4 and the array grows to 8.
            int[] newArr = new int[this.pendingTopAndBottom * 4];
            System.arraycopy(viewArr, 0, newArr, 0, viewArr.length);
            this.view = newArr;
        }
        int[] arr = (int[]) this.view;
        arr[index] = position;
        arr[index + 1] = distance;
        this.pendingTopAndBottom++;
    }

    /**
     * offsetTopAndBottom moves by a relative amount, so the current shift from initialTop is
     * subtracted first. For example, with initialTop 100, top 110 and a wanted offset of 20, the
     * view moves by 10 to 120. Left is always returned to initialLeft.
     */
    public void applyOffsets() {
        int delta = this.pendingTopAndBottom;
        View target = (View) this.view;
        int topDelta = delta - (target.getTop() - this.initialTop);
        WeakHashMap weakHashMap = ViewCompat.a;
        target.offsetTopAndBottom(topDelta);
        int leftDelta = 0 - (target.getLeft() - this.initialLeft);
        target.offsetLeftAndRight(leftDelta);
    }

    public void calculateExtraLayout(RecyclerView recyclerView, boolean initial) {
        // Resets the count and the slots so that each run starts from no pairs.
        this.pendingTopAndBottom = 0;
        int[] arr = (int[]) this.view;
        if (arr != null) {
            Arrays.fill(arr, -1);
        }
        LayoutManager manager = recyclerView.m;
        // Pairs are collected only when recyclerView.l and the manager are set and the manager's
        // flag i is true; otherwise the count stays 0.
        if (recyclerView.l != null && manager != null && manager.i) {
            if (initial) {
                if (!recyclerView.d.j()) {
                    manager.i(recyclerView.l.a(), this);
                }
            } else {
                if (!recyclerView.K()) {
                    manager.h(this.initialTop, this.initialLeft, recyclerView.e0, this);
                }
            }
            // The manager keeps the largest count seen. For example, with j_2 at 3 and 5 pairs
            // collected, j_2 becomes 5, k records initial and recyclerView.b.k() is called.
            int pending = this.pendingTopAndBottom;
            if (pending > manager.j_2) {
                manager.j_2 = pending;
                manager.k = initial;
                recyclerView.b.k();
            }
        }
    }
}
