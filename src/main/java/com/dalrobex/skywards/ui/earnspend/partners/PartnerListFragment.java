/*
 * Shows the partners of one category in a recycler list driven by a view model. In onCreate it
 * builds the view model and the adapter, then subscribes to the view model's state, which toggles
 * the loader and supplies special offers. It also subscribes to one-off events, which fill the
 * list, swap in error or empty content, show dialogs, or open details and web pages. onViewCreated
 * attaches the adapter and only then asks the view model to load data. Row clicks come back
 * through the adapter's listener interfaces, implemented here, and are forwarded to the view
 * model, which answers with further events.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwPartnerListFragmentBinding;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.internal.data.skywards.entity.PromotionEntity;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.network.skywards.models.ShareContent;
import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.earnspend.PartnerDetailsLauncher;
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOffersItem;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.landingpage.SkywardsEmptyContentFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsErrorFragment;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;
import com.dalrobex.userinterface.common.TypefaceHelper;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class PartnerListFragment extends Hilt_PartnerListFragment implements PartnerListContract.OnClickListener {

    /**
     * Bundle key under which newInstance stores the category and getCategoryDbModel reads it back.
     */
    static final String FRAGMENT_DATA_KEY = "key";

    private SwPartnerListFragmentBinding partnerListFragmentBinding;
    private PartnerListAdapter partnerListAdapter;
    private PartnerListViewModel viewModel;

    @Inject
    TranslationProvider translationProvider;
    @Inject
    FragmentTransactionManager fragmentTransactionManager;

    @Inject
    TypefaceHelper typefaceHelper;

    /**
     * Factory used by the category pager. The category travels in the arguments rather than in a
     * constructor, so the framework can recreate the fragment with the same category.
     */
    public static PartnerListFragment newInstance(CategoryDbModel swCategoryModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(FRAGMENT_DATA_KEY, swCategoryModel);
        PartnerListFragment fragment = new PartnerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so each category page gets its own instance.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(PartnerListViewModel.class);
        // The fragment serves as all three click listeners. The adapter is created here rather
        // than with the view, so it lives as long as the fragment, while onDestroyView drops only
        // the binding.
        partnerListAdapter = new PartnerListAdapter(this, this, this, translationProvider, typefaceHelper);

        // The loader flag is applied on every state emission, but special offers only when
        // present, so a null value leaves any offers already shown in place.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, continuation) -> {
            displayLoader(state.getShowLoader());

            if (state.getDisplaySpecialOffers() != null) {
                displaySpecialOffers(state.getDisplaySpecialOffers());
            }
            return Unit.INSTANCE;
        });

        // Each event type is tested on its own with instanceof and sent to its matching helper,
        // with the payload read from the cast event.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof PartnerListViewModel.Events.DisplayEmptyView) {
                displayEmptyView();
            }
            if (events instanceof PartnerListViewModel.Events.DisplayError) {
                displayError();
            }
            if (events instanceof PartnerListViewModel.Events.DisplayPartners) {
                displayPartners(((PartnerListViewModel.Events.DisplayPartners) events).getCategoryModelList());
            }
            if (events instanceof PartnerListViewModel.Events.NavigateToPartnerDetails) {
                navigateToPartnerDetails(((PartnerListViewModel.Events.NavigateToPartnerDetails) events).getPartnerDbModel(), ((PartnerListViewModel.Events.NavigateToPartnerDetails) events).getCategoryDbModel());
            }
            if (events instanceof PartnerListViewModel.Events.ShowOfflineInfoPanel) {
                showOfflineInfoPanel();
            }
            if (events instanceof PartnerListViewModel.Events.NavigateToWebView) {
                navigateToWebView(((PartnerListViewModel.Events.NavigateToWebView) events).getUrl(), ((PartnerListViewModel.Events.NavigateToWebView) events).getTitle());
            }
            if (events instanceof PartnerListViewModel.Events.NavigateToSecureWebPage) {
                navigateToSecureWebPage(((PartnerListViewModel.Events.NavigateToSecureWebPage) events).getUrl(), ((PartnerListViewModel.Events.NavigateToSecureWebPage) events).getTitle(), ((PartnerListViewModel.Events.NavigateToSecureWebPage) events).getFormData(), ((PartnerListViewModel.Events.NavigateToSecureWebPage) events).getDisableCache());
            }
            if (events instanceof PartnerListViewModel.Events.NavigateToWebViewWithShareContent) {
                navigateToWebView(((PartnerListViewModel.Events.NavigateToWebViewWithShareContent) events).getUrl(), ((PartnerListViewModel.Events.NavigateToWebViewWithShareContent) events).getTitle(), ((PartnerListViewModel.Events.NavigateToWebViewWithShareContent) events).getParams(), ((PartnerListViewModel.Events.NavigateToWebViewWithShareContent) events).getShareContent());
            }
            if (events instanceof PartnerListViewModel.Events.DisplaySpecialOffersError) {
                displaySpecialOffersError();
            }

            // The unauthorized and force-upgrade dialogs belong to the host, which must be a
            // SkywardsBaseActivity or the cast throws ClassCastException.
            if (events instanceof PartnerListViewModel.Events.ShowUnAuthorizedDialog) {
                ((SkywardsBaseActivity) requireActivity()).showUnAuthorizedDialog();
            }

            if (events instanceof PartnerListViewModel.Events.ShowForceUpgradeDialog) {
                ((SkywardsBaseActivity) requireActivity()).showForceUpgradeDialog(((PartnerListViewModel.Events.ShowForceUpgradeDialog) events).getMessage());
            }
            return Unit.INSTANCE;
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through DataBindingUtil so that binding variables such as the loading flag can
        // be set later.
        partnerListFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sw_partner_list_fragment, container, false);
        return partnerListFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loadData is called, so partner and offer results from
        // loading go to a list that is already on screen.
        initRecyclerView();
        viewModel.loadData();
    }


    private void displayPartners(List<PartnerListItem> categoryModelList) {
        partnerListAdapter.setPartnerItems(categoryModelList);
    }

    private void displayError() {
        // Hides the list and puts the error screen into the child container in its place.
        partnerListFragmentBinding.partnerList.setVisibility(View.GONE);
        replaceFragment(SkywardsErrorFragment.newInstance());
    }

    private void displayEmptyView() {
        partnerListFragmentBinding.partnerList.setVisibility(View.GONE);
        // Clears the adapter's rows as well as hiding the list, then shows the empty-content
        // screen in the child container.
        partnerListAdapter.removeItems();
        replaceFragment(SkywardsEmptyContentFragment.newInstance(1));
    }

    /**
     * Swaps the given fragment into the container view through the child fragment manager and
     * commits through FragmentTransactionManager, passing the fragment's class name.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction().replace(R.id.container, fragment);
        fragmentTransactionManager.safeFragmentCommit(childFragmentManager, fragmentTransaction, fragment.getClass().getName());
    }

    /**
     * Sets only the binding's loading flag; the layout decides what that shows.
     */
    private void displayLoader(boolean isLoading) {
        partnerListFragmentBinding.setIsLoading(isLoading);
    }

    private void initRecyclerView() {
        partnerListFragmentBinding.partnerList.setAdapter(partnerListAdapter);
    }

    private void displaySpecialOffers(PartnerListSpecialOffersItem specialOffers) {
        partnerListAdapter.setSpecialOffers(specialOffers);
    }

    /**
     * A special-offer failure shows a dialog but leaves the list and its rows as they are.
     */
    private void displaySpecialOffersError() {
        DialogViewHelper.showEmiratesApiErrorDialog(requireContext(), translationProvider);
    }

    private void navigateToPartnerDetails(PartnerDbModel item, CategoryDbModel categoryDbModel) {
        // Partner details are opened by the host activity, which must implement
        // PartnerDetailsLauncher; otherwise an IllegalArgumentException is thrown.
        if (requireActivity() instanceof PartnerDetailsLauncher) {
            ((PartnerDetailsLauncher) requireActivity()).navigateToPartnerDetails(item, categoryDbModel);
        } else {
            throw new IllegalArgumentException("PartnerListFragment must be attached to an activity which implement PartnerDetailsLauncher");
        }
    }

    /**
     * Plain GET page, with the title used as given.
     */
    private void navigateToWebView(String url, String title) {
        getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getContext(), url, title));
    }

    /**
     * The title arrives as a string resource id, and its text is used as a key into
     * translationProvider to get the shown title. When params is present, its bytes go to the
     * POST-based intent; otherwise the GET-based intent is used, with the share content in both
     * cases.
     */
    private void navigateToWebView(String url, int title, String params, ShareContent shareContent) {
        if (params != null) {
            getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPost(getContext(), url, translationProvider.getValueForTridionKey(getContext().getString(title)), shareContent, params.getBytes()));
        } else {
            getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getContext(), url, translationProvider.getValueForTridionKey(getContext().getString(title)), shareContent));
        }
    }

    /**
     * Form data and the cache flag go to the authenticated POST intent, launched through
     * startActivityIfOnline like the other web pages.
     */
    private void navigateToSecureWebPage(String uri, String title, byte[] formData, boolean disableCache) {
        NavigationHelper navigationHelper = getNavigationHelper();
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPostWithAuthentication(getContext(), uri, title, formData, disableCache));
    }

    private void showOfflineInfoPanel() {
        getNavigationHelper().showOfflineInfoPanelOrShake();
    }

    private NavigationHelper getNavigationHelper() {
        // The host must be an EarnSpendActivity or the cast fails. getActivity returns null once
        // the fragment is detached, and this call then throws.
        return ((EarnSpendActivity) getActivity()).getNavigationHelper();
    }

    /**
     * Reads back the category that newInstance stored under FRAGMENT_DATA_KEY.
     */
    private CategoryDbModel getCategoryDbModel() {
        return getArguments().getParcelable(FRAGMENT_DATA_KEY);
    }

    /**
     * Click callbacks from the adapter. Each one is passed straight to the view model, which
     * decides the resulting event.
     */
    @Override
    public void onSummaryItemClicked(PartnerDbModel item) {
        viewModel.onSummaryItemClicked(item);
    }

    @Override
    public void onSpecialOfferItemClick(SpecialOfferDbModel specialOfferDbModel) {
        viewModel.onSpecialOfferItemClick(specialOfferDbModel);
    }

    @Override
    public void onPromotionItemClick(PromotionEntity promotionEntity) {
        viewModel.onPromotionItemClick(promotionEntity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view hierarchy; any later access to
        // the binding finds null.
        partnerListFragmentBinding = null;
    }

}
