package com.dalrobex.skywards.ui.landingpage.skywardstier;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.network.skywards.models.Analytics;
import com.dalrobex.network.skywards.models.CtaButton;
import com.dalrobex.network.skywards.models.tiertab.AnalyticsDynamicModel;
import com.dalrobex.network.skywards.models.tiertab.Group;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import o.TierTabPreferences;
import o.TierBenefitsMapper;
import o.CtaButtonValidator;
import o.TierTabContract;
import o.TierTabGroupsMapper;
import o.CtaTitleResolver;
import o.TridionManager;
import o.CompositeDisposable;
import o.Function;
import o.Single;
import o.SingleObserver;
import o.Scheduler;
import o.Disposable;
import o.ObjectHelper;
import o.SingleObserveOn;
import o.SingleMap;
import o.SingleSubscribeOn;
import o.RxJavaPlugins;
import o.DataLayer;
import o.Logger;
import o.StringUtils;
import o.Logger2;
import o.TierBenefitsInteractor;
import o.TierTabResponseMappers;
import o.PermissionHelper;

public class TierTabPresenterImpl extends BasePresenter<TierTabContract.View> implements TierTabContract.Presenter, PermissionHelper.PermissionCallback {

    /**
     * Gives dismissGroup the shared preferences it uses to record each dismissed group as true
     * under that group's id.
     */
    public TierTabPreferences preferences;

    private TierBenefitsInteractor repository;

    private Scheduler ioScheduler, mainThreadScheduler;

    private TridionManager resources;
    /**
     * Holds each load subscription so onViewStopped can clear it; clear, unlike dispose, leaves
     * the container usable for the next loadTiers.
     */
    private CompositeDisposable disposables;

    /**
     * Stays null until the first successful load; a failed load does not overwrite it, so an
     * earlier list (or null) is kept.
     */
    private List<Group> groups;
    private String dialNumber;
    private TierBenefitsMapper dataLayer;

    public TierTabPresenterImpl(TierTabContract.View view, TierBenefitsInteractor repository, Scheduler ioScheduler, Scheduler mainThreadScheduler, TierBenefitsMapper dataLayer, TridionManager resources, TierTabPreferences preferences) {
        super(view);
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.dataLayer = dataLayer;
        this.resources = resources;
        this.disposables = new CompositeDisposable();
        this.preferences = preferences;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        disposables.clear();
    }

    @Override
    public void loadTiers() {

        // map, subscribeOn, observeOn and map again, applying the assembly hook after each step
        Single tiers = repository.dataSource.tierTab().load();
        // The response mapper is applied to the raw loaded value before any scheduler change.
        Function responseMapper = TierTabResponseMappers.RESPONSE_MAPPER;
        ObjectHelper.requireNonNull(responseMapper, "mapper is null");
        SingleMap mappedTiers = new SingleMap<>(tiers, responseMapper);
        Function mapHook = RxJavaPlugins.onSingleAssembly;
        Single mapped = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, mappedTiers) : mappedTiers;

        // subscribeOn comes after the first map, so both the load subscription and the response
        // mapping run on the io scheduler.
        Scheduler subscribeScheduler = ioScheduler;
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        SingleSubscribeOn subscribedTiers = new SingleSubscribeOn<>(mapped, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.onSingleAssembly;
        Single subscribed = subscribeHook != null ? (Single) RxJavaPlugins.apply(subscribeHook, subscribedTiers) : subscribedTiers;

        // observeOn sends everything downstream to the main-thread scheduler, so the groups mapper
        // and the observer callbacks both run there.
        Scheduler observeScheduler = mainThreadScheduler;
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        SingleObserveOn observedTiers = new SingleObserveOn<>(subscribed, observeScheduler);
        Function observeHook = RxJavaPlugins.onSingleAssembly;
        Single observed = observeHook != null ? (Single) RxJavaPlugins.apply(observeHook, observedTiers) : observedTiers;

        // The groups mapper runs after observeOn, so it works on the main-thread scheduler.
        TierTabGroupsMapper groupsMapper = new TierTabGroupsMapper(this);
        ObjectHelper.requireNonNull(groupsMapper, "mapper is null");
        Single groupsSingle = new SingleMap<>(observed, groupsMapper);
        Function groupsHook = RxJavaPlugins.onSingleAssembly;
        (groupsHook != null ? (Single) RxJavaPlugins.apply(groupsHook, groupsSingle) : groupsSingle)
                .subscribe(new SingleObserver<List<Group>>() {

                    @Override
                    public void onSubscribe(Disposable e) {
                        // Registering the disposable lets onViewStopped cancel a load that is
                        // still running.
                        disposables.add(e);
                    }

                    @Override
                    public void onSuccess(List<Group> groups) {
                        // The list is stored before it is shown, so analytics and dismissal use
                        // the same items the view shows.
                        TierTabPresenterImpl.this.groups = groups;
                        getView().showGroups(groups);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets one placeholder group made from "empty", but
                        // the groups field is left unchanged.
                        getView().showGroups(Collections.singletonList(new Group("empty")));
                    }
                });


    }


    @Override
    public void onCtaClicked(CtaButton button) {

        // An invalid button only records an error screen event and shows an error; no analytics
        // are tracked and no navigation happens.
        if (!CtaButtonValidator.isValid(button)) {
            dataLayer.trackScreenEvent("System/Client", TierBenefitsMapper.errorEvent("Errors", "System", "The CTA Button is not valid"));
            getView().showInvalidCtaError();
            return;
        }

        // Each known type tracks its analytics before it acts; any other type does nothing at all.
        switch (button.getType()) {
            case "external_link":
                trackAnalytics(button.getAnalytics());
                String url = button.getUri();
                CtaTitleResolver helper = new CtaTitleResolver(button.getTitle(), resources);
                // The title text is looked up in resources by a key that the resolver picks from
                // the button title.
                String title = resources.getString(helper.getTitleKey());
                getView().openExternalLink(url, title);
                break;
            case "external_app":
                trackAnalytics(button.getAnalytics());
                // only a tel:// URI is dialled, anything else opens the app or its store page
                if (StringUtils.isNotEmpty(button.getUri()) && button.getUri().startsWith("tel://")) {
                    dialNumber = button.getUri().replace("tel://", "");
                    getView().requestCallPermission();
                } else {
                    getView().openExternalApp(button.getAppPackageName(), button.getStoreUrl());
                }
                break;
            case "internal_app":
                trackAnalytics(button.getAnalytics());
                getView().openInternalLink(button.getUri());
                break;
        }

    }


    @Override
    public void trackViewAnalytics() {
        if (groups == null) {
            return;
        }

        for (Group group : groups) {
            // Dismissed groups are skipped, so only groups still shown report their view events.
            if (group != null && !group.isDismissed()) {
                if (group.getAnalytic() != null && group.getAnalytic().getOnViewAnalytics() != null) {
                    for (AnalyticsDynamicModel analyticsDynamicModel : group.getAnalytic().getOnViewAnalytics()) {
                        HashMap<String, Object> eventId = analyticsDynamicModel.getEventId();
                        DataLayer layer = dataLayer.dataLayer;
                        try {
                            // Each push first waits on the data layer's register latch and blocks
                            // this thread until it opens; if the wait is interrupted, only a
                            // warning is logged and the push still goes ahead.
                            layer.registerLatch.await();
                        } catch (InterruptedException e) {
                            Logger.warn("DataLayer.push: unexpected InterruptedException");
                        }
                        layer.pushImmediately(eventId);
                    }
                }
            }
        }
    }

    @Override
    public void dismissGroup(int position) {
        // Does nothing when no groups are loaded, when the position is at or past the end, or when
        // that entry is null.
        if (groups != null && groups.size() > position && groups.get(position) != null) {
            // The group stays in the presenter's list marked as dismissed, so trackViewAnalytics
            // skips it afterwards.
            groups.get(position).setDismissed(true);
            // apply writes the preference in the background, so the method does not wait for the
            // write.
            preferences.sharedPreferences.edit().putBoolean(groups.get(position).getId(), true).apply();
            Group group = groups.get(position);
            if (group.getAnalytic() != null && group.getAnalytic().getOnDismissAnalytics() != null) {
                for (AnalyticsDynamicModel analyticsDynamicModel : group.getAnalytic().getOnDismissAnalytics()) {
                    HashMap<String, Object> eventId = analyticsDynamicModel.getEventId();
                    DataLayer layer = dataLayer.dataLayer;
                    try {
                        layer.registerLatch.await();
                    } catch (InterruptedException e) {
                        Logger.warn("DataLayer.push: unexpected InterruptedException");
                    }
                    layer.pushImmediately(eventId);
                }
            }
            // The view removes the row only after the flag, the stored preference and the dismiss
            // analytics are done.
            getView().removeGroup(position);
        }
    }

    /**
     * Does nothing when the button has no analytics; otherwise passes the screen id and the
     * event's label, event, action and category.
     */
    private void trackAnalytics(Analytics analytics) {
        if (analytics == null) {
            return;
        }

        dataLayer.trackEvent(analytics.getScreenId(), analytics.getEventId().getLabel(),
                analytics.getEventId().getEvent(), analytics.getEventId().getAction(), analytics.getEventId().getCategory());
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 108) {
            if (StringUtils.isNotEmpty(dialNumber)) {
                getView().callNumber(dialNumber);
            }
        }
    }

    @Override
    public void onPermissionDenied() {
        Logger2.log("Permission Denied");
    }

    @Override
    public void showPermissionRationale() {
        getView().showPermissionRationaleDialog();
    }
}
