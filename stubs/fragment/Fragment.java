// Stand-in for androidx.fragment.app.Fragment under the name the code uses: y is onCreateView and H is
// onViewCreated (both without the Bundle), K is requireContext; the default view-model factory is
// handed out as an f0_2 that hands on to the real one.
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Fragment extends androidx.fragment.app.Fragment implements i0_2 {

    public LayoutInflater mLayoutInflater;

    public abstract View y(LayoutInflater inflater, ViewGroup container);

    public abstract void H(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H(view);
    }

    public Context K() {
        return requireContext();
    }

    @Override
    public f0_2 getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new f0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
