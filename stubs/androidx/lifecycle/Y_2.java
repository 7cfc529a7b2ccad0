// Stand-in for two lifecycle statics under the name the code uses: a is
// FlowLiveDataConversions.asLiveData (held in a j), i is ViewModelKt.getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class Y_2 {

    public static j a(Flow flow) {
        j live = new j();
        live.addSource(FlowLiveDataConversions.asLiveData(flow), live::setValue);
        return live;
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
