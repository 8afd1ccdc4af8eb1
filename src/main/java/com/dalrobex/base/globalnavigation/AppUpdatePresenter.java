/*
 * Decides when to ask the update repository for an update check and hands the result to the view.
 * onViewStarted reads the stored last-check and last-prompt times and chooses whether and how to
 * check. checkForUpdate then runs the repository's single-result source on the io scheduler and
 * delivers it on the main thread to an UpdateCheckSuccess bound to this presenter. The
 * subscription is kept so onViewStopped can dispose it.
 */
package com.dalrobex.base.globalnavigation;

import com.dalrobex.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import common.AppUpdateRepository;
import common.AppUpdateView;
import common.Disposable;
import common.Preconditions;
import common.RxAssemblyHook;
import common.RxHooks;
import common.Scheduler;
import common.SingleResult;
import common.SingleResultObserveOn;
import common.SingleResultSubscribeOn;
import common.UpdateCheckError;
import common.UpdateCheckSuccess;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView> {

    private final Scheduler ioScheduler;
    public final AppUpdateRepository repository;
    private final Scheduler mainThreadScheduler;

    /**
     * Null until the first check starts; holds the subscription from the latest checkForUpdate
     * call.
     */
    private Disposable updateSubscription = null;

    public AppUpdatePresenter(AppUpdateView view, AppUpdateRepository appUpdateRepository, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
        super(view);

        this.repository = appUpdateRepository;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    @Override
    public void onViewStarted() {
        // A value of -1 for both times means no check and no prompt have been recorded, so a plain
        // check runs at once.
        if (repository.getLastCheckTime() == -1 && repository.getLastPromptTime() == -1) {
            checkForUpdate(false);
            return;
        }

        // A prompt older than seven days forces a check with suppressNone true. For example, a
        // prompt 8 days ago gives a gap of 691,200,000 ms, above 604,800,000, while one 3 days ago
        // falls through to the daily rule below.
        if (repository.getLastPromptTime() > 0) {
            long promptDelay = TimeUnit.DAYS.toMillis(7);
            if ((repository.getCurrentTime() - repository.getLastPromptTime()) > promptDelay) {
                checkForUpdate(true);
                return;
            }
        }

        // Otherwise at most one check per day: nothing happens if the last check was under
        // 86,400,000 ms ago.
        long checkDelay = TimeUnit.DAYS.toMillis(1);
        if ((repository.getCurrentTime() - repository.getLastCheckTime()) > checkDelay) {
            checkForUpdate(false);
        }
    }

    private void checkForUpdate(boolean suppressNone) {
        final SingleResult updateCheck = repository.getUpdateCheck();

        // subscribe on the io scheduler, passing through the global assembly hook if one is set
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        SingleResultSubscribeOn subscribedOnIo = new SingleResultSubscribeOn<>(updateCheck, ioScheduler);
        RxAssemblyHook subscribeHook = RxHooks.onSingleResultAssembly;
        SingleResult onIo = subscribeHook != null ? (SingleResult) RxHooks.apply(subscribeHook, subscribedOnIo) : subscribedOnIo;

        // deliver the result on the main thread scheduler
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        SingleResult observedOnMain = new SingleResultObserveOn<>(onIo, mainThreadScheduler);
        RxAssemblyHook observeHook = RxHooks.onSingleResultAssembly;

        updateSubscription = (observeHook != null ? (SingleResult) RxHooks.apply(observeHook, observedOnMain) : observedOnMain).subscribe(
                new UpdateCheckSuccess(this, suppressNone),
                UpdateCheckError.errorHandler);
    }

    public static final void noOp() throws Exception {
    }

    @Override
    public void onViewStopped() {
        // Stops delivery of an in-flight check result once the view stops.
        if (updateSubscription != null) {
            updateSubscription.dispose();
        }
    }

}
