/*
 * Hosts a swipeable pager of tier benefit pages, one page per item id. onCreate reads the tier,
 * the starting item id and the screen type from the intent, subscribes to the view model's state,
 * and then asks it to load the tier. Each state builds a fresh adapter from its item id list and
 * selects the starting item. onResume reports an analytics screen chosen by the screen type, and
 * window insets reaching the pager are handed to every page rather than stopping at the first.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.utils.StringUtility;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.helpers.RtlViewPager;

import java.util.List;

import kotlin.Unit;

public class TierBenefitsDetailsSwipingActivity extends Hilt_TierBenefitsDetailsSwipingActivity {
    /**
     * Extra key for the screen type; the tier and the item id use the literal keys "tier" and
     * "item".
     */
    private static final String TIER_SCREEN_TYPE = "TierScreenType";
    private TierBenefitsDetailsSwipingViewModel viewModel;
    private static final String CURRENT_TIER_SCREEN_NAME_ID = "skywards-tier-benefits-details";
    private static final String NEXT_TIER_SCREEN_NAME_ID = "skywards-tier-achieve-details";

    private RtlViewPager viewPager;
    private TierTypeContent tierTypeContent;
    private String currentItemId;
    private String tierScreenType;

    /**
     * The annotation limits tierScreenType to TierScreenType.CURRENT or NEXT at source level.
     * onCreate reads all three extras back with the same keys.
     */
    public static Intent getStartIntent(Context context, TierTypeContent tier, String currentItemId, @TierScreenType String tierScreenType) {
        Intent intent = new Intent(context, TierBenefitsDetailsSwipingActivity.class);
        intent.putExtras(getBundle(tier, currentItemId, tierScreenType));
        return intent;
    }

    private static Bundle getBundle(TierTypeContent tier, String currentItemId, String tierScreenType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tier);
        bundle.putString("item", currentItemId);
        bundle.putString(TIER_SCREEN_TYPE, tierScreenType);
        return bundle;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tier_benefits_details_swiping);
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(TierBenefitsDetailsSwipingViewModel.class);
        tierTypeContent = (TierTypeContent) getIntent().getSerializableExtra("tier");
        currentItemId = getIntent().getStringExtra("item");
        tierScreenType = getIntent().getStringExtra(TIER_SCREEN_TYPE);
        viewPager = findViewById(R.id.view_pager);

        // Each page receives the same insets, and if any page consumes them, the system window
        // insets are reported as consumed to the pager's parent. If the pager's own handling
        // already consumed them, no page is asked.
        ViewCompat.setOnApplyWindowInsetsListener(viewPager,
                (v, insets) -> {
                    WindowInsetsCompat windowInsetsCompat = ViewCompat.onApplyWindowInsets(v, insets);
                    if (windowInsetsCompat.isConsumed()) {
                        return windowInsetsCompat;
                    }

                    boolean consumed = false;
                    for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
                        WindowInsetsCompat childInsets =
                                ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), windowInsetsCompat);
                        if (childInsets.isConsumed()) {
                            consumed = true;
                        }
                    }
                    return consumed ? windowInsetsCompat.consumeSystemWindowInsets() : windowInsetsCompat;
                });

        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            showTierBenefitsDetails(state.getItemsIDList());
            return Unit.INSTANCE;
        });
        viewModel.loadData(tierTypeContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreenName();
    }

    private void trackScreenName() {
        AnalyticsScreenBuilder builder = null;

        // tierScreenType must not be null, because a switch on a null String throws
        // NullPointerException. Any value other than the two constants sends nothing.
        switch (tierScreenType) {
            case TierScreenType.CURRENT:
                // The second argument is the tier type in camel case, so reports for the same
                // screen id are split by tier.
                builder = analyticsHelper.screenId(
                        CURRENT_TIER_SCREEN_NAME_ID,
                        StringUtility.toCamelCase(tierTypeContent.getTierType())
                );
                break;
            case TierScreenType.NEXT:
                builder = analyticsHelper.screenId(
                        NEXT_TIER_SCREEN_NAME_ID,
                        StringUtility.toCamelCase(tierTypeContent.getTierType())
                );
                break;
        }
        if (builder != null) {
            builder.send();
        }
    }

    private void showTierBenefitsDetails(final List<String> itemsId) {
        // A new adapter is built for each state, so the pages are recreated from the latest list.
        TierBenefitsDetailsSwipingAdapter swipingAdapter = new TierBenefitsDetailsSwipingAdapter(
                getSupportFragmentManager(),
                tierTypeContent,
                itemsId);
        viewPager.setAdapter(swipingAdapter);
        // The starting page is the position of the starting id. For example, ids [a, b, c] with
        // item b open page 1, and an id missing from the list gives indexOf -1.
        viewPager.setCurrentItem(itemsId.indexOf(currentItemId));
    }
}
