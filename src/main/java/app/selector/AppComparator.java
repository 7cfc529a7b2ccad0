/*
 * A single Comparator with two modes chosen by kind. Kind 0 orders InstalledAppInfo entries by the
 * delegate comparator and breaks ties by app name lowercased in Locale.ROOT. Any other kind orders
 * MaterialButtons that belong to the MaterialButtonToggleGroup held as delegate. The delegate's
 * required type therefore follows kind, and a mismatch fails with a ClassCastException at the
 * first compare.
 */
package app.selector;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import c2.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class AppComparator implements Comparator {

    public final int kind;
    /**
     * Holds a Comparator when kind is 0 and a MaterialButtonToggleGroup for any other kind.
     */
    public final Object delegate;

    public AppComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (kind) {
            case 0: {
                int result = ((Comparator) this.delegate).compare(first, second);
                // Names decide only when the delegate reports a tie. For example, "Zoom" and
                // "alarm" become "zoom" and "alarm", so "alarm" sorts first.
                if (result == 0) {
                    final String name1 = ((InstalledAppInfo) first).appName;
                    // Locale.ROOT keeps the lowercase form, and so the order, the same whatever
                    // the device language.
                    final Locale locale = Locale.ROOT;
                    final String lower1 = name1.toLowerCase(locale);
                    Intrinsics.e("toLowerCase(...)", lower1);

                    final String name2 = ((InstalledAppInfo) second).appName;
                    final String lower2 = name2.toLowerCase(locale);
                    Intrinsics.e("toLowerCase(...)", lower2);

                    if (lower1 == lower2) {
                        result = 0;
                    } else {
                        result = ((Comparable) lower1).compareTo(lower2);
                    }
                }
                return result;
            }
            default: {
                final MaterialButton btn1 = (MaterialButton) first;
                final MaterialButton btn2 = (MaterialButton) second;
                // For buttons, order is decided by the checked state, then by pressed state, then by
                // position in the group. With false before true, checked buttons sort last.
                int result = Boolean.valueOf(btn1.isChecked()).compareTo(Boolean.valueOf(btn2.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(btn1.isPressed()).compareTo(Boolean.valueOf(btn2.isPressed()));
                    if (result == 0) {
                        final MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.delegate;
                        final int index1 = group.indexOfChild(btn1);
                        int index2 = group.indexOfChild(btn2);
                        // Position in the group is the last key, so two distinct children with the
                        // same checked and pressed state never compare equal.
                        result = Integer.valueOf(index1).compareTo(Integer.valueOf(index2));
                    }
                }
                return result;
            }
        }
    }
}
