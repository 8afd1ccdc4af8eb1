/*
 * Launches screens, external apps, phone calls, shares and deep links from one Context, using
 * repositories and two schedulers. Most in-app launches pass through the private
 * startActivityIfOnline. It starts the intent unless the network is down and the caller did not
 * mark the launch as cached; in that case it shows the offline panel or shake instead. Deep links
 * are matched by substring to three tier screens, each of which first checks for stored data off
 * the main thread, and other links open only if some activity resolves them. Subscriptions from
 * those checks are collected in one shared CompositeDisposable.
 */
package com.dalrobex.skywards.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.EnhancedPlatinumActivity;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsActivity;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class NavigationHelper {
    private final ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback;
    private final Context context;
    private final ConnectivityUtil connectivityUtil;
    private final TierBenefitsRepository tierBenefitsRepository;
    private final SkywardsProfileRepo skywardsProfileRepo;
    private final EnhancedPlatinumRepository enhancedPlatinumRepository;
    private final Scheduler ioThread;
    private final Scheduler mainThread;

    /**
     * Holds the subscriptions started by the three cache checks below; each check adds its
     * Disposable here, so this one container owns all of them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The two schedulers are injected by name: repository reads run on ioThread and their results
     * are delivered on mainThread, where the activity launches happen.
     */
    public NavigationHelper(Context context,
                            ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback,
                            ConnectivityUtil connectivityUtil,
                            TierBenefitsRepository tierBenefitsRepository,
                            SkywardsProfileRepo skywardsProfileRepo,
                            EnhancedPlatinumRepository enhancedPlatinumRepository,
                            @Named("ioScheduler") Scheduler ioThread,
                            @Named("mainThreadScheduler") Scheduler mainThread
    ) {
        this.showOfflineInfoPanelOrShakeCallback = showOfflineInfoPanelOrShakeCallback;
        this.context = context;
        this.connectivityUtil = connectivityUtil;
        this.tierBenefitsRepository = tierBenefitsRepository;
        this.skywardsProfileRepo = skywardsProfileRepo;
        this.enhancedPlatinumRepository = enhancedPlatinumRepository;
        this.ioThread = ioThread;
        this.mainThread = mainThread;
    }

    /**
     * Goes through the connectivity check with cached false, so while offline the activity never
     * starts and the offline feedback is shown.
     */
    public void startActivity(Class<?> clazz){
        startActivityIfOnline(new Intent(context, clazz), false);
    }

    /**
     * With cached true the connectivity check is skipped and the activity starts even with no
     * network; with false it behaves like startActivity(Class).
     */
    public void startActivityIfOnlineOrFromCache(Class<?> clazz, boolean cached){
        startActivityIfOnline(new Intent(context, clazz), cached);
    }

    public void startActivity(@Nonnull Intent intent, boolean cached) {
        startActivityIfOnline(intent, cached);
    }

    /**
     * Builds the swiping details intent for one benefit item and launches it only when online,
     * since cached is fixed to false.
     */
    public void startTierBenefitsDetail(TierTypeContent currentTier, String itemId, String pageType) {
        Intent intent = TierBenefitsDetailsSwipingActivity.getStartIntent(context, currentTier, itemId, pageType);
        startActivityIfOnline(intent, false);
    }

    /**
     * ACTION_CALL dials directly, and Android guards it with the CALL_PHONE permission; without
     * that permission the launch can throw the declared SecurityException.
     */
    public void startCallIntent(String phone) throws SecurityException {
        // A null or empty number does nothing.
        if (StringUtils.isEmpty(phone)) {
            return;
        }

        // The URI is the phone_uri string resource with the number appended as is.
        Intent phoneIntent = new Intent(
                Intent.ACTION_CALL,
                Uri.parse(context.getString(R.string.phone_uri) + phone)
        );

        // resolveActivity gives null when no installed app handles the call intent, and then
        // nothing is started, so no ActivityNotFoundException is raised.
        if (phoneIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(phoneIntent);
        }
    }

    public boolean isOnline(){
        return connectivityUtil.isNetworkAvailable();
    }
    public void showOfflineInfoPanelOrShake(){
        showOfflineInfoPanelOrShakeCallback.showOfflineInfoPanelOrShake();
    }
    /**
     * Safe activity launcher, will check for available connection and show offline information in case offline
     */
    public void startActivityIfOnline(@Nonnull Intent intent) {
        startActivityIfOnline(intent,false);
    }

    /**
     * Offline combined with not cached is the only case that blocks the launch. For example,
     * offline with cached true still starts, and online starts whatever cached is.
     */
    private void startActivityIfOnline(@Nonnull Intent intent, boolean cached){
        if (!connectivityUtil.isNetworkAvailable() && !cached) {
            showOfflineInfoPanelOrShake();
        } else {
            startActivity(intent);
        }
    }

    /**
     * Starts with no connectivity check; navigateToEnhancedPlatinum and shareContent call it
     * directly and so skip the online rule.
     */
    private void startActivity(@Nonnull Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Uses the context passed in, not the field. getLaunchIntentForPackage returns null when the
     * package is not installed or has no launchable activity, and that case falls back to the
     * store URL.
     */
    public void openExternalApp(Context context, String appPackageName, String appPlayStore) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
        // check if the app is installed
        if (intent != null) {
            openApp(context ,intent);
        } else {
            openPlayStore(context, appPlayStore);
        }
    }

    /**
     * Null or empty URIs are ignored; any other URI goes through the same dispatch that
     * openBookingScreen uses.
     */
    public void openDeepLink(String uri) {
        if (StringUtils.isEmpty(uri)) {
            return;
        }
        navigateToScreen(uri);
    }

    public void openBookingScreen() {
        // The fixed booking URI goes through the same substring dispatch, so it reaches the
        // generic view intent unless it contains one of the tier paths.
        String uri = "emirates://booking/overview";
        navigateToScreen(uri);
    }

    /**
     * Matches by plain substring in a fixed order, and the first hit wins. For example, a URI
     * containing both current-tier-benefits and the enhanced platinum prefix opens the current
     * tier screen. An unmatched URI is launched as ACTION_VIEW only when some activity can handle
     * it; otherwise nothing happens.
     */
    private void navigateToScreen(String uri) {
        String path_current_tier_benefits = "current-tier-benefits";
        String path_next_tier_benefits = "next-tier-benefits";

        if (uri.contains(path_current_tier_benefits)) {
            navigateToCurrentTierBenefitsIfHasCache();
        } else if (uri.contains(path_next_tier_benefits)) {
            navigateToNextTierBenefitsIfHasCache();
        } else if (uri.contains(context.getString(R.string.path_prefix_enhanced_platinum))) {
            navigateToEnhancedPlatinumIfHasCache();
        } else if (isDeeplinkActivityAvailable(uri)) {
            // This generic launch has no connectivity check and, unlike openPlayStore, adds no
            // NEW_TASK flag.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        }
    }

    /**
     * Online goes straight to the screen. Offline asks the repository whether cached data exists,
     * reading on ioThread and reacting on mainThread.
     */
    private void navigateToEnhancedPlatinumIfHasCache() {
        if (isOnline()) {
            navigateToEnhancedPlatinum();
        } else {
            Single<Boolean> loadedObs = enhancedPlatinumRepository.hasCacheV2();
            // The subscription is kept in compositeDisposable.
            compositeDisposable.add(
                    loadedObs
                            .subscribeOn(ioThread)
                            .observeOn(mainThread)
                            .subscribe(
                                    (hasCache) -> {
                                        // A false result and any error both end in the offline
                                        // feedback, so while offline the screen opens only when
                                        // cached data exists.
                                        if (hasCache) {
                                            navigateToEnhancedPlatinum();
                                        } else {
                                            showOfflineInfoPanelOrShake();
                                        }
                                    }, error -> {
                                        showOfflineInfoPanelOrShake();
                                    }
                            )
            );
        }
    }

    private void navigateToEnhancedPlatinum() {
        Intent intent = EnhancedPlatinumActivity.Companion.getStartIntent(context);
        startActivity(intent);
    }

    /**
     * Unlike the enhanced platinum path, this never consults isOnline. It always reads the stored
     * profile and the benefits for its tier, and decides only from whether that list is empty.
     */
    private void navigateToCurrentTierBenefitsIfHasCache() {
        skywardsProfileRepo
                .getProfile()
                .map(profile -> TierTypeContent.initWith(profile.getTierType().getDecryptedData()))
                .flatMap(
                        tierTypeContent ->
                                Single.zip(
                                        Single.just(tierTypeContent),
                                        tierBenefitsRepository.getTierBenefits(tierTypeContent.getTierType()),
                                        Pair::create
                                )
                )
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                        new SingleObserver<Pair<TierTypeContent, List<TierBenefitsDbModel>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The Disposable is registered in compositeDisposable as soon as
                                // the chain subscribes.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(Pair<TierTypeContent, List<TierBenefitsDbModel>> tierBenefitsData) {
                                // An empty benefits list is treated like missing data and shows
                                // the offline feedback; any error in onError, for example a failed
                                // profile read, does the same.
                                if (tierBenefitsData.second.isEmpty()) {
                                    showOfflineInfoPanelOrShake();
                                } else {
                                    // A fresh TierTypeContent is built from the pair's tier type
                                    // before the screen opens.
                                    openCurrentTierBenefits(TierTypeContent.initWith(tierBenefitsData.first.getTierType()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showOfflineInfoPanelOrShake();
                            }
                        }
                );
    }

    /**
     * Same flow as the current tier path, but it asks for the benefits keyed by both the current
     * and the next tier type.
     */
    private void navigateToNextTierBenefitsIfHasCache() {
        skywardsProfileRepo
                .getProfile()
                .map(profile -> TierTypeContent.initWith(profile.getTierType().getDecryptedData()))
                .flatMap(
                        tierTypeContent ->
                                Single.zip(
                                        Single.just(tierTypeContent),
                                        tierBenefitsRepository.getNextTierBenefits(
                                                tierTypeContent.getTierType(),
                                                tierTypeContent.getNextTierType()
                                        ),
                                        Pair::create
                                )
                )
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                        new SingleObserver<Pair<TierTypeContent, List<TierBenefitsDbModel>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(Pair<TierTypeContent, List<TierBenefitsDbModel>> tierBenefitsData) {
                                if (tierBenefitsData.second.isEmpty()) {
                                    showOfflineInfoPanelOrShake();
                                } else {
                                    // The screen opens with content built from the next tier type,
                                    // not the current one.
                                    openNextTierBenefits(TierTypeContent.initWith(tierBenefitsData.first.getNextTierType()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showOfflineInfoPanelOrShake();
                            }
                        }
                );
    }

    private void openCurrentTierBenefits(TierTypeContent tierType) {
        Intent currentTierBenefitsIntent = CurrentTierBenefitsActivity.getStartIntent(context, tierType);
        context.startActivity(currentTierBenefitsIntent);
    }

    private void openNextTierBenefits(TierTypeContent tierType) {
        Intent nextTierBenefitsIntent = NextTierBenefitsActivity.getStartIntent(context, tierType);
        context.startActivity(nextTierBenefitsIntent);
    }

    /**
     * NEW_TASK lets the launch work from a context that is not an Activity. When no app can view
     * the store URL, resolveActivity gives null and nothing happens.
     */
    public void openPlayStore(Context context, String storeUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(storeUrl));
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        }
    }

    private void openApp(Context context, Intent intent) {
        // NEW_TASK is added for the same reason as in openPlayStore.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled send and starts it with no connectivity
     * check.
     */
    public void shareContent(String shareContent){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "send"));
    }


    /**
     * True when at least one activity can handle an ACTION_VIEW of this URI; navigateToScreen
     * relies on it to avoid ActivityNotFoundException.
     */
    public boolean isDeeplinkActivityAvailable(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
