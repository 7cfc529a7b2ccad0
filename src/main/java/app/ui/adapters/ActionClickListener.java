package app.ui.adapters;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.selector.AppViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import c2.Intrinsics;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorvenex.notifrelay.ui.logs.LogFragment;
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment;

import e1.v_2;

/**
 * One shared click listener whose target type depends on kind; kind and target must be paired
 * correctly, or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final v_2 delegate = (v_2) this.target;
                final TextView editText = delegate.f;
                if (editText != null) {
                    // The cursor position is saved before the transformation changes, because
                    // changing it can move the selection.
                    final int selectionEnd = editText.getSelectionEnd();
                    final TextView editText2 = delegate.f;
                    // If the field currently hides its text, this shows it; otherwise it hides it.
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    }
                    else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no selection, so nothing is
                    // restored.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    return;
                }
                break;
            }
            case 4: {
                final e1.d_2 delegate = (e1.d_2) this.target;
                final EditText editText = delegate.i;
                if (editText != null) {
                    final Editable text = editText.getText();
                    // Clears in place, so the field stays the same object and keeps its listeners.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                break;
            }
            case 5: {
                ((e1.j) this.target).u();
                break;
            }
            case 3: {
                ((com.google.android.material.datepicker.l_2) this.target).R();
                // Always throws a NullPointerException after the call.
                throw null;
            }
            case 2: {
                final WebhookManagerFragment webhookManagerFragment = (WebhookManagerFragment) this.target;
                Intrinsics.f("this$0", webhookManagerFragment);
                // Passing null opens the dialog to create a new webhook rather than edit one.
                webhookManagerFragment.showWebhookDialog(null);
                break;
            }
            case 1: {
                final AppViewHolder appViewHolder = (AppViewHolder) this.target;
                Intrinsics.f("this$0", appViewHolder);
                final MaterialSwitch materialSwitch = (MaterialSwitch) appViewHolder.binding.toggle;
                // Flips the switch, so tapping the row acts the same as tapping the switch.
                materialSwitch.setChecked(materialSwitch.isChecked() ^ true);
                break;
            }
            case 0: {
                final LogFragment logFragment = (LogFragment) this.target;
                Intrinsics.f("this$0", logFragment);
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(logFragment.requireContext());
                builder.setTitle("Clear Logs");
                builder.setMessage("Are you sure you want to clear all relay logs?");
                // Logs are cleared only from the confirm button; cancel has no listener and just
                // closes the dialog.
                final ClearLogsListener mOnClickListener = new ClearLogsListener(logFragment);
                builder.setPositiveButton("Clear", mOnClickListener);
                builder.setNegativeButton("Cancel", null);
                builder.show();
                break;
            }
        }
    }
}
