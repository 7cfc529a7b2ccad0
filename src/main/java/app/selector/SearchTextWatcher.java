/*
 * Sends the search box text to the fragment's view model after each edit. afterTextChanged stores
 * the text as the query and reruns applyFilter; the other two callbacks do nothing.
 */
package app.selector;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment;

public final class SearchTextWatcher implements TextWatcher {

    public final AppSelectorFragment fragment;

    public SearchTextWatcher(AppSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final AppSelectorViewModel vm = (AppSelectorViewModel) fragment.viewModel.getValue();
        String text;
        // A null editable becomes "", which is blank and so shows the full list.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        vm.query = text;
        vm.applyFilter();
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
}
