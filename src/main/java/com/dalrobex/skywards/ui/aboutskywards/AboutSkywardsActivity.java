/*
 * Shows a swipeable carousel of cards from the view model's state, fades two stacked banner images
 * into each other as the pager scrolls, and offers a join button. onCreate binds the layout, gets
 * the view model, wires the button and toolbar, then collects state. Each emitted state goes to
 * showCarousel, which rebuilds the adapter, the dot indicator and the page callback. The
 * callback's onPageScrolled drives setBannerBackground, which picks two drawables from the page
 * index and previousPosition. setTransitionImages then sets their alphas from the scroll offset.
 */
package com.dalrobex.skywards.ui.aboutskywards;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.base.analytics.AnalyticsEventBuilder;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityAboutSkywardsBinding;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class AboutSkywardsActivity extends Hilt_AboutSkywardsActivity {

    /**
     * Public intent extra key, read as a boolean that defaults to false when the extra is absent.
     * When true, the join button hands RESULT_OK back to the caller instead of opening the join
     * flow.
     */
    public static final String FROM_PROMO_CODE = "fromPromoCode";
    private static final String SCREEN_NAME_ID = "why-join-skywards";
    private static final String JOIN_SKYWARDS_EVENT = "skywards-join";
    /**
     * Page indices 0, 1 and 2 matched in setBannerBackground; any other index takes the default
     * branch.
     */
    private static final int IMAGE_SLIDER_POSITION_1 = 0;
    private static final int IMAGE_SLIDER_POSITION_2 = 1;
    private static final int IMAGE_SLIDER_POSITION_3 = 2;
    /**
     * Last page reported by onPageSelected, starting at 0; only the page 1 branch of
     * setBannerBackground reads it.
     */
    private int previousPosition = 0;
    private SwActivityAboutSkywardsBinding viewBinding;
    private AboutSkywardsAdapter aboutSkywardsAdapter;
    /**
     * Kept so that a later state emission can detach the old mediator before attaching a new one
     * to the same pager and dots.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Kept so showCarousel can unregister the previous callback; without that, each emission would
     * add another callback and the banner would be updated several times per scroll frame.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Not injected; assigned in onCreate before state collection starts.
     */
    AboutSkywardsViewModel aboutSkywardsViewModel;
    @Inject
    ConfigurationsRepository configurationsRepository;

    /**
     * Carries no extras, so FROM_PROMO_CODE reads false and the button opens the join flow.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutSkywardsActivity.class);
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK from the join screen closes this screen; any other result leaves
                // the user here.
                if (result.getResultCode() == RESULT_OK) {
                    finish();
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_about_skywards);
        // Scoped to this activity, so the same view model and its state survive configuration
        // changes.
        aboutSkywardsViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(AboutSkywardsViewModel.class);
        initLoginButton();
        setScreenNameId(SCREEN_NAME_ID);
        setToolbarTitle();
        // The second lambda parameter is a continuation, so this lambda stands in for a Kotlin
        // suspending function and must return Unit.INSTANCE. Every emitted model rebuilds the
        // carousel from its list.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this,
                aboutSkywardsViewModel.getState(), (model, continuation) -> {
                    showCarousel(model.getList());
                    return Unit.INSTANCE;
                });
    }

    private void setToolbarTitle() {
        String toolbarTitle = getTranslation(com.dalrobex.userinterface.R.string.sw_why_join_skywards);
        setupToolbar(viewBinding.swActivityAboutSkywardsToolbar.activityToolbar,
                viewBinding.swActivityAboutSkywardsToolbar.toolBarCenterAlignText, toolbarTitle);
        getSupportActionBar().setHomeAsUpIndicator(com.dalrobex.userinterface.R.drawable.ic_white_back);
    }

    /**
     * Can run many times, once per state emission, so each step below first releases what the
     * previous call attached.
     */
    private void showCarousel(List<AboutSkywardsCardItem> cardItemList) {
        aboutSkywardsAdapter = new AboutSkywardsAdapter(cardItemList);
        viewBinding.swActivityAboutSkywardsViewpager.setAdapter(aboutSkywardsAdapter);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The true flag turns on auto refresh, so the dots follow adapter changes. The tab
        // callback is empty because the tabs only serve as position dots and get no text.
        tabLayoutMediator = new TabLayoutMediator(viewBinding.swActivityAboutSkywardsDotsIndicator, viewBinding.swActivityAboutSkywardsViewpager,
                true, (tab, position) -> {
                });
        tabLayoutMediator.attach();
        if (pageChangeCallback != null) {
            viewBinding.swActivityAboutSkywardsViewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the first visible page and an offset in [0, 1) toward the
                // next page, so the fade follows the finger.
                setBannerBackground(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updated only once a page is settled as selected, so during a drag
                // setBannerBackground still sees the page the drag started from.
                previousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        viewBinding.swActivityAboutSkywardsViewpager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void initLoginButton() {
        viewBinding.loginButtonLogin.setOnClickListener(v -> {
            // A promo code caller only needs confirmation that the user wants to join, so the
            // screen returns RESULT_OK and closes without opening the join flow.
            if (getIntent().getBooleanExtra(FROM_PROMO_CODE,false)) {
                setResult(RESULT_OK);
                finish();
            } else {
                // event may return null, so the send is guarded.
                AnalyticsEventBuilder analyticsEventBuilder = analyticsHelper.event(JOIN_SKYWARDS_EVENT);
                if(analyticsEventBuilder != null){
                    analyticsEventBuilder.send();
                }
                // Launched through startForResult so that a successful join also finishes this
                // screen.
                startForResult.launch(JoinSkywardsActivity.Companion.getStartIntent(this,true));
                // The join screen slides up from the bottom; 0 means this screen gets no exit
                // animation.
                overridePendingTransition(com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0);
            }
        });
    }

    /**
     * Example: on page 0 with offset 0.25, slider_1 is drawn at alpha 191 (255 × 0.75 truncated)
     * and slider_2 at alpha 63 (255 × 0.25 truncated).
     */
    private void setBannerBackground(int position, float positionOffset) {
        switch (position) {
            case IMAGE_SLIDER_POSITION_1:
                setTransitionImages(R.drawable.slider_1, R.drawable.slider_2, positionOffset);
                break;
            case IMAGE_SLIDER_POSITION_2:
                // On page 1, a previousPosition below 1 gives the slider_1/slider_3 pair, and
                // otherwise the slider_2/slider_3 pair.
                if (previousPosition < position) {
                    setTransitionImages(R.drawable.slider_1, R.drawable.slider_3, positionOffset);
                } else {
                    setTransitionImages(R.drawable.slider_2, R.drawable.slider_3, positionOffset);
                }
                break;
            case IMAGE_SLIDER_POSITION_3:
                setTransitionImages(R.drawable.slider_3, R.drawable.slider_2, positionOffset);
                break;
            // Pages past index 2 reuse the first page's pair.
            default:
                setTransitionImages(R.drawable.slider_1, R.drawable.slider_2, positionOffset);
        }
    }

    // Cross-fades the two banner images according to the scroll offset.
    private void setTransitionImages(int foregroundImage, int backgroundImage, float offset) {
        final Drawable imageForeground = ContextCompat.getDrawable(this, foregroundImage);
        final Drawable imageBackground = ContextCompat.getDrawable(this, backgroundImage);

        // The first argument goes into the view bound as ...BackgroundBackground and the second
        // into ...BackgroundForeground. The alphas below follow that same pairing.
        viewBinding.swActivityAboutSkywardsBackgroundBackground.setImageDrawable(imageForeground);
        viewBinding.swActivityAboutSkywardsBackgroundForeground.setImageDrawable(imageBackground);

        // The two alphas add up to about 255, so at offset 0 only the first drawable shows and
        // near 1 only the second. The int cast truncates toward zero.
        viewBinding.swActivityAboutSkywardsBackgroundBackground.setImageAlpha((int) (255 * (1 - offset)));
        viewBinding.swActivityAboutSkywardsBackgroundForeground.setImageAlpha((int) (255 * offset));
    }
}
