/*
 * Shows a searchable list of apps. onCreateView binds the search field, progress bar, list and
 * empty text of fragment_app_selector. onViewCreated attaches an AppListAdapter built with a
 * WhitelistToggleHandler, adds a SearchTextWatcher to the search field, observes the view model's
 * apps and busy LiveData, and then launches an AppLoader coroutine with the PackageManager.
 * Results reach the screen only through those two observers, which follow the view lifecycle. The
 * view model is looked up lazily through a shared owner and survives view recreation, while the
 * binding is valid only between onCreateView and onDestroyView. Attach sets up the context wrapper
 * and lazily built Hilt component that getContext and the inflater hand out.
 */
package com.dorvenex.notifrelay.ui.selector;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c2.g_2;

import com.dorvenex.notifrelay.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.data.dao.ActionModeCallbackWrapper;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import app.selector.AppListAdapter;
import selector.AppLoader;
import selector.AppSelectorEntryPoint;
import app.selector.AppSelectorObserver;
import app.selector.AppSelectorViewModel;
import app.selector.SearchTextWatcher;
import app.selector.WhitelistToggleHandler;

import app.ui.adapters.ObserverWrapper;
import app.ui.adapters.ProviderFunction;
import app.ui.adapters.SafeProviderFunction;
import ui.ViewModelFactoryProvider;
import ui.ViewModelStoreProvider;

public final class AppSelectorFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and handed out by getContext afterwards.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured along with the wrapper; tells getContext whether to keep returning the wrapper once
     * the host context is null.
     */
    public boolean keepContextWhenDetached;
    /**
     * Volatile, so the lock-free first check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the views found in onCreateView and is null outside the view's lifetime.
     */
    public ActionModeCallbackWrapper binding;
    public AppListAdapter adapter;
    public final Object componentManagerLock = new Object();
    /**
     * Stops the entry-point cast in onAttach from running again on a later attach or when both
     * overloads fire.
     */
    public boolean injected = false;
    public final Lazy viewModel;

    /**
     * Lazy view model lookup, resolved on first getValue in onViewCreated, not in the constructor.
     */
    public AppSelectorFragment() {
        ProviderFunction ownerProducer = new ProviderFunction(1, this);
        // One owner lazy feeds both store providers, so the owner is looked up at most once; NONE
        // skips locking on that first lookup.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SafeProviderFunction(ownerProducer, 1));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AppSelectorViewModel.class),
            new ViewModelStoreProvider(owner, 2),
            new ViewModelStoreProvider(owner, 3),
            new ViewModelFactoryProvider(this, owner, 1)
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives views the fragment's wrapper context instead of the
        // host's.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.f("view", view);

        // Rebuilt for every new view, so an adapter from an old view is never reused.
        adapter = new AppListAdapter(new WhitelistToggleHandler(this));

        ActionModeCallbackWrapper selectorBinding = binding;
        // Valid only while the view exists, between onCreateView and onDestroyView.
        g_2.c(selectorBinding);
        requireContext();
        ((RecyclerView) selectorBinding.items).setLayoutManager(new LinearLayoutManager(requireContext()));
        selectorBinding = binding;
        g_2.c(selectorBinding);
        AppListAdapter listAdapter = adapter;
        if (listAdapter == null) {
            g_2.j("adapter");
            throw null;
        }
        ((RecyclerView) selectorBinding.items).setAdapter(listAdapter);

        selectorBinding = binding;
        g_2.c(selectorBinding);
        TextView searchField = (EditText) selectorBinding.target;
        g_2.e("etSearch", searchField);
        // Each view creation brings a fresh EditText, so each view instance carries one watcher.
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        Lazy viewModelLazy = viewModel;
        // Lazy caches the instance, so the three getValue calls in this method all return the same
        // view model.
        LiveData apps = ((AppSelectorViewModel) viewModelLazy.getValue()).apps;
        // Tied to the view lifecycle owner, so this observer and the busy one below detach at
        // onDestroyView, and rebinding the view does not duplicate them.
        apps.observe(
                getViewLifecycleOwner(),
                new ObserverWrapper(1, new AppSelectorObserver(this, 0))
        );

        LiveData busy = ((AppSelectorViewModel) viewModelLazy.getValue()).busy;
        busy.observe(
                getViewLifecycleOwner(),
                new ObserverWrapper(1, new AppSelectorObserver(this, 1))
        );

        AppSelectorViewModel selectorViewModel = (AppSelectorViewModel) viewModelLazy.getValue();
        // requireContext throws when getContext returns null, which covers the detached case
        // decided in getContext.
        PackageManager packageManager = requireContext().getPackageManager();
        g_2.e("getPackageManager(...)", packageManager);

        // Launched in the view model's scope rather than the view's, so the load continues across
        // view recreation and stops only when the view model is cleared; a new load starts on each
        // onViewCreated.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(selectorViewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new AppLoader(selectorViewModel, packageManager, null)
        );
    }

    /**
     * Acts only when no wrapper exists, so the context and flag chosen at the first attach stay
     * fixed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check keeps a racing thread from creating a second one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return A2.m_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a host context, the wrapper is only handed out when the flag allows it.
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists; on any later attach the wrapper must
        // still lead to the same activity, or checkState fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast checks that the component provides this fragment's entry point.
            ((AppSelectorEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When the host is an activity, super.onAttach has already run the Activity overload,
        // which set the flag, so this block is skipped.
        if (!injected) {
            injected = true;
            ((AppSelectorEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.f("inflater", inflater);

        View rootView = inflater.inflate(R.layout.fragment_app_selector, container, false);
        // viewId follows the lookup in progress so the error names the first view not found; if
        // et_search and progressBar exist but rv_apps does not, it ends at R.id.rv_apps.
        int viewId = R.id.et_search;

        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (editText != null) {
            viewId = R.id.progressBar;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                viewId = R.id.rv_apps;

                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_apps);
                if (recyclerView != null) {
                    viewId = R.id.tvEmpty;

                    TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                    if (tvEmpty != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        binding = new ActionModeCallbackWrapper(rootLayout, editText, progressBar, recyclerView, tvEmpty);
                        g_2.e("getRoot(...)", rootLayout);
                        return rootLayout;
                    }
                }
            }
        }

        String missingView = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here frees the view tree while the fragment and view model remain.
        binding = null;
    }
}
