/*
 * Drives a notification settings screen between view start and stop. onViewStarted subscribes to
 * the settings store's stream and runs the use case's load, which flattens the loaded list, maps
 * each entry through SettingsMapper and hands the rebuilt list to SettingsListConsumer, with
 * loading shown until completion or error. onToggle flips one entry and enables saving only while
 * some entry's enabled flag differs from its savedEnabled; onSaveClicked sends every entry to the
 * use case and passes only the changed ones to SaveSuccessConsumer. All subscriptions share the
 * disposables container, which exists from onViewStarted until onViewStopped.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import com.dalrobex.base.BasePresenter;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.AnalyticsWrapper;
import o.CallbackAdapter;
import o.ErrorMessages;
import o.NotificationSetting;
import o.NotificationSettingsContract;
import o.NotificationUpdate;
import o.ResultCallback;
import o.SaveSuccessConsumer;
import o.SettingsListConsumer;
import o.SettingsLoadedConsumer;
import o.SettingsMapper;
import o.SettingsStore;
import o.Tridion;
import o.aPP;
import o.aPU;
import o.aQB;
import o.aQM;
import o.aQh;
import o.aQj;
import o.aQn;
import o.aQp;
import o.aRV;
import o.aRc;
import o.aRh;
import o.aRj;
import o.aSo;
import o.aSp;
import o.aWc;
import o.aWh;
import o.aXn;

public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsContract.View> implements NotificationSettingsContract.Presenter {
    /**
     * Read by onToggle and onSaveClicked without a null check, so it must be filled before either
     * runs; each entry pairs its current enabled flag with savedEnabled.
     */
    public List<NotificationSetting> settings;

    private final SettingsStore settingsStore;

    private final CallbackAdapter callbackAdapter;

    private final NotificationSettingsContract.UseCase useCase;

    public final Tridion tridion;

    /**
     * Holds every subscription made here; it is null after onViewStopped, so onSaveClicked must
     * run only while the view is started.
     */
    private aQB disposables;

    public final IGTMUtilities gtmUtilities;

    private final aQp scheduler;

    private final ErrorMessages errorMessages;

    NotificationSettingsPresenter(NotificationSettingsContract.View view, NotificationSettingsContract.UseCase useCase, ErrorMessages errorMessages, Tridion tridion, SettingsStore settingsStore, CallbackAdapter callbackAdapter, aQp scheduler, IGTMUtilities iGTMUtilities) {
        super(view);
        // Created here too, although onViewStarted replaces it before anything is added.
        this.disposables = new aQB();
        this.settingsStore = settingsStore;
        this.callbackAdapter = callbackAdapter;
        this.scheduler = scheduler;
        this.useCase = useCase;
        this.tridion = tridion;
        this.errorMessages = errorMessages;
        this.gtmUtilities = iGTMUtilities;
    }

    @Override
    public void onViewStopped() {
        // Disposing covers the settings stream, the load and any pending save together, since all
        // were added to this one container.
        this.disposables.dispose();
        this.disposables = null;
    }

    @Override
    public void onViewStarted() {
        this.disposables = new aQB();
        aQB disposable = this.disposables;
        aPU settingsFlowable = this.settingsStore.getSettings();
        aQp settingsScheduler = this.scheduler;
        int bufferSize = aPU.ˋ();
        aRj.ॱ(settingsScheduler, "scheduler is null");
        aRj.ˊ(bufferSize, "bufferSize");
        // The store's settings stream is wrapped with the presenter's scheduler and a buffer size,
        // then handed SettingsLoadedConsumer and added to the container that is disposed on stop.
        aPU observedSettings = new aSo<>(settingsFlowable, settingsScheduler, bufferSize);
        // Apply the flowable assembly hook, if one is set
        aQM flowableHook = aXn.ॱॱ;
        disposable.ˊ((flowableHook != null ? (aPU) aXn.ˊ(flowableHook, observedSettings) : observedSettings).ˊ(new SettingsLoadedConsumer(this), aRc.ʼ, aRc.ˋ, aSp.iF.INSTANCE));
        NotificationSettingsContract.View view = getView();
        this.tridion.getString("loading_text");
        // Loading stays visible until the load's callback runs: onComplete and onError both hide
        // it.
        view.showLoading();
        aQB disposable2 = this.disposables;
        aQn loadSettings = this.useCase.loadSettings();
        aQp scheduler2 = this.scheduler;
        aRj.ॱ(scheduler2, "scheduler is null");
        aWc observedLoad = new aWc<>(loadSettings, scheduler2);
        aQM singleHook = aXn.ˊॱ;
        aQn hookedLoad;
        if (singleHook != null) {
            hookedLoad = (aQn) aXn.ˊ(singleHook, observedLoad);
        } else {
            hookedLoad = observedLoad;
        }
        // Convert the single result into an observable
        aQh loadObservable;
        if (hookedLoad instanceof aRh) {
            loadObservable = ((aRh) hookedLoad).C_();
        } else {
            aQh converted = new aWh<>(hookedLoad);
            aQM observableHook = aXn.ˋॱ;
            loadObservable = observableHook != null ? (aQh) aXn.ˊ(observableHook, converted) : converted;
        }
        // Each loaded list is split into single entries, each entry goes through SettingsMapper,
        // and the results are gathered back into one list for SettingsListConsumer; a three-entry
        // load yields one three-entry list. Failures go through callbackAdapter to the error
        // branch, which hides loading and shows the load error text.
        disposable2.ˊ(loadObservable.flatMap((aQM<List, aQj>) list -> aQh.fromIterable(list)).map(new SettingsMapper(this)).toList().ॱ(new SettingsListConsumer(this), this.callbackAdapter.wrap(new ResultCallback() {
            @Override
            public final void onError(Throwable th) {
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).hideLoading();
                String message = NotificationSettingsPresenter.this.errorMessages.loadError();
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).showLoadError(message);
            }

            @Override
            public final void onComplete() {
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).hideLoading();
            }
        })));
    }

    @Override
    public final void onToggle(int i) {
        // Index i must lie within settings or List.get throws; the entry is flipped in place, so
        // the list itself records the unsaved change.
        NotificationSetting notificationSetting = this.settings.get(i);
        notificationSetting.enabled = !notificationSetting.enabled;
        boolean z = false;
        // The scan stops at the first entry whose enabled differs from savedEnabled. Example:
        // entry A, saved on, is toggled off, which enables save; toggling A on again leaves no
        // difference, so save is disabled.
        Iterator<NotificationSetting> it = this.settings.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            NotificationSetting next = it.next();
            if (next.enabled != next.savedEnabled) {
                z = true;
                break;
            }
        }
        if (z) {
            getView().setSaveEnabled(true);
            return;
        }
        getView().setSaveEnabled(false);
    }

    @Override
    public final void onSaveClicked() {
        // The first list gets an update for every entry and is what saveSettings sends; the second
        // gets only changed entries. Example: three entries with one toggled give three updates
        // sent and one passed to SaveSuccessConsumer.
        List<NotificationUpdate> arrayList = new ArrayList<>();
        List<NotificationUpdate> arrayList2 = new ArrayList<>();
        for (NotificationSetting notificationSetting : this.settings) {
            NotificationUpdate notificationUpdate = new NotificationUpdate(notificationSetting.enabled, notificationSetting.id);
            arrayList.add(notificationUpdate);
            if (notificationSetting.enabled != notificationSetting.savedEnabled) {
                arrayList2.add(notificationUpdate);
            }
        }
        this.tridion.getString("loading_text");
        getView().showLoading();
        // Save stays disabled while the request runs; the error branch turns it back on so it can
        // be pressed again, while onComplete only hides loading.
        getView().setSaveEnabled(false);
        aQB disposable = this.disposables;
        aPP save = this.useCase.saveSettings(arrayList);
        aQp saveScheduler = this.scheduler;
        aRj.ॱ(saveScheduler, "scheduler is null");
        aPP observedSave = new aRV(save, saveScheduler);
        // Apply the completable assembly hook, if one is set
        aQM completableHook = aXn.ॱˊ;
        disposable.ˊ((completableHook != null ? (aPP) aXn.ˊ(completableHook, observedSave) : observedSave).ˊ(new SaveSuccessConsumer(this, arrayList2), this.callbackAdapter.wrap(new ResultCallback() {
            @Override
            public final void onError(Throwable th) {
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).hideLoading();
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).setSaveEnabled(true);
                String message = NotificationSettingsPresenter.this.errorMessages.saveError();
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).showSaveError(message);
            }

            @Override
            public final void onComplete() {
                ((NotificationSettingsContract.View) NotificationSettingsPresenter.this.getView()).hideLoading();
            }
        })));
    }

    @Override
    public final void onInfoClicked() {
        getView().showInfo();
    }

    @Override
    public final void trackPage() {
        // AnalyticsWrapper.instance is created on first use, but its dependencies and commonTags
        // must already be set, or a NullPointerException with a setDependencies message is thrown.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analytics = AnalyticsWrapper.instance;
        if (analytics.dependencies == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        if (analytics.dependencies == null) {
            return;
        }
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analytics2 = AnalyticsWrapper.instance;
        if (analytics2.commonTags == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        GTMCommonTags tags = analytics2.commonTags;
        // Tags the page under this fixed path, using the common tags read above.
        this.gtmUtilities.commonTagWithModule(tags, "/ More / Notifications / Inbox Page / Settings");
    }
}
