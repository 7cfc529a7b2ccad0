// Stand-in under the name the code uses for Hilt's DefaultViewModelFactories.getFragmentFactory (with
// HiltViewModelFactory): creates the view models of the
// component's map, hands every other class to the default factory.
package A2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

import javax.inject.Provider;

public final class m_2 implements ViewModelProvider.Factory {

    /** The component's view-model providers, keyed by class name. */
    public interface ViewModelMap {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    public final Map<String, Provider<ViewModel>> map;
    public final ViewModelProvider.Factory delegate;

    public m_2(Map<String, Provider<ViewModel>> map, ViewModelProvider.Factory delegate) {
        this.map = map;
        this.delegate = delegate;
    }

    public static ViewModelProvider.Factory C(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return new m_2(((ViewModelMap) component).getHiltViewModelMap(), delegate);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Hilt instead builds a ViewModelComponent with a SavedStateHandle per view model; this
        // calls the provider directly.
        Provider<ViewModel> provider = map.get(modelClass.getName());
        return provider == null ? delegate.create(modelClass) : modelClass.cast(provider.get());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Provider<ViewModel> provider = map.get(modelClass.getName());
        return provider == null ? delegate.create(modelClass, extras) : modelClass.cast(provider.get());
    }
}
