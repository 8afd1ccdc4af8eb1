/*
 * Empty-content screen whose title, subtitle, icon and toolbar flag travel in the fragment's
 * argument Bundle. The public newInstance methods choose string and drawable resources from a
 * module id and pass them to the private newInstance, which writes all four arguments.
 * onCreateView reads the resources back into the data-binding layout, and getToolbarId reads the
 * toolbar flag.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.view.GlobalNavigationFragment;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwEarnListEmptyBinding;

public class SkywardsEmptyContentFragment extends GlobalNavigationFragment {

    private static final String ERROR_TITLE_RESOURCE = "error_title";
    private static final String ERROR_SUB_TITLE_RESOURCE = "error_sub_title";
    private static final String ERROR_ICON_RESOURCE = "error_icon_resource";
    private static final String INFLATE_TOOLBAR= "inflate_toolbar";


    /**
     * Fallbacks for a Bundle that lacks a key. The private newInstance always writes all three
     * resource keys, so these apply only to arguments set some other way.
     */
    private static final int DEFAULT_TITLE_RESOURCE = R.string.sw_default_empty_content_title;
    private static final int DEFAULT_SUB_TITLE_RESOURCE = R.string.sw_default_empty_content_subtitle;
    private static final int DEFAULT_ICON_RESOURCE = R.drawable.ic_globe_travel;

    /**
     * Sets the toolbar flag to false, so getToolbarId returns 0.
     */
    public static SkywardsEmptyContentFragment newInstance(final int moduleId){
        return newInstance(moduleId, false);
    }

        public static SkywardsEmptyContentFragment newInstance(final int moduleId, boolean inflateToolbar) {

        // TIER, MILES and every unlisted id produce the same landing strings with ic_shopping;
        // only id 2 differs. Example: moduleId 2 gives the benefits strings with
        // DEFAULT_ICON_RESOURCE, while moduleId 7 falls to the default branch.
        switch (moduleId){
            case SkywardsLandingTab.TIER:
                return newInstance(R.string.sw_landing_empty_content_title,
                        R.string.sw_landing_empty_content_subtitle, R.drawable.ic_shopping, inflateToolbar);

            case SkywardsLandingTab.MILES:
                return newInstance(R.string.sw_landing_empty_content_title,
                        R.string.sw_landing_empty_content_subtitle, R.drawable.ic_shopping, inflateToolbar);
            // benefits
            case 2:
                return newInstance(R.string.sw_benefits_empty_content_title,
                        R.string.sw_benefits_empty_content_subtitle,
                        DEFAULT_ICON_RESOURCE, inflateToolbar);
            default:
                return newInstance(R.string.sw_landing_empty_content_title,
                        R.string.sw_landing_empty_content_subtitle, R.drawable.ic_shopping, inflateToolbar);
        }


    }

    /**
     * The Bundle is attached through setArguments before the fragment is returned, so the values
     * are kept when the framework recreates the fragment.
     */
    private static SkywardsEmptyContentFragment newInstance(
            @StringRes int titleResource,
            @StringRes int subTitleResource,
            @DrawableRes int icon, boolean inflateToolbar) {
        final Bundle args = new Bundle();
        args.putInt(ERROR_TITLE_RESOURCE, titleResource);
        args.putInt(ERROR_SUB_TITLE_RESOURCE, subTitleResource);
        args.putInt(ERROR_ICON_RESOURCE, icon);
        args.putBoolean(INFLATE_TOOLBAR, inflateToolbar);
        final SkywardsEmptyContentFragment fragment = new SkywardsEmptyContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final SwEarnListEmptyBinding binding = DataBindingUtil.inflate(inflater, R.layout.sw_earn_list_empty,
                container, false);
        // Without arguments, the binding's title, subtitle and icon stay unset instead of
        // receiving the defaults.
        if(getArguments() != null){
            binding.setTitle(getArguments().getInt(ERROR_TITLE_RESOURCE, DEFAULT_TITLE_RESOURCE));
            binding.setSubTitle(getArguments().getInt(ERROR_SUB_TITLE_RESOURCE, DEFAULT_SUB_TITLE_RESOURCE));
            binding.setIcon(getArguments().getInt(ERROR_ICON_RESOURCE, DEFAULT_ICON_RESOURCE));
        }
        return binding.getRoot();
    }

    @Override
    protected int getToolbarId() {
        // Reads getArguments() without a null check, so this relies on the fragment having been
        // built through newInstance; a missing flag counts as false.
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
