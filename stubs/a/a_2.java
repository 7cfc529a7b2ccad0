// Stand-in for three library statics under the name the code uses: A is kotlin.LazyKt.lazy(NONE, f),
// p is FragmentViewModelLazyKt.createViewModelLazy, e is Preconditions.checkArgument (arguments swapped).
package a;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a_2 {

    public static P1.b_2 A(Function0 initializer) {
        return new P1.b_2(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static L.d_2 p(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new L.d_2(FragmentViewModelLazyKt.createViewModelLazy(
                fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    public static void e(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
