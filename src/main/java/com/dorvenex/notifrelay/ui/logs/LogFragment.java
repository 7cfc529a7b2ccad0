/*
 * Shows a log list screen. onCreateView inflates fragment_logs and collects its button, list and
 * empty-text views into a binding. onViewCreated then sets up a linear list with an EntryAdapter,
 * a click listener on the button and an observer on the view model's logs LiveData. The view model
 * is created lazily from a shared owner and outlives view recreation, while the binding lives only
 * from onCreateView to onDestroyView. The attach path builds a context wrapper and a lazily
 * created Hilt component, and getContext and the layout inflater hand these out in place of the
 * host context.
 */
package com.dorvenex.notifrelay.ui.logs;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c2.g_2;

import com.google.android.material.button.MaterialButton;
import com.dorvenex.notifrelay.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.data.dao.WebhookManagerBinding;

import androidx.fragment.app.Fragment;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import app.ui.adapters.ActionClickListener;
import app.ui.adapters.EntryAdapter;
import ui.LogEntryPoint;
import app.ui.adapters.LogUpdateCallback;
import app.ui.adapters.LogViewModel;
import app.ui.adapters.ObserverWrapper;
import app.ui.adapters.ProviderFunction;
import app.ui.adapters.SafeProviderFunction;
import ui.ViewModelFactoryProvider;
import ui.ViewModelStoreProvider;

public final class LogFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by initContextWrapper on the first attach and returned by getContext from then
     * on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read by getContext to decide whether the wrapper is still returned after the host context is
     * gone.
     */
    public boolean keepContextWhenDetached;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onCreateView and cleared in onDestroyView, so any code using the views must run
     * inside that window.
     */
    public WebhookManagerBinding binding;
    public EntryAdapter adapter;
    public final Object componentManagerLock = new Object();
    /**
     * Limits the entry-point cast in the attach methods to one run per fragment instance, even
     * when both onAttach overloads fire.
     */
    public boolean injected = false;
    public final Lazy viewModel;

    /**
     * The view model is resolved lazily through the owner producer, so the constructor does no
     * lookup and the instance is first fetched in onViewCreated.
     */
    public LogFragment() {
        ProviderFunction ownerProducer = new ProviderFunction(0, this);
        // Both store providers below share this owner lazy, so the owner is resolved at most once;
        // NONE adds no locking around that first resolution.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SafeProviderFunction(ownerProducer, 0));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LogViewModel.class),
            new ViewModelStoreProvider(owner, 0),
            new ViewModelStoreProvider(owner, 1),
            new ViewModelFactoryProvider(this, owner, 0)
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context, so every view inflated through this inflater
        // sees the fragment's wrapper instead of the raw host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.f("view", view);

        // A new adapter is made on each view creation, so no list state carries over from an
        // earlier view.
        adapter = new EntryAdapter(new LogUpdateCallback(this, 1));

        WebhookManagerBinding listBinding = binding;
        // The binding exists only between onCreateView and onDestroyView; this check fails fast if
        // onViewCreated runs outside that window.
        g_2.c(listBinding);
        requireContext();
        ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        listBinding = binding;
        g_2.c(listBinding);
        EntryAdapter entryAdapter = adapter;
        if (entryAdapter == null) {
            g_2.j("adapter");
            throw null;
        }
        ((RecyclerView) listBinding.recyclerView).setAdapter(entryAdapter);

        listBinding = binding;
        g_2.c(listBinding);
        ((MaterialButton) listBinding.actionButton).setOnClickListener(new ActionClickListener(0, this));

        // The first getValue creates or fetches the view model; later calls in this fragment get
        // the same instance.
        LogViewModel logViewModel = (LogViewModel) viewModel.getValue();
        // Observing with the view lifecycle owner removes this observer at onDestroyView, so
        // recreating the view does not stack a second observer on logs.
        logViewModel.logs.observe(
            getViewLifecycleOwner(),
            new ObserverWrapper(0, new LogUpdateCallback(this, 0))
        );
    }

    /**
     * Acts only while contextWrapper is null, so the wrapper and the flag are fixed by the first
     * attach and later calls leave them unchanged.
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
        // Double-checked locking: the usual path reads the volatile field without the lock, and
        // the inner check stops two threads from each creating a manager.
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
        // On the first attach there is no wrapper and the check passes; on any later attach the
        // wrapper must still resolve to this same activity, or checkState fails with the message
        // below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast checks that the component provides this fragment's entry point.
            ((LogEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When the host is an activity, super.onAttach above has already run the Activity
        // overload, which set the flag, so this block is skipped.
        if (!injected) {
            injected = true;
            ((LogEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.f("inflater", inflater);

        View rootView = inflater.inflate(R.layout.fragment_logs, container, false);
        // viewId follows the lookup in progress so the exception below names the first missing
        // view; with the button found but rv_logs absent, it holds R.id.rv_logs.
        int viewId = R.id.button;

        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
        if (materialButton != null) {
            viewId = R.id.rv_logs;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_logs);
            if (recyclerView != null) {
                viewId = R.id.tvEmpty;

                TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                if (tvEmpty != null) {
                    // The root of fragment_logs must be a LinearLayout, or this cast throws.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    binding = new WebhookManagerBinding(rootLayout, materialButton, recyclerView, tvEmpty, 10);
                    g_2.e("getRoot(...)", rootLayout);
                    return rootLayout;
                }
            }
        }

        String missingView = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment and its view
        // model live on.
        binding = null;
    }
}
