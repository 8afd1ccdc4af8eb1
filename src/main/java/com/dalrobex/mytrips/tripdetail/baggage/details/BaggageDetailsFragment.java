/*
 * Hosts the baggage-details screen. The factory copies the launching Intent's extras into the
 * fragment arguments, and once the layout is inflated a BaggageDetailsPresenter is built from the
 * BaggageDetailsView, this fragment as its callback and those arguments. The same arguments supply
 * the title, which is combined with the hosting activity's "MID_MODULE" extra to build a page
 * name.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import o.AppComponent;
import o.BaggageDetailsPresenter;
import o.BaseFragment;
import o.ComponentHolder;

public class BaggageDetailsFragment extends BaseFragment implements BaggageDetailsPresenter.Callback {

    private BaggageDetailsView detailsView;
    private String title;

    /**
     * A null Intent leaves the fragment without arguments, which onViewCreated treats as an empty
     * title and passes to the presenter as null.
     */
    public static BaggageDetailsFragment newInstance(Intent data) {
        BaggageDetailsFragment fragment = new BaggageDetailsFragment();
        if (data != null)
            fragment.setArguments(data.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared component must be set up before this fragment is created, or creation fails
        // with a NullPointerException.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        component.baggageDetailsComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493093, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailsView = (BaggageDetailsView) view.findViewById(R.id.rootView);
        // Falls back to an empty title when arguments or the key are missing, which makes
        // getModuleAndPageName return an empty string.
        title = getArguments() != null ? getArguments().getString("BAGGAGE_DETAILS_TITLE_TEXT", "") : "";
        // This runs after inflation so that the presenter receives the inflated view and not null.
        new BaggageDetailsPresenter(detailsView, this, getArguments());
    }

    @Override
    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public String getFragmentDefaultTag() {
        return getClass().getName();
    }

    /**
     * Builds "/ IBE / module / title", so module "Baggage" and title "Fees" give "/ IBE / Baggage
     * / Fees". It returns "" when the title or the "MID_MODULE" extra is null or empty.
     */
    @Override
    public String getModuleAndPageName() {
        String moduleName = "";
        if (!TextUtils.isEmpty(title)) {
            moduleName = getActivity().getIntent().getStringExtra("MID_MODULE");
            if (!TextUtils.isEmpty(moduleName)) {
                return "/ IBE / " + moduleName + " / " + title;
            }
        }
        return "";
    }

}
