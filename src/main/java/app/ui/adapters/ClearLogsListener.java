package app.ui.adapters;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import c2.Intrinsics;
import com.dorvenex.notifrelay.ui.logs.LogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm action of the clear-logs dialog.
 */
public final class ClearLogsListener implements DialogInterface.OnClickListener
{
    public final LogFragment fragment;

    public ClearLogsListener(final LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final LogFragment fragment = this.fragment;
        Intrinsics.f("this$0", fragment);
        final LogViewModel logViewModel = (LogViewModel) fragment.viewModel.getValue();
        // Clears in the view-model scope, so closing the dialog does not cancel the deletion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(logViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLogsAction(logViewModel, null));
    }
}
