/*
 * Manages a list of webhooks. onCreateView binds the floating button, list and empty-state layout
 * of fragment_webhook_manager. onViewCreated attaches a WebhookAdapter built with three
 * WebhookEventHandler callbacks, a click listener on the button and an observer on the view
 * model's webhooks LiveData. showWebhookDialog builds an add or edit dialog from dialog_webhook,
 * fills it from an existing Webhook when one is given, and hands the dialog's views to a
 * SaveWebhookClickListener on the positive button. The view model is fetched lazily through a
 * shared owner and outlives the view, while the binding exists only between onCreateView and
 * onDestroyView. Attach sets up the context wrapper and Hilt component that getContext and the
 * inflater hand out.
 */
package com.dorvenex.notifrelay.ui.webhook;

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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c2.g_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorvenex.notifrelay.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.data.entity.Webhook;

import app.data.dao.WebhookManagerBinding;
import app.data.dao.RelayDaoHolder;

import androidx.fragment.app.Fragment;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import app.ui.adapters.ActionClickListener;
import app.ui.adapters.ObserverWrapper;
import app.ui.adapters.ProviderFunction;
import app.ui.adapters.SafeProviderFunction;
import ui.ViewModelFactoryProvider;
import ui.ViewModelStoreProvider;

import ui.webhook.SaveWebhookClickListener;
import ui.webhook.WebhookAdapter;
import webhook.WebhookEntryPoint;
import ui.webhook.WebhookEventHandler;
import ui.webhook.WebhookViewModel;

public final class WebhookManagerFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created on the first attach and returned by getContext from then on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; decides whether getContext still returns the wrapper after
     * the host context is gone.
     */
    public boolean keepContextWhenDetached;
    /**
     * Volatile, so the unlocked read in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Same binding type as the log screen; here its list field holds rv_webhooks and its button
     * field holds the floating button.
     */
    public WebhookManagerBinding binding;
    public WebhookAdapter adapter;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the entry-point cast in the attach methods to one run per instance.
     */
    public boolean injected = false;
    public final Lazy viewModel;

    /**
     * The view model is fetched lazily on first use in onViewCreated.
     */
    public WebhookManagerFragment() {
        ProviderFunction ownerProducer = new ProviderFunction(2, this);
        // Both store providers below share this owner lazy, which is resolved at most once; NONE
        // means no lock around that resolution.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SafeProviderFunction(ownerProducer, 2));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(WebhookViewModel.class),
            new ViewModelStoreProvider(owner, 4),
            new ViewModelStoreProvider(owner, 5),
            new ViewModelFactoryProvider(this, owner, 2)
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views, including the dialog via getLayoutInflater, get the component-aware
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.f("view", view);

        // The three handler instances differ only by their index argument, and a new adapter is
        // built for each view.
        adapter = new WebhookAdapter(
                new WebhookEventHandler(this, 1),
                new WebhookEventHandler(this, 2),
                new WebhookEventHandler(this, 3)
        );

        WebhookManagerBinding listBinding = binding;
        // The binding is present only between onCreateView and onDestroyView.
        g_2.c(listBinding);
        requireContext();
        ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        listBinding = binding;
        g_2.c(listBinding);
        WebhookAdapter webhookAdapter = adapter;
        if (webhookAdapter == null) {
            g_2.j("adapter");
            throw null;
        }
        ((RecyclerView) listBinding.recyclerView).setAdapter(webhookAdapter);

        listBinding = binding;
        g_2.c(listBinding);
        ((FloatingActionButton) listBinding.actionButton).setOnClickListener(new ActionClickListener(2, this));

        WebhookViewModel webhookViewModel = (WebhookViewModel) viewModel.getValue();
        // Observing with the view lifecycle owner drops the observer at onDestroyView, so a
        // recreated view gets exactly one.
        webhookViewModel.webhooks.observe(
                getViewLifecycleOwner(),
                new ObserverWrapper(2, new WebhookEventHandler(this, 0))
        );
    }

    /**
     * Does nothing once a wrapper exists, so the context and flag are fixed at the first attach.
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
        // Double-checked locking; the inner check stops a thread that waited on the lock from
        // replacing a manager another thread just created.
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
        // Passes on the first attach; afterwards the existing wrapper must resolve to the same
        // activity, or checkState fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast checks that the component provides this fragment's entry point.
            ((WebhookEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // super.onAttach above runs the Activity overload when the host is an activity, and that
        // overload has already set the flag.
        if (!injected) {
            injected = true;
            ((WebhookEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.f("inflater", inflater);

        View rootView = inflater.inflate(R.layout.fragment_webhook_manager, container, false);
        // viewId is advanced before each lookup so the exception names the first missing view,
        // e.g. R.id.rv_webhooks when the fab exists but the list does not.
        int viewId = R.id.fab;

        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab);
        if (fab != null) {
            viewId = R.id.rv_webhooks;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_webhooks);
            if (recyclerView != null) {
                viewId = R.id.tvEmpty;

                // The empty-state view here is a LinearLayout, unlike the TextView on the other
                // screens.
                LinearLayout tvEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                if (tvEmpty != null) {
                    // The root must be a CoordinatorLayout, or this cast throws.
                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                    binding = new WebhookManagerBinding(rootLayout, fab, recyclerView, tvEmpty, 11);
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
        // Frees the view tree; when the view is recreated, the new observer receives the latest
        // webhooks value from LiveData.
        binding = null;
    }

    /**
     * A null webhook opens the dialog in add mode with empty fields; a non-null one opens it in
     * edit mode filled from that webhook.
     */
    public final void showWebhookDialog(Webhook existingWebhook) {
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with no parent and not attached, because the dialog builder places the view
        // itself through setView.
        View dialogView = inflater.inflate(R.layout.dialog_webhook, null, false);
        // Lookups run in the order et_secret, et_name, et_url, spinner_method, and viewId follows
        // them.
        int viewId = R.id.et_secret;

        TextInputEditText etSecret = (TextInputEditText) ViewBindings.findChildViewById(dialogView, R.id.et_secret);
        if (etSecret != null) {
            viewId = R.id.et_name;

            TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(dialogView, R.id.et_name);
            if (etName != null) {
                viewId = R.id.et_url;

                TextInputEditText etUrl = (TextInputEditText) ViewBindings.findChildViewById(dialogView, R.id.et_url);
                if (etUrl != null) {
                    viewId = R.id.spinner_method;

                    Spinner spinnerMethod = (Spinner) ViewBindings.findChildViewById(dialogView, R.id.spinner_method);
                    if (spinnerMethod != null) {
                        LinearLayout dialogRoot = (LinearLayout) dialogView;
                        RelayDaoHolder dialogBinding =
                                new RelayDaoHolder(dialogRoot, etSecret, etName, etUrl, spinnerMethod);

                        boolean isEdit = existingWebhook != null;
                        // Spinner positions follow this array: index 0 is POST and 1 is GET.
                        String[] methods = {"POST", "GET"};

                        spinnerMethod.setAdapter(
                                new ArrayAdapter<>(
                                        requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        methods
                                )
                        );

                        if (isEdit) {
                            // isEdit means existingWebhook is non-null on this branch.
                            g_2.c(existingWebhook);

                            etUrl.setText(existingWebhook.url);
                            // indexOf gives the saved method's position; a webhook whose method is
                            // "GET" yields 1, so the spinner shows GET.
                            spinnerMethod.setSelection(kotlin.collections.ArraysKt.indexOf(methods, existingWebhook.method));
                            etName.setText(existingWebhook.headers);
                            etSecret.setText(existingWebhook.description);
                        }

                        // requireContext throws if getContext returns null, so the dialog can only
                        // be built while the fragment has a context.
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
                        dialogBuilder.setTitle(isEdit ? "Edit Webhook" : "Add Webhook");
                        dialogBuilder.setView(dialogRoot);
                        // The listener receives the dialog binding, the mode, this fragment and
                        // the original webhook, so it can read the edited fields when the positive
                        // button is pressed.
                        SaveWebhookClickListener saveListener =
                                new SaveWebhookClickListener(dialogBinding, isEdit, this, existingWebhook);
                        dialogBuilder.setPositiveButton(isEdit ? "Save" : "Add", saveListener);
                        // A null listener means the negative button only dismisses the dialog.
                        dialogBuilder.setNegativeButton("Cancel", null);
                        // show creates and displays the dialog in one step; no reference to it is
                        // kept here.
                        dialogBuilder.show();

                        return;
                    }
                }
            }
        }

        // Names the first dialog view not found, as in onCreateView.
        String missingView = dialogView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
