/*
 * Lets the user choose quantities of a partner's voucher or donation products and then move on to
 * purchase confirmation. Input comes either from a deep link or from the extras written by
 * getStartIntent. VoucherViewModel loads the data, and this activity renders each state it emits
 * (loader, button text, enabled flag, cart, single-product updates). It handles one-shot events
 * with dialogs or navigation. Clicks from the product list and the purchase button return through
 * the two listener interfaces and are forwarded to the view model unchanged.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityVoucherBinding;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.network.skywards.models.VoucherProduct;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.partnerdetails.MoreInfoActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucherpurchase.VoucherPurchaseConfirmationActivity;

import kotlin.Unit;

import timber.log.Timber;

public class VoucherActivity extends Hilt_VoucherActivity implements OnClickInterfaceListener,
        VoucherProductAdapter.ProductListener {
    /**
     * Both suffixes are appended to screenName to give the analytics name of the next screen.
     */
    private static final String TERMS_AND_CONDITION= " / Terms And Conditions";
    private static final String PURCHASE_VOUCHER = " / Purchase Voucher";
    /**
     * Set in onResume only when the extras carry a partner. It is read later by the confirmation
     * and terms screens.
     */
    private String screenName;
    private SwActivityVoucherBinding viewBinding;
    private VoucherViewModel voucherViewModel;
    private VoucherProductAdapter voucherProductAdapter;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. An OK result from the confirmation screen closes this screen as
     * well; any other result keeps it open.
     */
    private final ActivityResultLauncher<Intent> voucherActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    finish();
                }
            });

    /**
     * Creates an {@link Intent} with the options of this {@link VoucherActivity}.
     *
     * @return the {@link Intent} with the details of the {@link VoucherActivity}.
     */
    public static Intent getStartIntent(@NonNull Context context, @NonNull PartnerDbModel partnerDbModel,@NonNull CategoryDbModel categoryDbModel, @NonNull String sectionName,@NonNull String voucherId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", sectionName);
        bundle.putParcelable("key", partnerDbModel);
        bundle.putParcelable("category_data", categoryDbModel);
        bundle.putString("voucher_id", voucherId);
        Intent intent = new Intent(context, VoucherActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voucherViewModel = new ViewModelProvider(this).get(VoucherViewModel.class);
        // Custom back handling first reports whether this is the task root to the view model, then
        // always finishes the activity. finish runs even if the view model also navigates.
        ComponentActivityExtKt.handleBackPressed(VoucherActivity.this, this, () -> {
            voucherViewModel.onBackPressed(isTaskRoot());
            finish();
            return Unit.INSTANCE;
        });
        viewBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_voucher);
        // Deep link data takes priority over extras. The two paths use different loaders,
        // loadModels and loadData, after giving the view model their parameters.
        if(skywardsDeepLinkManager.intentHasData(getIntent())) {
            voucherViewModel.setDeepLinkParameters(skywardsDeepLinkManager.getVoucherParameters(getIntent().getData()));
            voucherViewModel.loadModels();
        }
        else if(getIntent()!=null && getIntent().getExtras()!=null){
            // Arguments go in the order section name, voucher id, category, partner. The two
            // parcelables are read untyped and must match the types the setter expects.
            voucherViewModel.setIntentParameters(getIntent().getStringExtra("id"),getIntent().getStringExtra("voucher_id"),getIntent().getParcelableExtra("category_data"),getIntent().getParcelableExtra("key"));
            voucherViewModel.loadData();
        }else{
            // With neither a deep link nor extras, the error dialog opens and its button sends the
            // user back.
            showError("intent is null");
        }

        // Runs on every emission while the activity is started, in this order. The loader and the
        // button flag are always applied, and the other fields only when present. updateQuantity
        // works on the adapter made by an earlier showData. showData rebuilds that adapter on each
        // emission that carries a cart.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, voucherViewModel.getState(), (e, continuation) -> {
            showLoading(e.getShowLoader());
            if (e.getShowDonationLayout()) {
                showDonationLayout();
            }
            if (e.getShowVoucherLayout()) {
                showVoucherLayout();
            }
            enablePurchaseButton(e.getEnablePurchaseButton());
            if (e.getVoucherProduct() != null) {
                updateQuantity(e.getVoucherProduct());
            }
            if (e.getVoucherCart() != null) {
                showData(e.getVoucherCart());
            }
            return Unit.INSTANCE;
        });
        // Each branch tests its own event type and calls one handler. Unknown events fall through
        // and are ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, voucherViewModel.getEvents(), e -> {
            if (e instanceof VoucherViewModel.Events.ShowNotEnoughMilesMessage) {
                showNotEnoughMilesMessage(((VoucherViewModel.Events.ShowNotEnoughMilesMessage) e).getCtaType());
            }
            if (e instanceof VoucherViewModel.Events.ShowPurchaseScreen) {
                showPurchaseScreen(((VoucherViewModel.Events.ShowPurchaseScreen) e).getCart());
            }
            if (e instanceof VoucherViewModel.Events.ShowErrorMessageForProduct) {
                showErrorMessageForProduct(((VoucherViewModel.Events.ShowErrorMessageForProduct) e).getProduct());
            }
            if (e instanceof VoucherViewModel.Events.ShowError) {
                showError(((VoucherViewModel.Events.ShowError) e).getMessage());
            }
            if (e instanceof VoucherViewModel.Events.OpenTermsAndConditionsScreen) {
                openTermsAndConditionsScreen(((VoucherViewModel.Events.OpenTermsAndConditionsScreen) e).getTermsAndConditions());
            }
            if (e instanceof VoucherViewModel.Events.ShowPurchaseError) {
                showPurchaseError(((VoucherViewModel.Events.ShowPurchaseError) e).getType());
            }
            if (e instanceof VoucherViewModel.Events.ShowUnAuthorizedDialog) {
                showUnAuthorizedDialog();
            }
            if (e instanceof VoucherViewModel.Events.ShowForceUpgradeDialog) {
                showForceUpgradeDialog(((VoucherViewModel.Events.ShowForceUpgradeDialog) e).getMessage());
            }
            if(e instanceof VoucherViewModel.Events.NavigateBack) {
                VoucherViewModel.Events.NavigateBack event = ((VoucherViewModel.Events.NavigateBack) e);
                navigateBack(event.getPartnerDbModel(),event.getCategoryDbModel());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // deep link intents carry no partner extra
        PartnerDbModel model = getIntent().getParcelableExtra("key");
        // Sends a screen view only when the partner extra exists. For example, an analytics key of
        // "Shop" gives "Shop / Purchase Voucher". The name is rebuilt on every resume, and nothing
        // is sent if the helper returns no builder.
        if (model != null) {
            screenName= model.getAnalyticsKey() + PURCHASE_VOUCHER;
            AnalyticsScreenBuilder builder = analyticsHelper.screenName(screenName);
            if (builder != null) {
                builder.send();
            }
        }

    }

    /**
     * Show the data and set the click listeners
     *
     * @param cart contains the voucher and cart details
     */
    private void showData(@NonNull VoucherCart cart) {
        // Builds a new adapter from the voucher's products and the cart, with this activity as the
        // product listener. It also sets this activity as the click listener on the binding. The
        // collector calls this after enablePurchaseButton, so a state that carries a cart ends
        // with the button enabled.
        VoucherDb voucherDb = cart.getVoucher();
        voucherProductAdapter = new VoucherProductAdapter(voucherDb.getVoucherProducts(), cart, this);
        viewBinding.setOnClickInterfaceListener(this);
        viewBinding.setCart(cart);
        viewBinding.setIsPurchaseButtonEnabled(true);
        viewBinding.swProductList.setAdapter(voucherProductAdapter);
        setupToolbar(viewBinding.swVoucherToolbar.activityToolbar, voucherDb.getTitle());
    }

    /**
     * Show the failure details
     *
     * @param message contains the error details
     */
    private void showError(@NonNull String message) {
        // Logged at error level. The dialog button then triggers back navigation.
        Timber.e(message);
        DialogViewHelper.showDefaultErrorDialog(this, translationProvider, (di, i) -> {
            di.dismiss();
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /**
     * Show the results
     *
     * @param ctaType cta type
     */
    private void showNotEnoughMilesMessage(@NonNull String ctaType) {
        // "donation" picks the donation message. "voucher" and any other value fall to the default
        // voucher message. The comparison is case-sensitive.
        String title = getTranslation(R.string.sw_error_title_not_enough_miles);
        String message;
        switch (ctaType) {
            case "donation":
                message = getTranslation(R.string.sw_error_message_not_enough_miles_donation);
                break;
            case "voucher":
            default:
                message = getTranslation(R.string.sw_error_message_not_enough_miles);
                break;
        }
        String cta = getTranslation(R.string.sw_error_cta_not_enough_miles);
        DialogViewHelper.showDefaultErrorDialog(title, message, cta, this, ((dialog, which) -> dialog.dismiss()));
    }

    /**
     * update data on the correct product
     *
     * @param product product that need to be updated
     */
    private void updateQuantity(@NonNull VoucherProduct product) {
        // Passes the changed product to the adapter so it can refresh its row.
        voucherProductAdapter.update(product);
    }

    /**
     * set the error message on the product
     * contains the error details
     */
    private void showErrorMessageForProduct(@NonNull VoucherProduct product) {
        // The translated max-items text is written onto the product object itself, so it stays
        // there until something resets it. The row is then re-rendered.
        product.setErrorMessage(getTranslation(R.string.sw_voucher_max_items));
        voucherProductAdapter.update(product);
    }

    /**
     * Shows the purchase confirmation screen
     *
     * @param cart contains the details of the user cart
     */
    private void showPurchaseScreen(@NonNull VoucherCart cart) {
        // Sends the miles balance, the total, the voucher type, the selected products and the
        // analytics name. The result comes back through voucherActivityLauncher.
        Intent intent = VoucherPurchaseConfirmationActivity.getStartIntent(this, cart.getSkywardsMiles(), cart.getTotalMiles(), cart.getVoucher().getType(), cart.getProductList(),screenName);
        voucherActivityLauncher.launch(intent);
    }

    /**
     * set Loading on button
     *
     * @param show set loading on button
     */
    private void showLoading(boolean show) {
        // Only sets the loading flag in the data binding; the layout decides what it shows.
        viewBinding.setIsLoading(show);
    }

    /**
     * Shows the error in Purchase
     *
     * @param type product type
     */
    private void showPurchaseError(@NonNull String type) {
        String errorMessage;
        // Unlike the switch in showNotEnoughMilesMessage, this comparison ignores case. "Donation"
        // picks the donation text here but would get the voucher text there.
        if ("donation".equalsIgnoreCase(type)) {
            errorMessage = getTranslation(R.string.sw_donation_purchase_error_message);
        } else {
            errorMessage = getTranslation(R.string.sw_voucher_purchase_error_message);
        }
        DialogViewHelper.showDefaultErrorDialog(getTranslation(R.string.sw_voucher_purchase_error_title), errorMessage, getTranslation(R.string.sw_dialog_ok_cta), VoucherActivity.this, (dialogInterface, i) -> dialogInterface.dismiss());
    }

    /**
     * setting up proper string based on the  voucher design
     */
    private void showDonationLayout() {
        // If a state flags both layouts, showVoucherLayout runs afterwards in the collector and
        // its text wins.
        viewBinding.swPurchaseButton.setText(getTranslation(R.string.sw_donation_confirm_purchase));
    }

    /**
     * setting up proper string based on the  voucher design
     */
    private void showVoucherLayout() {
        // Sets the voucher confirmation text on the same button that showDonationLayout uses.
        viewBinding.swPurchaseButton.setText(getTranslation(R.string.sw_voucher_confirm_purchase));
    }

    /**
     * Shows more info screen with translations for terms and condition
     *
     * @param termsAndConditions contains the details
     */
    private void openTermsAndConditionsScreen(@NonNull String termsAndConditions){
        // The terms screen gets its own analytics name, made from screenName plus the terms
        // suffix.
        getNavigationHelper().startActivity(MoreInfoActivity.getStartIntent(this, getTranslation(R.string.sw_terms_and_conditions_title), termsAndConditions, screenName + TERMS_AND_CONDITION), false);
    }

    /**
     * set to enable or disable the purchase button
     *
     * @param e true (or) false to enable or diable  purchase button
     */
    private void enablePurchaseButton(boolean e) {
        // Writes the flag to the binding; a later showData in the same emission sets it back to
        // true.
        viewBinding.setIsPurchaseButtonEnabled(e);
    }

    /**
     * On Click callback for terms and condition text
     *
     * @param termsAndConditions contains the details
     */
    @Override
    public void onTermsAndConditionsClick(@NonNull String termsAndConditions) {
        // The view model decides what happens. The terms screen opens only when an
        // OpenTermsAndConditionsScreen event comes back.
        voucherViewModel.onTermsAndConditionsClick(termsAndConditions);
    }

    private void navigateBack(@NonNull PartnerDbModel partnerDbModel,@NonNull CategoryDbModel categoryDbModel){
        // Starts the partner details screen for the given partner and category.
        getNavigationHelper().startActivity(PartnerDetailsActivity.getStartIntent(this,partnerDbModel,categoryDbModel),true);
    }

    /**
     * On Click callback for Purchase button
     *
     * @param cart contains the details of the user cart
     */
    @Override
    public void onHandlePurchaseClick(@NonNull VoucherCart cart) {
        // Purchase validation is left to the view model, which answers with a purchase screen or
        // an error event.
        voucherViewModel.handlePurchase(cart);
    }

    /**
     * increment callback
     *
     * @param cart contains the details of the user cart
     */
    @Override
    public void onIncrement(@NonNull VoucherCart cart, @NonNull VoucherProduct products) {
        // The view model checks the change, then emits either an updated product or
        // ShowErrorMessageForProduct.
        voucherViewModel.onIncrement(cart,products);
    }

    /**
     * decrement callback
     *
     * @param cart contains the details of the user cart
     */
    @Override
    public void onDecrement(@NonNull VoucherCart cart, @NonNull VoucherProduct products) {
        // Same flow as onIncrement, with the quantity change decided by the view model.
        voucherViewModel.onDecrement(cart,products);
    }
}
