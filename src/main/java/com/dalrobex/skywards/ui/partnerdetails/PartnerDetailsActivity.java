/*
 * Shows a partner's details screen from PartnerDetailsViewModel's output. onCreate binds the
 * layout and list adapter, attaches handlers for the view model's state and one-off events, then
 * asks it to load from the intent's data URI. Each state is applied field by field to the loader,
 * call-to-action button, share menu and list. Each event goes to a handler that opens a screen,
 * web view or deep link, shares text, or shows an error dialog. SecureWebViewViewModel turns
 * secure web view requests into intents that come back as its own events, while clicks, menu taps
 * and offline changes are forwarded to the view model.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityPartnerDetailsBinding;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.network.skywards.models.CtaButton;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherActivity;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class PartnerDetailsActivity extends Hilt_PartnerDetailsActivity implements PartnerDetailsContract.OnClickListener {

    /**
     * Extras key for the category model in createBundle; the partner model goes under the literal
     * key "key" instead.
     */
    private static final String CATEGORY_DATA = "category_data";

    private SwActivityPartnerDetailsBinding viewBinding;
    private PartnerDetailsViewModel viewModel;
    private PartnerDetailsComponentAdapter adapter;
    /**
     * Null until onCreateOptionsMenu runs, so share visibility that arrives earlier is only stored
     * in shouldShowShareMenuOption.
     */
    private MenuItem shareMenuOption;
    /**
     * Last share visibility from state, kept so onCreateOptionsMenu can apply it whenever the menu
     * is built or rebuilt.
     */
    private boolean shouldShowShareMenuOption;

    /**
     * Builds the extras for this screen; anything reading them must use these same two keys.
     * putParcelable requires both model types to be Parcelable.
     */
    public static Bundle createBundle(PartnerDbModel partnerDbModel, CategoryDbModel dbModel) {
        Bundle args = new Bundle();
        args.putParcelable("key", partnerDbModel);
        args.putParcelable(CATEGORY_DATA, dbModel);
        return args;
    }

    /**
     * Explicit intent to this activity carrying the extras from createBundle.
     */
    public static Intent getStartIntent(Context context, PartnerDbModel partnerDbModel, CategoryDbModel dbModel) {
        Intent intent = new Intent(context, PartnerDetailsActivity.class);
        intent.putExtras(createBundle(partnerDbModel,dbModel));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models come from this activity's ViewModelStore, so they outlive configuration
        // changes of the activity.
        this.viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(PartnerDetailsViewModel.class);
        SecureWebViewViewModel secureWebViewViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).
                get(SecureWebViewViewModel.class);


        // Back presses, including those dispatched from the error dialogs below, first tell the
        // view model whether this screen is the task root, then finish the activity.
        com.dalrobex.base.extension.ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            viewModel.onBackPressed(isTaskRoot());
            finish();
            return Unit.INSTANCE;
        });

        viewBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_partner_details);

        // This activity is passed as both listener arguments; its click overrides at the end of
        // the class forward to the view model.
        adapter = new PartnerDetailsComponentAdapter(translationProvider, this, this);
        viewBinding.setActivityObj(this);
        // As the app bar scrolls, its vertical offset drives AnimationViewHelper's animation of
        // the centred toolbar title and the partner image.
        viewBinding.swAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> AnimationViewHelper.performTranslationAnimation(appBarLayout, verticalOffset, viewBinding.toolBarCenterAlignText, viewBinding.swPartnerImage));

        viewBinding.swPartnerDetailsList.setAdapter(adapter);
        // The centred title starts fully transparent; after this, only the offset listener above
        // works on it in this class.
        viewBinding.toolBarCenterAlignText.setAlpha(0);

        // Every state emission goes through handlePartnerDetailsState, which reapplies all of its
        // fields.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            handlePartnerDetailsState(state);
            return Unit.INSTANCE;
        });

        // The secure web view model is passed along because NavigateToSecureWebView is delegated
        // to it rather than handled here.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            handlePartnerDetailsEvent(events, secureWebViewViewModel);
            return Unit.INSTANCE;
        });

        // Intents built by the secure web view model come back here as events and are launched by
        // this activity.
        LifecycleOwnerExtensionsKt.handleEvents(this, secureWebViewViewModel.getEvents(), events -> {
            handleSecureWebViewEvent(events);
            return Unit.INSTANCE;
        });

        // Loading is requested only after the handlers above are attached, so the state and events
        // it produces reach them. The argument is the intent's data URI, which is null when the
        // intent carries no data.
        viewModel.loadPartnerDetailsData(getIntent().getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Runs on each resume, so returning from any screen opened here reports the page
            // again.
            viewModel.pageOpened();
    }

    /**
     * Finishing right after starting the login flow means back will not return to this screen.
     */
    private void navigateToLoginFlow() {
        Intent launchLoginFlowIntent = GlobalNavigationActivity.getStartIntent(this, NavigationArgs.Skywards.newInstance());
        startActivity(launchLoginFlowIntent);
        finish();
    }

    /**
     * setBackgroundColor replaces the red drawable with a flat colour, so the enabled branch must
     * set the drawable again; setClickable is what actually blocks taps.
     */
    private void callToActionButtonState(boolean disabled) {
        viewBinding.swBookNowButton.setClickable(!disabled);
        if (disabled) {
            viewBinding.swBookNowButton.setBackgroundColor(ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.button_disabled_state));
            viewBinding.swBookNowButton.setTextColor(ContextCompat.getColor(this, R.color.button_text_disabled));
        } else {
            viewBinding.swBookNowButton.setBackground(ContextCompat.getDrawable(this, R.drawable.sw_button_red));
            viewBinding.swBookNowButton.setTextColor(ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.label_color));
        }
    }

    /**
     * Binds the loaded model and this activity as the call-to-action listener, sets the toolbar
     * title, then hands the component list to the adapter.
     */
    private void notifySuccess(final PartnerDetailsDbModel partnerDetailsDbModel) {
        viewBinding.setPartnerDetailObj(partnerDetailsDbModel);
        viewBinding.setSwPartnerDetailsCtaClickListener(this);
        setupToolbar(viewBinding.swToolbar, viewBinding.toolBarCenterAlignText, partnerDetailsDbModel.getTitle());

        adapter.setPartnerDetailComponentDbItems(partnerDetailsDbModel.getComponentList());

    }

    /**
     * The dialog uses the default texts; dismissing it runs the back handler from onCreate, so the
     * view model is told and the screen finishes.
     */
    private void notifyError(String errorMessage) {
        DialogViewHelper.showDefaultErrorDialog(this, this.translationProvider, (dialog, which) -> {
            dialog.dismiss();
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    private void displaySpecialOffers(List<SpecialOfferDbModel> specialOfferDbModelList) {
        this.adapter.setSpecialOfferItems(specialOfferDbModelList);
    }

    private void displayCtaButton(boolean visible) {
        this.viewBinding.setHasCtaButton(visible);
    }
    /**
     * Only dismisses; unlike the other error dialogs here, it leaves the screen open.
     */
    private void showErrorInvalidCta() {
        DialogViewHelper.showDefaultErrorDialog( getTranslation(R.string.sw_voucher_purchase_error_title),
                getTranslation(R.string.sw_voucher_purchase_error_message),
                getTranslation(R.string.sw_dialog_ok_cta), PartnerDetailsActivity.this, (dialog, which) -> dialog.dismiss());
    }

    /**
     * OK dismisses and then closes the screen through the same back path as a user back press.
     */
    private void notifyErrorDeepLink() {
        DialogViewHelper.showDefaultErrorDialog(getTranslation(R.string.sw_dialog_error_title),
                getTranslation(R.string.sw_deep_link_error_partner_detail),
                getTranslation(R.string.sw_button_ok), PartnerDetailsActivity.this, (dialog, which) -> {
                    dialog.dismiss();
                    getOnBackPressedDispatcher().onBackPressed();
                });
    }
    /**
     * Shows the same title and message as notifyErrorDeepLink and likewise leaves through the back
     * path on OK.
     */
    private void showServiceErrorAndLoadSectionData() {

        DialogViewHelper.showDefaultErrorDialog(getTranslation(R.string.sw_dialog_error_title),
                getTranslation(R.string.sw_deep_link_error_partner_detail),
                getTranslation(R.string.sw_button_ok), PartnerDetailsActivity.this, (dialog, which) -> {
                    dialog.dismiss();
                    getOnBackPressedDispatcher().onBackPressed();
                });
    }

    /**
     * Sets result code 100 before going back, so a caller that started this screen for a result
     * receives 100 when it finishes.
     */
    private void showContentNotFoundMessage() {

        DialogViewHelper.showDefaultErrorDialog("", getTranslation(R.string.sw_partner_unpublished_error_message),
                getTranslation(R.string.sw_button_ok), PartnerDetailsActivity.this, (dialog, which) -> {
                    setResult(100);
                    dialog.dismiss();
                    getOnBackPressedDispatcher().onBackPressed();
                });

    }
    private void setScreenName(String pageIdentifier) {
        // analyticsHelper may return no builder, in which case nothing is sent.
        AnalyticsScreenBuilder screenName = this.analyticsHelper.screenName(pageIdentifier);if (screenName != null) {
            screenName.send();
        }
    }

    /**
     * The progress bar is either visible or GONE, so when hidden it takes no layout space.
     */
    private void isDataLoading(boolean showProgress) {
        this.viewBinding.progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private void navigateToMoreInfoActivity(int title, String description, String screenName) {
        this.getNavigationHelper().startActivity(MoreInfoActivity.getStartIntent(this, getTranslation(title), description, screenName), false);
    }

    private void navigateToTableActivity(Integer tableId, String customTitle) {
        this.getNavigationHelper().startActivity(TableActivity.getStartIntent(this, tableId, customTitle), false);
    }

    /**
     * Both web view helpers start through startActivityIfOnline rather than startActivity.
     */
    private void navigateToWebView(String webPageIdentifier, String pageTitleIdentifier) {
        this.getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(this, webPageIdentifier, pageTitleIdentifier));
    }

    private void navigateToAuthenticatedWebView(String webPageIdentifier, String pageTitleIdentifier, byte[] postData, boolean disableCache) {
        this.getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPostWithAuthentication(this, webPageIdentifier, pageTitleIdentifier, postData, disableCache));
    }

    /**
     * A null postData opens the page with GET; otherwise the string becomes the POST body via
     * String.getBytes(), which uses the platform default charset. The title arrives as a string
     * resource id and is translated here.
     */
    private void navigateToWebView(String webPageIdentifier, int pageTitleIdentifier, String postData) {
        if (postData == null) {
            this.getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(this, webPageIdentifier, getTranslation(pageTitleIdentifier)));
        } else {
            this.getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPost(this, webPageIdentifier, getTranslation(pageTitleIdentifier), postData.getBytes()));
        }
    }

    private void navigateToExternalApp(String appPackageName, String appStoreUrl) {
        this.getNavigationHelper().openExternalApp(this, appPackageName, appStoreUrl);
    }

    private void navigateToVoucher(PartnerDbModel partnerDbModel, CategoryDbModel categoryDbModel, String partnerId, String voucherId) {
        this.getNavigationHelper().startActivity(VoucherActivity.getStartIntent(this, partnerDbModel, categoryDbModel, partnerId, voucherId), false);
    }

    /**
     * Callers check isDeeplinkActivityAvailable first; see handleNavigateToInternalLink.
     */
    private void navigateToInternalLink(String internalLink) {
        this.getNavigationHelper().openDeepLink(internalLink);
    }

    /**
     * Unlike the other startActivity calls in this class, this one passes true as the second
     * argument.
     */
    private void navigateToEarnSpendActivity(String key) {
        this.getNavigationHelper().startActivity(EarnSpendActivity.getStartIntent(this, key), true);
    }

    private void displaySpecialOffersError() {
        DialogViewHelper.showEmiratesApiErrorDialog(this, translationProvider);
    }

    /**
     * Booleans are applied on every state, while a null screen name, details model or offer list
     * is skipped. A state without new details therefore leaves the current list and header as they
     * are.
     */
    private void handlePartnerDetailsState(PartnerDetailsViewModel.PartnerDetailsState state) {
        isDataLoading(state.getShowLoader());
        callToActionButtonState(state.getCallToActionButtonState());
        applyScreenName(state.getSetScreenName());
        showShareMenuOption(state.getShowShareMenuOption());
        applyNotifySuccess(state.getNotifySuccess());
        displayCtaButton(state.getDisplayCtaButton());
        applyDisplaySpecialOffers(state.getDisplaySpecialOffers());
    }

    private void applyScreenName(String screenName) {
        if (screenName != null) {
            setScreenName(screenName);
        }
    }

    private void applyNotifySuccess(PartnerDetailsDbModel notifySuccess) {
        if (notifySuccess != null) {
            notifySuccess(notifySuccess);
        }
    }

    private void applyDisplaySpecialOffers(List<SpecialOfferDbModel> displaySpecialOffers) {
        if (displaySpecialOffers != null) {
            displaySpecialOffers(displaySpecialOffers);
        }
    }

    /**
     * Passes the event to every handler in turn; each acts only when the event is an instance of
     * its own subtype.
     */
    private void handlePartnerDetailsEvent(PartnerDetailsViewModel.Events events, SecureWebViewViewModel secureWebViewViewModel) {
        handleNavigateToLoginFlow(events);
        handleShowServiceErrorAndLoadSectionData(events);
        handleNavigateToExternalApp(events);
        handleNavigateToVoucher(events);
        handleShowErrorInvalidCta(events);
        handleNavigateToInternalLink(events);
        handleNavigateToAuthenticatedWebView(events);
        handleShowContentNotFoundMessage(events);
        handleNotifyError(events);
        handleNotifyErrorDeepLink(events);
        handleNavigateToMoreInfoActivity(events);
        handleNavigateToTableActivity(events);
        handleNavigateToEarnSpendActivity(events);
        handleDisplaySpecialOffersError(events);
        handleNavigateToWebView(events);
        handleNavigateToWebViewWithParams(events);
        handleNavigateToSecureWebView(events, secureWebViewViewModel);
        handleShareContent(events);
    }

    private void handleNavigateToLoginFlow(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToLoginFlow) {
            navigateToLoginFlow();
        }
    }

    private void handleShowServiceErrorAndLoadSectionData(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.ShowServiceErrorAndLoadSectionData) {
            showServiceErrorAndLoadSectionData();
        }
    }

    private void handleNavigateToExternalApp(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToExternalApp) {
            PartnerDetailsViewModel.Events.NavigateToExternalApp navigateToExternalApp = (PartnerDetailsViewModel.Events.NavigateToExternalApp) events;
            navigateToExternalApp(navigateToExternalApp.getAppPackageName(), navigateToExternalApp.getStoreUrl());
        }
    }

    private void handleNavigateToVoucher(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToVoucher) {
            PartnerDetailsViewModel.Events.NavigateToVoucher navigateToVoucher = (PartnerDetailsViewModel.Events.NavigateToVoucher) events;
            navigateToVoucher(navigateToVoucher.getPartnerDbModel(), navigateToVoucher.getCategoryDbModel(), navigateToVoucher.getPartnerId(), navigateToVoucher.getVoucherId());
        }
    }

    private void handleShowErrorInvalidCta(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.ShowErrorInvalidCta) {
            showErrorInvalidCta();
        }
    }

    /**
     * When no activity can handle the link, the deep-link error dialog is shown instead, and it
     * then closes this screen.
     */
    private void handleNavigateToInternalLink(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToInternalLink) {
            PartnerDetailsViewModel.Events.NavigateToInternalLink navigateToInternalLink = (PartnerDetailsViewModel.Events.NavigateToInternalLink) events;
            if (this.navigationHelper.isDeeplinkActivityAvailable(navigateToInternalLink.getInternalLink())) {
                navigateToInternalLink(navigateToInternalLink.getInternalLink());
            } else {
                notifyErrorDeepLink();
            }
        }
    }

    /**
     * The form data bytes and the cache flag are passed unchanged into the authenticated web view
     * intent.
     */
    private void handleNavigateToAuthenticatedWebView(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToAuthenticatedWebView) {
            PartnerDetailsViewModel.Events.NavigateToAuthenticatedWebView navigateToAuthenticatedWebView =
                    (PartnerDetailsViewModel.Events.NavigateToAuthenticatedWebView) events;
            navigateToAuthenticatedWebView(navigateToAuthenticatedWebView.getUrl(), navigateToAuthenticatedWebView.getTitle(), navigateToAuthenticatedWebView.getFormData(), navigateToAuthenticatedWebView.getDisableCache());
        }
    }

    private void handleShowContentNotFoundMessage(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.ShowContentNotFoundMessage) {
            showContentNotFoundMessage();
        }
    }

    private void handleNotifyError(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NotifyError) {
            PartnerDetailsViewModel.Events.NotifyError notifyError = (PartnerDetailsViewModel.Events.NotifyError) events;
            notifyError(notifyError.getMessage());
        }
    }

    private void handleNotifyErrorDeepLink(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NotifyErrorDeepLink) {
            notifyErrorDeepLink();
        }
    }

    private void handleNavigateToMoreInfoActivity(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToMoreInfoActivity) {
            PartnerDetailsViewModel.Events.NavigateToMoreInfoActivity navigateToMoreInfoActivity = (PartnerDetailsViewModel.Events.NavigateToMoreInfoActivity) events;
            navigateToMoreInfoActivity(navigateToMoreInfoActivity.getId(), navigateToMoreInfoActivity.getContent(), navigateToMoreInfoActivity.getScreenName());
        }
    }

    private void handleNavigateToTableActivity(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToTableActivity) {
            PartnerDetailsViewModel.Events.NavigateToTableActivity navigateToTableActivity = (PartnerDetailsViewModel.Events.NavigateToTableActivity) events;
            navigateToTableActivity(navigateToTableActivity.getId(), navigateToTableActivity.getTitle());
        }
    }

    private void handleNavigateToEarnSpendActivity(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToEarnSpendActivity) {
            PartnerDetailsViewModel.Events.NavigateToEarnSpendActivity navigateToEarnSpendActivity = (PartnerDetailsViewModel.Events.NavigateToEarnSpendActivity) events;
            navigateToEarnSpendActivity(navigateToEarnSpendActivity.getType());
        }
    }

    private void handleDisplaySpecialOffersError(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.DisplaySpecialOffersError) {
            displaySpecialOffersError();
        }
    }

    private void handleNavigateToWebView(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToWebView) {
            PartnerDetailsViewModel.Events.NavigateToWebView navigateToWebView = (PartnerDetailsViewModel.Events.NavigateToWebView) events;
            navigateToWebView(navigateToWebView.getUrl(), navigateToWebView.getTitle());
        }
    }

    private void handleNavigateToWebViewWithParams(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToWebViewWithParams) {
            PartnerDetailsViewModel.Events.NavigateToWebViewWithParams navigateToWebViewWithParams = (PartnerDetailsViewModel.Events.NavigateToWebViewWithParams) events;
            navigateToWebView(navigateToWebViewWithParams.getUrl(), navigateToWebViewWithParams.getTitle(), navigateToWebViewWithParams.getParams());
        }
    }

    /**
     * Nothing is started here; the secure web view model builds the intent, and whatever it emits
     * is handled in handleSecureWebViewEvent.
     */
    private void handleNavigateToSecureWebView(PartnerDetailsViewModel.Events events, SecureWebViewViewModel secureWebViewViewModel) {
        if (events instanceof PartnerDetailsViewModel.Events.NavigateToSecureWebView) {
            PartnerDetailsViewModel.Events.NavigateToSecureWebView navigateToSecureWebView = (PartnerDetailsViewModel.Events.NavigateToSecureWebView) events;
            secureWebViewViewModel.buildIntent(navigateToSecureWebView.getUrl());
        }
    }

    /**
     * Shares the event's text through the navigation helper.
     */
    private void handleShareContent(PartnerDetailsViewModel.Events events) {
        if (events instanceof PartnerDetailsViewModel.Events.ShareContent) {
            PartnerDetailsViewModel.Events.ShareContent shareContent = (PartnerDetailsViewModel.Events.ShareContent) events;
            this.navigationHelper.shareContent(shareContent.getText());
        }
    }

    /**
     * Plain intents are started directly, while custom-tab requests open the parsed URI through
     * the event's launchUrl. An offline event shows the offline panel, which also notifies the
     * view model.
     */
    private void handleSecureWebViewEvent(SecureWebViewViewModel.Events events) {
        if (events instanceof SecureWebViewViewModel.Events.LaunchIntent) {
            startActivity(((SecureWebViewViewModel.Events.LaunchIntent) events).getIntent());
        }

        if (events instanceof SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) {
            SecureWebViewViewModel.Events.LaunchIntentInCustomTabs launchIntentInCustomTabs = (SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) events;

            launchIntentInCustomTabs.getIntent().launchUrl(this, Uri.parse(launchIntentInCustomTabs.getUri()));
        }

        if (events instanceof SecureWebViewViewModel.Events.Offline) {
            showOfflineInfoPanelOrShake();
        }
    }

    /**
     * Applies the stored share flag, since state may have set it before the menu existed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.skywards_partner_menu, menu);
        shareMenuOption = menu.findItem(R.id.action_share_skywards_partner);
        shareMenuOption.setVisible(shouldShowShareMenuOption);
        return true;
    }

    /**
     * Storing the flag first matters because invalidateOptionsMenu triggers onCreateOptionsMenu
     * again, which reads this flag.
     */
    private void showShareMenuOption(boolean showOption) {
        shouldShowShareMenuOption = showOption;
        if (shareMenuOption != null) {
            shareMenuOption.setVisible(showOption);
            invalidateOptionsMenu();
        }
    }

    /**
     * Share taps are consumed and handled by the view model; any other item falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share_skywards_partner) {
            viewModel.onShareOptionClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the superclass panel behaviour, then tells the view model the screen is offline.
     */
    @Override
    public void showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake();
        viewModel.notifyOfflineMode();
    }

    /**
     * Counterpart of the offline override: hides the panel, then tells the view model it is
     * online.
     */
    @Override
    protected void hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel();
        viewModel.notifyOnlineMode();
    }

    /**
     * List and call-to-action clicks are forwarded unchanged; the view model decides which event
     * follows.
     */
    @Override
    public void onSpecialOfferItemClick(SpecialOfferDbModel specialOfferDbModel) {
        viewModel.onSpecialOfferItemClick(specialOfferDbModel);
    }

    @Override
    public void onButtonClicked(PartnerDetailsComponentDb partnerDetailsComponentDb) {
        viewModel.onButtonClicked(partnerDetailsComponentDb);
    }

    @Override
    public void onButtonClicked(CtaButton ctaButton, String partnerDetailsId) {
        viewModel.onButtonClicked(ctaButton, partnerDetailsId);
    }

}
