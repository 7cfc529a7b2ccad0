package ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even kinds return the owner's ViewModelStore; odd kinds its default creation extras, or none.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final kotlin.Lazy owner;

    public ViewModelStoreProvider(kotlin.Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                return ((ViewModelStoreOwner) value).getViewModelStore();
            default:
                return value instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
        }
    }
}
