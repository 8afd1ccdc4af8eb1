/*
 * Error screen that inflates a fixed data-binding layout with no bound values. Its only argument
 * is the toolbar flag, which newInstance stores and getToolbarId reads.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.view.GlobalNavigationFragment;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsErrorBinding;

public class SkywardsErrorFragment extends GlobalNavigationFragment  {

    private static final String INFLATE_TOOLBAR= "inflate_toolbar";

    public static SkywardsErrorFragment newInstance(boolean inflateToolbar){
        final SkywardsErrorFragment fragment = new SkywardsErrorFragment();
        final Bundle args = new Bundle();
        args.putBoolean(INFLATE_TOOLBAR, inflateToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    public static SkywardsErrorFragment newInstance() {
        // Same as newInstance(false), so the fragment has no toolbar.
        return newInstance(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is used only to inflate the layout and return its root; nothing is set on
        // it.
        final SwFragmentSkywardsErrorBinding binding = DataBindingUtil.inflate(inflater, R.layout.sw_fragment_skywards_error
                , container, false);

        return binding.getRoot();
    }

    @Override
    protected int getToolbarId() {
        // Assumes arguments exist, as both newInstance methods set them. R.id.toolbar is returned
        // only when the flag was true, and 0 otherwise.
        boolean inflateToolbar = getArguments().getBoolean(INFLATE_TOOLBAR, false);
        return inflateToolbar ? R.id.toolbar : 0;
    }

    @Override
    protected int getHamburgerColor() {
        return com.dalrobex.userinterface.R.color.emirates_red_color;
    }

    @Override
    protected String getModuleTitle() {
        return "";
    }
}
