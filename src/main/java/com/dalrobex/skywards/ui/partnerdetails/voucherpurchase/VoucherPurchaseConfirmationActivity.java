/*
 * Shows the outcome screen after miles are spent on vouchers or a donation. getStartIntent packs
 * the miles, spend total, purchase type, products and the caller's screen name into extras.
 * onCreate reads them back by the same keys, chooses donation or voucher texts from the type and
 * fills the product list. onResume reports an analytics screen named after the caller.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucherpurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.ActivityVoucherPurchaseConfirmationBinding;
import com.dalrobex.network.skywards.models.VoucherProduct;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherType;

import java.util.ArrayList;
import java.util.List;

public class VoucherPurchaseConfirmationActivity extends Hilt_VoucherPurchaseConfirmationActivity {

    private ActivityVoucherPurchaseConfirmationBinding viewBinding;
    /**
     * Read again in onResume, so it must stay the key that getStartIntent writes.
     */
    private static final String EXTRA_PREVIOUS_SCREEN_NAME = "extra_previous_screen_name";
    /**
     * Appended to the caller's screen name, so "Partners" becomes "Partners / Confirm Purchase".
     */
    private static final String CONFIRM_PURCHASE = " / Confirm Purchase";

    /**
     * The keys written here are the literal strings that onCreate reads, so renaming one side
     * alone makes onCreate use its defaults. remainingMiles is stored as total_spend_miles.
     */
    public static Intent getStartIntent(Context context, int skywardsMiles, int remainingMiles, String type, ArrayList<VoucherProduct> voucherProducts, String previousScreenName) {
        Intent intent = new Intent(context, VoucherPurchaseConfirmationActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("skywards_miles", skywardsMiles);
        extras.putInt("total_spend_miles", remainingMiles);
        extras.putString("purchase_type", type);
        extras.putParcelableArrayList("purchased_voucher_products", voucherProducts);
        extras.putString(EXTRA_PREVIOUS_SCREEN_NAME, previousScreenName);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_purchase_confirmation);
        setToolbar();
        Intent intent = getIntent();
        // Defaults for a start without extras: zero miles, an empty list, and a null type that
        // selects the voucher texts.
        List<VoucherProduct> productList = new ArrayList<>();
        String type = null;
        int skywardsMiles = 0;
        int totalSpendMiles = 0;
        if (intent != null && intent.getExtras() != null) {
            skywardsMiles = intent.getIntExtra("skywards_miles", 0);
            totalSpendMiles = intent.getIntExtra("total_spend_miles", 0);
            productList = intent.getParcelableArrayListExtra("purchased_voucher_products");
            type = intent.getStringExtra("purchase_type");
        }
        viewBinding.setSkywardsMiles(skywardsMiles);
        viewBinding.setTotalSpendMiles(totalSpendMiles);
        String purchaseTitle;
        String purchaseDescription;
        // Called on the constant and ignoring case, so "Donation" matches and a null or unknown
        // type takes the voucher branch.
        if (VoucherType.DONATION.equalsIgnoreCase(type)) {
            purchaseTitle = getTranslation(R.string.sw_donation_purchase_complete);
            // Donation text joins two translated lines with a newline.
            purchaseDescription = String.format("%s\n%s",
                    getTranslation(R.string.sw_donation_purchase_confirmed_text_line1),
                    getTranslation(R.string.sw_donation_purchase_confirmed_text_line2));
        } else {
            purchaseTitle = getTranslation(R.string.sw_voucher_purchase_complete);
            purchaseDescription = getTranslation(R.string.sw_voucher_purchase_confirmed_text);
        }
        viewBinding.purchaseTitle.setText(purchaseTitle);
        viewBinding.descriptionText.setText(purchaseDescription);
        PurchasedVoucherProductAdapter adapter = new PurchasedVoucherProductAdapter(productList);
        viewBinding.swProductList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Result is set before finish so the caller receives RESULT_OK when the screen is
                // closed from the toolbar.
                setResult(Activity.RESULT_OK);
                finish();
            }
            // Super still runs after finish for the home item, and its answer is what this method
            // returns.
            boolean handled = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_exit();
            return handled;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_exit();
            throw e;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so each return to this screen is reported again.
        String previousScreenName = getIntent().getStringExtra(EXTRA_PREVIOUS_SCREEN_NAME) + CONFIRM_PURCHASE;
        AnalyticsScreenBuilder analyticsScreenBuilder = analyticsHelper.screenName(previousScreenName);
        if (analyticsScreenBuilder != null) {
            analyticsScreenBuilder.send();
        }
    }

    private void setToolbar() {
        String title = getTranslation(R.string.sw_purchase_success);
        setupToolbar(viewBinding.swPurchaseConfirmationToolbar.activityToolbar, title);
        viewBinding.swPurchaseConfirmationToolbar.activityToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
    }
}
