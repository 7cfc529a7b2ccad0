package app.ui.adapters;

import android.content.DialogInterface;

import androidx.lifecycle.Y_2;

import c2.Intrinsics;
import com.dorvenex.notifrelay.ui.logs.LogFragment;

import k2.w_2;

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
        w_2.k(Y_2.i(logViewModel), null, new ClearLogsAction(logViewModel, null), 3);
    }
}
