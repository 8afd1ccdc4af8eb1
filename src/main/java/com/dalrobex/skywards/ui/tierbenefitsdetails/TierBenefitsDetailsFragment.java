/*
 * Shows one tier benefit in a collapsing app bar layout and lets the view model decide what to
 * display. newInstance packs a tier and an item id into the arguments. onCreate obtains the view
 * model and starts collecting its state. onCreateView inflates the data-binding layout.
 * onActivityCreated wires the toolbar and banner animation, then asks the view model to load the
 * item. Each state emission updates the loading flag and, for each non-null field, the bound
 * content model, the remote icon or the locked drawable, all through the binding that exists from
 * onCreateView until onDestroyView sets it to null.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.FragmentTierBenefitsDetailsBinding;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

public class TierBenefitsDetailsFragment extends Hilt_TierBenefitsDetailsFragment {
    private TierBenefitsDetailsViewModel viewModel;

    /**
     * Argument keys; the swiping activity stores its own intent extras under the same two literal
     * strings.
     */
    private static final String EXTRA_TIER = "tier";
    private static final String EXTRA_ITEM = "item";
    private FragmentTierBenefitsDetailsBinding tierBenefitsDetailsBinding;

    public static TierBenefitsDetailsFragment newInstance(
            TierTypeContent tier, final String itemId) {
        final TierBenefitsDetailsFragment currentTierFragment = new TierBenefitsDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TIER, tier);
        bundle.putString(EXTRA_ITEM, itemId);
        currentTierFragment.setArguments(bundle);
        return currentTierFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(TierBenefitsDetailsViewModel.class);
        // A null field leaves that part of the view unchanged, so one emission may update only the
        // loader. Icon and padlock both write into swTierBenefitDetailImage, and when both are
        // present the padlock drawable is set after the icon request has been started.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, continuation) -> {
            displayLoadingBar(state.getShowLoader());
            if (state.getDisplayContent() != null) {
                displayContent(state.getDisplayContent());
            }
            if (state.getDisplayBenefitIcon() != null) {
                displayBenefitIcon(state.getDisplayBenefitIcon());
            }
            if (state.getDisplayPadlock() != null) {
                displayPadlock(state.getDisplayPadlock());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Inflates the layout and initialize the binding
     *
     * @return rootView
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        tierBenefitsDetailsBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tier_benefits_details,
                container,
                false);
        return tierBenefitsDetailsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be released, so code that may run
        // without a view, such as setUserVisibleHint, must check the binding for null.
        tierBenefitsDetailsBinding = null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a page is swiped away its app bar is expanded without animation, so the page shows
        // fully expanded when the user returns to it. The null check covers calls made while no
        // view exists.
        if (!isVisibleToUser && this.tierBenefitsDetailsBinding != null) {
            tierBenefitsDetailsBinding.swAppBar.setExpanded(true, false);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SkywardsBaseActivity) getActivity()).setupToolbar(tierBenefitsDetailsBinding.swToolbar);
        this.tierBenefitsDetailsBinding.swToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_close_white);
        // On every vertical scroll of the app bar, the offset and the banner image are handed to
        // the helper.
        this.tierBenefitsDetailsBinding.swAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->  AnimationViewHelper.performTranslationAnimationForTierBenefits(
                appBarLayout,
                verticalOffset,
                tierBenefitsDetailsBinding.swBannerImage));
        // The close icon triggers the same back handling as the system back action.
        this.tierBenefitsDetailsBinding.swToolbar.setNavigationOnClickListener(view -> getActivity().getOnBackPressedDispatcher().onBackPressed());

        Bundle args = getArguments();
        // Both keys must be present even though only the item id is read here. An empty item id
        // skips loading, so the view keeps the view model's starting state.
        if (args != null && args.containsKey(EXTRA_TIER) && args.containsKey(EXTRA_ITEM)) {
            final String currentItemId = args.getString(EXTRA_ITEM, "");
            if (!TextUtils.isEmpty(currentItemId)) {
                viewModel.loadData(currentItemId);
            }
        } else {
            throw new IllegalStateException("The current tier and the tier item id must be passed as argument");
        }
    }

    private void displayContent(
            final TierBenefitsContentModel swTierBenefitsModel) {
        tierBenefitsDetailsBinding.setTierBenefitsModel(swTierBenefitsModel);
    }

    private void displayPadlock(final TierTypeContent tierType) {
        // The drawable resource id comes from the tier, so each tier supplies its own locked
        // image.
        final Context context = getActivity();
        tierBenefitsDetailsBinding.swTierBenefitDetailImage.setImageDrawable(
                ContextCompat.getDrawable(context, tierType.getLockedDrawable()));
    }

    private void displayBenefitIcon(final String iconUrl) {
        // Glide ties this request to the fragment's lifecycle and shows the grey placeholder until
        // the image at iconUrl has loaded.
        Glide.with(this)
                .load(iconUrl)
                .apply(RequestOptions.placeholderOf(com.dalrobex.base.R.drawable.sw_grey_placeholder))
                .into(tierBenefitsDetailsBinding.swTierBenefitDetailImage);
    }

    private void displayLoadingBar(final boolean isLoading) {
        // This only sets the binding variable; the layout decides what the flag shows.
        tierBenefitsDetailsBinding.setIsLoading(isLoading);
    }
}
