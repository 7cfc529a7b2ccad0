package app.ui.adapters;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import c2.Intrinsics;

/**
 * Wraps a function as an observer; all kinds behave the same.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * The callback must not be null, because hashCode calls it directly.
     */
    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    // Two wrappers are equal when they wrap equal callbacks
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Object callback = ((ObserverWrapper) obj).getCallback();
                    return c2.Intrinsics.a(this.callback, callback);
                }
                return false;
            case 1:
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Object callback2 = ((ObserverWrapper) obj).getCallback();
                    return c2.Intrinsics.a(this.callback, callback2);
                }
                return false;
            case 2:
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Object callback3 = ((ObserverWrapper) obj).getCallback();
                    return c2.Intrinsics.a(this.callback, callback3);
                }
                return false;
            case 3:
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Object callback4 = ((ObserverWrapper) obj).getCallback();
                    return c2.Intrinsics.a(this.callback, callback4);
                }
                return false;
            default:
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Object callback5 = ((ObserverWrapper) obj).getCallback();
                    return c2.Intrinsics.a(this.callback, callback5);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
