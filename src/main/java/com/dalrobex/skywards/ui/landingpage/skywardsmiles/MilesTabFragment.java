/*
 * Shows the Skywards miles tab as a list driven by MilesTabViewModel. When the view is created, it
 * builds the adapter, asks the view model to load expiring miles, and then reacts to two streams.
 * The state stream toggles the parent's loader, adds an error row or fills the list. The event
 * stream carries one-off events that open web pages, other apps, partner lists, dialogs or offline
 * feedback. Adapter clicks go back to the view model, which answers with further events.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.hilt_support.NewBaseActivity;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentMilesTabBinding;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.network.skywards.models.tiertab.MilesComponent;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class MilesTabFragment extends Hilt_MilesTabFragment {

    /**
     * Injected fields are package-visible because MilesTabFragment_MembersInjector assigns them
     * directly, and they stay null until that injection has run.
     */
    @Inject
    SkywardsProfileRepo repository;

    @Inject
    TranslationProvider translationProvider;

    private SwFragmentMilesTabBinding viewBinding;

    private SkywardsMilesAdapter milesAdapter;
    private MilesTabViewModel viewModel;

    @Inject NavigationHelper navigationHelper;

    @Inject WebViewHeadersFactory webViewHeadersFactory;

    public static MilesTabFragment newInstance() {
        return new MilesTabFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host is not a NewBaseActivity. Later event branches cast the
        // host to GlobalNavigationActivity, which this check does not ensure.
        if (!(context instanceof NewBaseActivity)) {
            throw new IllegalStateException("MilesTabFragment expects to be attached to BaseActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment keeps the same instance, and its loaded state,
        // across configuration changes.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(MilesTabViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.sw_fragment_miles_tab, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before state collection starts, because the state callback calls
        // milesAdapter methods and would throw on a null adapter.
        initAdapter();
        // Loading is requested each time a view is created, including when the fragment comes back
        // from the back stack with a new view.
        viewModel.loadExpiringMiles();

        // Each emitted state is applied in full. The loader follows showLoader, the error row is
        // added only when its flag is true, and a null list leaves whatever the adapter already
        // shows.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (viewState, continuation) -> {
            showLoader(viewState.getShowLoader());

            if (viewState.getShowServiceErrorMessage()) {
                showServiceErrorMessage();
            }

            if (viewState.getShowSkywardsMilesResponse() != null) {
                showSkywardsMilesResponse(viewState.getShowSkywardsMilesResponse());
            }

            return Unit.INSTANCE;
        });

        // Events are matched by instanceof in this order and only the first matching branch runs.
        // An event type not listed here is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof MilesTabViewModel.Events.NavigateToWebViewWithPreviousPage) {
                MilesTabViewModel.Events.NavigateToWebViewWithPreviousPage event = (MilesTabViewModel.Events.NavigateToWebViewWithPreviousPage) events;
                navigateToWebViewWithPreviousPage(event.getUrl(), event.getTitle(), event.getPreviousPage());
            } else if (events instanceof MilesTabViewModel.Events.NavigateToWebView) {
                MilesTabViewModel.Events.NavigateToWebView event = (MilesTabViewModel.Events.NavigateToWebView) events;
                navigateToWebView(event.getUrl(), event.getTitle());
            } else if (events instanceof MilesTabViewModel.Events.LaunchApp) {
                launchApp(((MilesTabViewModel.Events.LaunchApp) events).getMilesComponent());
            } else if (events instanceof MilesTabViewModel.Events.NavigateToSecureWebPage) {
                MilesTabViewModel.Events.NavigateToSecureWebPage event = (MilesTabViewModel.Events.NavigateToSecureWebPage) events;
                navigateToSecureWebPage(event.getUrl(), event.getTitle(), event.getFormData(), event.getDisableCache());
            } else if (events instanceof MilesTabViewModel.Events.DisplaySkyPointsUrlError){
                displaySkyPointsUrlError();
            } else if (events instanceof MilesTabViewModel.Events.OnSkyPointsUrlReady) {
                MilesTabViewModel.Events.OnSkyPointsUrlReady event = (MilesTabViewModel.Events.OnSkyPointsUrlReady) events;
                onSkyPointsUrlReady(event.getTitle(), event.getUrl());
            } else if(events instanceof MilesTabViewModel.Events.OnSkyPointsUrlParamsReady) {
                MilesTabViewModel.Events.OnSkyPointsUrlParamsReady event = (MilesTabViewModel.Events.OnSkyPointsUrlParamsReady) events;
                onSkyPointsUrlReady(event.getTitle(), event.getUrl(), event.getParams());
            } else if(events instanceof MilesTabViewModel.Events.NavigateToPartnerList) {
               navigateToPartnerList(((MilesTabViewModel.Events.NavigateToPartnerList) events).getMilesTabItem());
            } else if(events instanceof MilesTabViewModel.Events.ShowOfflineInfoPanelOrShake){
                showOfflineInfoPanelOrShake();
            }
            else if(events instanceof MilesTabViewModel.Events.ShowUnAuthorizedDialog){
                ((GlobalNavigationActivity) requireActivity()).showUnAuthorizedDialog();
            }
            else if(events instanceof MilesTabViewModel.Events.ShowForceUpgradeDialog){
                ((GlobalNavigationActivity) requireActivity())
                        .showForceUpgradeDialog(((MilesTabViewModel.Events.ShowForceUpgradeDialog) events).getMessage());
            }
            else if(events instanceof MilesTabViewModel.Events.EmailSent){
                // This branch and the unauthorized and force-upgrade branches cast the activity to
                // GlobalNavigationActivity. If the fragment is hosted anywhere else, such an event
                // throws ClassCastException.
                MilesTabViewModel.Events.EmailSent event = (MilesTabViewModel.Events.EmailSent) events;
                ((GlobalNavigationActivity) requireActivity())
                        .showEmailSentMessage(event.getTitle(), event.getMessage(), event.getBtnText());
            }
            else if (events instanceof MilesTabViewModel.Events.EmailError){
                showEmailError();
            }
            return Unit.INSTANCE;
        });

    }

    private void initAdapter() {
        // Each adapter callback only forwards to the view model: a list item click, a
        // more-with-miles component click, and an email verify click.
        milesAdapter = new SkywardsMilesAdapter(item -> viewModel.onListItemClick(item),
                (comp) -> viewModel.onMoreWithMilesListItemClick(comp),
                (item) -> viewModel.onEmailVerifyClick(item),
                translationProvider);
    }

    private void showSkywardsMilesResponse(List<MilesTabItem> skywardsMilesResponse) {
        milesAdapter.setSkywardsMilesResponse(skywardsMilesResponse);
        // The list gets its adapter only here, so it has none until the first non-null list
        // arrives. Each later emission resets the data and reattaches the same adapter.
        viewBinding.milesList.setAdapter(milesAdapter);
    }

    private void showServiceErrorMessage() {
        // The error is shown as an item with only its type set to EMPTY, so its title,
        // description, CTA and event are null, image is 0 and showCta is false.
        milesAdapter.setEmptyMilesMessage(new MilesTabItem.Builder().withType(SkywardsSectionType.EMPTY).build());
    }

    private void onSkyPointsUrlReady(String title, String url) {
        // Builds a GET web-view intent for the URL and hands it to
        // navigationHelper.startActivityIfOnline, as the other web navigations here do.
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getActivity(), url, title));
    }

    private void onSkyPointsUrlReady(String title, String url, String params) {
        // params becomes the POST body through getBytes(), which uses the platform default
        // charset. A null params throws NullPointerException here.
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPost(getActivity(), url, title, params.getBytes()));
    }

    private void displaySkyPointsUrlError() {
        DialogViewHelper.showEmiratesApiErrorDialog(requireContext(), translationProvider);
    }

    private void showEmailError() {
        DialogViewHelper.showEmiratesApiErrorDialog(requireContext(), translationProvider);
    }

    private void navigateToWebView(String url, String title) {
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getContext(), url, title));
    }

    private void navigateToWebViewWithPreviousPage(String url, String title, String previousPage) {
        HashMap<String, String> headers = webViewHeadersFactory.generateHeaders(previousPage);
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getContext(), url, title, null, headers));
    }

    private void navigateToSecureWebPage(String uri, String title, byte[] formData, boolean disableCache) {
        navigationHelper.startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPostWithAuthentication(getContext(), uri, title, formData, disableCache));
    }

    private void launchApp(MilesComponent milesComponent) {
        // The package name and the store URL both come from the component's CTA button, so a
        // component without one throws here.
        navigationHelper.openExternalApp(requireContext(), milesComponent.getCtaButton().getPackageName(), milesComponent.getCtaButton().getAndroidStoreUrl());
    }

    /**
     * Forwards to the parent fragment's loader. The cast throws if this fragment is not nested in
     * a SkywardsLandingFragment, and a null parent gives NullPointerException.
     */
    private void showLoader(boolean isShowing) {
        ((SkywardsLandingFragment)this.getParentFragment()).showLoader(isShowing,false);
    }

    /**
     * Repeats the load started in onViewCreated, and its results reach the screen through the same
     * state collector.
     */
    public void onRefreshed() {
        viewModel.loadExpiringMiles();
    }

    private void navigateToPartnerList(MilesTabItem response) {
        navigationHelper.startActivity(EarnSpendActivity.getStartIntent(getActivity(), response), true);
    }

    private void showOfflineInfoPanelOrShake(){
        navigationHelper.showOfflineInfoPanelOrShake();
    }
}
