package app.ui.adapters;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Invokes the wrapped supplier; kind 3 turns an unverified-peer failure into a fallback list.
 */
public final class SafeProviderFunction extends Lambda implements Function0 {
    public final int kind;
    public final Function0 function;

    public SafeProviderFunction(Function0 function, int kind) {
        super(0);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // The cast fails at once if the supplier returns the wrong type.
                return (ViewModelStoreOwner) this.function.invoke();
            case 3:
                List list;
                try {
                    // Lets the checked exception be caught from a call that does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.function.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // On failure the list is empty instead of propagating the exception.
                    list = CollectionsKt.emptyList();
                }
                return list;
            default:
                return (ViewModelStoreOwner) this.function.invoke();
        }
    }
}
