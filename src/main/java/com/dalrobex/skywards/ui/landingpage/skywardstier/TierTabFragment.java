/*
 * Shows the tier groups of the tier tab in a list and turns the view model's state and one-off
 * events into screen updates, navigation and a phone-call permission flow. onCreate gets the
 * fragment-scoped TierTabViewModel and a PermissionHelper built on it, and onCreateView inflates
 * the binding; both must run before onViewCreated, which starts loading and subscribes to state
 * and events. Each state emission builds a fresh TierGroupAdapter and drops a dismissed group from
 * it. Clicks on call-to-action buttons and on group dismiss buttons go back to the view model,
 * which replies with a new state or an event handled here.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.PermissionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentTierTabBinding;
import com.dalrobex.network.skywards.models.CtaButton;
import com.dalrobex.network.skywards.models.tiertab.Group;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.ActionClickListener;
import com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupAdapter;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class TierTabFragment extends Hilt_TierTabFragment implements ActionClickListener {

    /**
     * Keyed to this fragment through ViewModelProvider(this), so the same instance outlives
     * configuration changes and is shared by every method below.
     */
    private TierTabViewModel viewModel;
    /**
     * Wraps the view model and handles the permission request, the result check and the settings
     * screen, so it has to exist before any permission event arrives.
     */
    private PermissionHelper permissionHelper;
    /**
     * Replaced on every state emission; dismissGroup always works on the adapter built by the same
     * emission.
     */
    private TierGroupAdapter tierGroupAdapter;
    /**
     * Set in onCreateView and read by displayContent; it is null until the view is created.
     */
    private SwFragmentTierTabBinding fragmentViewBinding;
    /**
     * Package-private so TierTabFragment_MembersInjector can assign it directly; it is used for
     * adapter texts, the settings prompt and the error dialog.
     */
    @Inject
    TranslationProvider translationProvider;
    @Inject
    NavigationHelper navigationHelper;

    /**
     * Needs no arguments, so no Bundle is attached.
     */
    public static TierTabFragment newInstance() {
        return new TierTabFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TierTabViewModel.class);
        permissionHelper = new PermissionHelper(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        fragmentViewBinding = DataBindingUtil.inflate(inflater, R.layout.sw_fragment_tier_tab, container, false);
        return fragmentViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so a recreated view fetches its data again instead of
        // relying on the last state alone.
        viewModel.loadData();

        // For each state, the list is redrawn first and a pending dismiss group is then removed
        // from the adapter just created; swapping the two calls would remove it from the previous
        // adapter, which is then replaced.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), ((tierTabState, continuation) -> {
            displayContent(tierTabState.getGroupList());
            if (tierTabState.getDismissGroup() != null) {
                dismissGroup(tierTabState.getDismissGroup());
            }
            // Returning Unit.INSTANCE satisfies the Kotlin function type when called from Java.
            return Unit.INSTANCE;
        }));

        // Each event is matched by separate instanceof checks; a type with no matching branch is
        // ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), it -> {
            if (it instanceof TierTabViewModel.Events.NavigateToInternalLink) {
                navigateToInternalLink(((TierTabViewModel.Events.NavigateToInternalLink) it).getInternalLink());
            }
            if (it instanceof TierTabViewModel.Events.RequestPhoneCallPermission) {
                requestPhoneCallPermission();
            }
            if (it instanceof TierTabViewModel.Events.NavigateToExternalApp) {
                navigateToExternalApp(
                        ((TierTabViewModel.Events.NavigateToExternalApp) it).getAppPackageName(),
                        ((TierTabViewModel.Events.NavigateToExternalApp) it).getStoreUrl());
            }

            if (it instanceof TierTabViewModel.Events.NavigateToWebView) {
                navigateToWebView(
                        ((TierTabViewModel.Events.NavigateToWebView) it).getUrl(),
                        ((TierTabViewModel.Events.NavigateToWebView) it).getTitle()
                );
            }
            if (it instanceof TierTabViewModel.Events.NavigateToInternalLinkAuthenticated) {
                navigateToInternalLinkAuthenticated(
                        ((TierTabViewModel.Events.NavigateToInternalLinkAuthenticated) it).getUrl(),
                        ((TierTabViewModel.Events.NavigateToInternalLinkAuthenticated) it).getTitle(),
                        ((TierTabViewModel.Events.NavigateToInternalLinkAuthenticated) it).getRefreshToken(),
                        ((TierTabViewModel.Events.NavigateToInternalLinkAuthenticated) it).getHeaders()

                );
            }
            if (it instanceof TierTabViewModel.Events.NotifyError) {
                notifyError();
            }
            if (it instanceof TierTabViewModel.Events.StartCall) {
                startCall(((TierTabViewModel.Events.StartCall) it).getPhoneNumber());
            }
            if (it instanceof TierTabViewModel.Events.NavigateToSettings) {
                navigateToSettings();
            }
            return Unit.INSTANCE;
        });
    }

    private void displayContent(List<Group> groups) {
        // A new adapter gets this fragment as its ActionClickListener and a lambda that passes a
        // dismissed group's key to the view model.
        tierGroupAdapter = new TierGroupAdapter(groups,
                translationProvider,
                this, (groupKey) -> viewModel.onGroupDismissClicked(groupKey)
        );
        fragmentViewBinding.tierList.setAdapter(tierGroupAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result along with its request code, so the helper can match it to the request
        // made in requestPhoneCallPermission.
        permissionHelper.checkRequestResults(requestCode, getContext(), permissions, this);
    }

    /**
     * Public entry point for an outside refresh; the reloaded state reaches the screen through the
     * state collector in onViewCreated.
     */
    public void onRefreshed() {
        viewModel.loadData();
    }

    private void requestPhoneCallPermission() {
        // The request code 108 given here is the one that comes back through
        // onRequestPermissionsResult.
        permissionHelper.getPermission(this, Manifest.permission.CALL_PHONE, 108);
    }

    private void startCall(String phoneNumber) {
        navigationHelper.startCallIntent(phoneNumber);
    }

    private void navigateToSettings() {
        permissionHelper.goToSettingsScreen(getContext(), translationProvider);
    }


    @Override
    public void onActionClick(Group group, CtaButton ctaButton) {
        // The fragment only forwards the click; the view model decides which navigation or call
        // event to emit.
        viewModel.handleAction(group, ctaButton);
    }

    private void navigateToInternalLink(String internalLink) {
        navigationHelper.openDeepLink(internalLink);
    }

    private void navigateToWebView(String url, String title) {
        // The web view opens only through startActivityIfOnline, with a plain GET start intent.
        navigationHelper.startActivityIfOnline(
                SkywardsWebViewActivity.getStartIntentBasedOnGet(getActivity(), url, title)
        );
    }

    /**
     * Same as navigateToWebView, but the start intent also carries the refresh token and extra
     * headers from the event.
     */
    private void navigateToInternalLinkAuthenticated(String url, String title, String refreshToken, HashMap<String, String> headers) {
        navigationHelper.startActivityIfOnline(
                SkywardsWebViewActivity.getStartIntentBasedOnGet(
                        getActivity(),
                        url,
                        title,
                        refreshToken,
                        headers
                )
        );
    }

    private void navigateToExternalApp(String appPackageName, String storeUrl) {
        navigationHelper.openExternalApp(getActivity(), appPackageName, storeUrl);
    }

    private void dismissGroup(Group group) {
        // Removes the group from the current adapter only; a later state emission builds the list
        // from its own group list.
        tierGroupAdapter.removeGroup(group);
    }

    private void notifyError() {
        // The dialog's button callback only dismisses it, so nothing is retried.
        DialogViewHelper.showDefaultErrorDialog(getActivity(), translationProvider, (dialog, which) -> dialog.dismiss());
    }
}
