/*
 * Fragment side of the terms screen: onCreateView injects dependencies, reads the NavigationLink
 * from the "options" argument and wires a TermsConditionsViewHolder to a TermsConditionsPresenter.
 * The presenter reports back through the TermsConditionsView callbacks. Accepting finishes the
 * host activity with RESULT_OK and an isTermsAccepted extra, while closing finishes it without
 * setting a result. Notifications go through the child GSRUpdateFragment that is looked up when
 * the view is created.
 */
package com.quamevik.emirates.presentation.termsconditions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;

import o.ActivityTransitions;
import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.NavigationLink;
import o.TermsConditionsPresenter;
import o.TermsConditionsViewHolder;
import o.TridionManager;

public class TermsConditionsFragment extends BaseFragment implements TermsConditionsPresenter.TermsConditionsView {

    private GSRUpdateFragment updateFragment;
    private NavigationLink webViewOptions;

    @Inject
    public TridionManager mTridionManager;

    public TermsConditionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Throws if the app component has not been set up, because mTridionManager must be
        // injected before the holder and presenter below use it.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);

        // Requires arguments that carry the "options" key written by TermsConditionsActivity.
        webViewOptions = (NavigationLink) getArguments().getSerializable("options");

        RelativeLayout view = (RelativeLayout) inflater.inflate(2131493017, null);

        // showNotification and reloadContent use this reference, so they depend on onCreateView
        // having run first.
        updateFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_terms_conditions);
        TermsConditionsViewHolder holder = new TermsConditionsViewHolder(view, mTridionManager);
        holder.presenter = new TermsConditionsPresenter(mTridionManager, this, holder, webViewOptions);
        return view;
    }

    @Override
    public final void onTermsClosed() {

        // No setResult is made here, so the caller receives the default cancelled result.
        getActivity().finish();
        ActivityTransitions.overrideTransition(getActivity(), 0, 2130772015);
    }

    @Override
    public final void onTermsAccepted() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("isTermsAccepted", true);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
        ActivityTransitions.overrideTransition(getActivity(), 0, 2130772015);
    }

    @Override
    public final void showNotification(GSRNotification.Type type, String detail) {

        GSRUpdateFragment fragment = updateFragment;
        fragment.notification.show(type, detail, null);
        fragment.notification.setPullToDismissText(fragment.mTridionManager.getValue("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void reloadContent() {

        updateFragment.notification.dismiss();
    }
}
