/*
 * Screen that shows one benefit of a membership tier through a presenter. createIntent packs the
 * tier and an item id into the extras. onCreate inflates the layout, reads those extras back,
 * gives the tier to the presenter and asks it to load the item. The presenter then drives the view
 * through showBenefit, showTierIcon, loadImage and setProgressVisible, each of which only updates
 * the binding. The presenter is started right after injection and stopped in onDestroy.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.tierbenefitsdetails.di.TierBenefitsDetailsModule;

import javax.inject.Inject;

import o.ActivityComponent;
import o.AppUtils;
import o.BenefitItem;
import o.BindingUtils;
import o.RetryListener;
import o.TierBenefit;
import o.TierBenefitsContract;
import o.TierBenefitsDetailsBinding;

public class TierBenefitsDetailsActivity extends SkywardsBaseActivity implements TierBenefitsContract.View {

    @Inject
    public TierBenefitsContract.Presenter presenter;

    private TierBenefit tierBenefit;

    public TierBenefitsDetailsBinding binding;

    /**
     * The keys "tier" and "item" must match the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, TierBenefit tier, String itemID) {
        Intent intent = new Intent(context, TierBenefitsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tier);
        bundle.putString("item", itemID);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void performInjection(ActivityComponent activityComponent) {
        activityComponent.addModule(new TierBenefitsDetailsModule(this)).inject(this);
        presenter.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (TierBenefitsDetailsBinding) BindingUtils.setContentView(this, 2131493245);

        setupToolbar(binding.toolbar, binding.title, "");
        binding.toolbar.setNavigationIcon(2131231091);

        // The empty default means a missing "item" extra skips loadItem, leaving the screen
        // without a benefit.
        String itemID = "";
        binding.benefitsView.setListener(new RetryListener(this));

        if (getIntent() != null && getIntent().getExtras() != null) {
            itemID = getIntent().getExtras().getString("item", "");
            // showTierIcon dereferences this field, so it depends on the "tier" extra having been
            // present here.
            tierBenefit = (TierBenefit) getIntent().getExtras().getSerializable("tier");
            presenter.setTier(tierBenefit);
        }

        if (!TextUtils.isEmpty(itemID)) {
            presenter.loadItem(itemID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public final void showBenefit(BenefitItem item) {
        binding.setBenefit(item);
    }

    @Override
    public final void showTierIcon() {
        Drawable drawable = AppUtils.getDrawable(this, tierBenefit.getIconResId());
        binding.tierIcon.setImageDrawable(drawable);
    }

    @Override
    public final void loadImage(String imageURL) {
        // This targets the same tierIcon view that showTierIcon fills from a drawable, so
        // whichever call runs last decides the icon shown.
        Glide.with(this).from(String.class).load(imageURL).into(binding.tierIcon);
    }

    @Override
    public final void setProgressVisible(boolean progress) {
        binding.setProgress(progress);
    }
}
