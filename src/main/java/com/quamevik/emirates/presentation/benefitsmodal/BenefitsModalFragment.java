/*
 * Builds the benefits modal screen. It injects dependencies from the shared app component and
 * inflates the layout. It then hands a BenefitsModalView, the class key from the fragment
 * arguments and the injected TridionManager to a BenefitsModalPresenter, which reports closing
 * back through the Listener callback.
 */
package com.quamevik.emirates.presentation.benefitsmodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.BenefitsModalPresenter;
import common.BenefitsModalView;
import common.ComponentHolder;
import common.TridionManager;

public class BenefitsModalFragment extends BaseFragment implements BenefitsModalPresenter.Listener {

    @Inject
    public TridionManager mTridionManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);

        // getArguments() must be non-null; if the bundle has no "ClassKey" entry, getString
        // returns null and the presenter receives null.
        String classKey = getArguments().getString("ClassKey");
        ViewGroup view = (ViewGroup) inflater.inflate(2131492920, container, false);
        BenefitsModalView view1 = new BenefitsModalView(view, getActivity(), inflater);
        // The presenter is not kept in a field; the fragment only hears from it through the
        // Listener passed as the last argument.
        new BenefitsModalPresenter(view1, classKey, mTridionManager, this);
        return view;
    }

    @Override
    public final void onClose() {
        getActivity().finish();
        ActivityTransitions.applyTransition(getActivity(), 0, 2130772008);
    }

}
