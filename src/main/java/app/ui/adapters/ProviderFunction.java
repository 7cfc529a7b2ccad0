package app.ui.adapters;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns the fragment it holds; kind has no effect.
 */
public final class ProviderFunction extends Lambda implements Function0 {
    public final int kind;
    public final Fragment value;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            default:
                return this.value;
        }
    }

    public ProviderFunction(int kind, Fragment owner) {
        super(0);
        this.kind = kind;
        this.value = owner;
    }
}
