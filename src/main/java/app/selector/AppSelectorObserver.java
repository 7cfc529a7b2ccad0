/*
 * A Function1 callback for the app selector fragment with two modes chosen by kind. Kind 0
 * receives the filtered app list, submits it to the fragment's adapter and shows the TextView in
 * binding.menuMap only when the list is empty. Any other kind receives a Boolean and shows the
 * ProgressBar in binding.context while it is true. Both modes read the fragment's current binding
 * and return Unit.
 */
package app.selector;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.data.dao.ActionModeCallbackWrapper;

import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment;

import kotlin.jvm.functions.Function1;

import c2.Intrinsics;

import java.util.List;

import kotlin.Unit;

import androidx.recyclerview.widget.ListAdapter;

public final class AppSelectorObserver implements Function1 {

    public final int kind;
    public final AppSelectorFragment fragment;

    public AppSelectorObserver(AppSelectorFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0: {
                final List list = (List) input;
                final AppSelectorFragment fragment = this.fragment;
                Intrinsics.f("this$0", fragment);
                final ListAdapter adapter = fragment.adapter;
                // Throwing null raises a NullPointerException, so the fragment must set its
                // adapter before the first list arrives.
                if (adapter == null) {
                    Intrinsics.j("adapter");
                    throw null;
                }
                adapter.submitList(list);

                final ActionModeCallbackWrapper binding = fragment.binding;
                Intrinsics.c(binding);
                // 0 is View.VISIBLE and 8 is View.GONE. For example, an empty result shows the
                // empty-state text and a non-empty one hides it.
                final int visibility = list.isEmpty() ? 0 : 8;
                ((TextView) binding.menuMap).setVisibility(visibility);
                break;
            }
            default: {
                final Boolean enabled = (Boolean) input;
                final AppSelectorFragment fragment2 = this.fragment;
                Intrinsics.f("this$0", fragment2);
                final ActionModeCallbackWrapper binding2 = fragment2.binding;
                Intrinsics.c(binding2);
                // A true value shows the progress bar and false removes it from layout.
                final int visibility2 = enabled.booleanValue() ? 0 : 8;
                ((ProgressBar) binding2.context).setVisibility(visibility2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
