/*
 * A fragment that inflates a fixed error layout and reports an empty page name and a fixed theme
 * color. Whether it shows a toolbar depends on a boolean argument, and newInstance sets that
 * argument to false.
 */
package com.google.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NewApiPassengerInfoFragment extends com.dalrobex.base.view.GlobalNavigationFragment {

    @Override
    public final String getPageName() {
        return "";
    }

    @Override
    public final int getToolbarId() {
        // getArguments() is null on an instance that never had setArguments called on it, so this
        // line throws there. A missing key reads as false, which gives 0.
        return getArguments().getBoolean("inflate_toolbar", false) ? R.id.toolbar : 0;
    }

    @Override
    public final int getThemeColorRes() {
        return CommonR.color.emirates_red_color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentErrorBinding binding = (FragmentErrorBinding) BindingInflater.inflate(inflater, R.layout.sw_fragment_skywards_error, container, false);
        return binding.root;
    }

    /**
     * Always stores false, so getToolbarId returns 0 for fragments made here.
     */
    public static NewApiPassengerInfoFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("inflate_toolbar", false);
        NewApiPassengerInfoFragment newApiInfoFragment = new NewApiPassengerInfoFragment();
        newApiInfoFragment.setArguments(args);
        return newApiInfoFragment;
    }
}
