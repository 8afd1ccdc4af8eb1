/*
 * Drives the logout screen. A logout click first asks the view for confirmation. logout then runs
 * the logout action and, separately, clears notifications, both through ObservableWrapper with
 * ioScheduler and the global assembly hook. clearSession wipes the local session, database and
 * keys, clears the profile image in the background, and then sends the view to login. Only the
 * logout action's subscription is tracked in the CompositeDisposable.
 */
package com.dalrobex.login.presenter;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.internal.data.skywards.SWDatabase;

import o.ClearProfileImageAction;
import o.CompositeDisposable;
import o.GetKeyAction;
import o.LogoutAction;
import o.LogoutContract;
import o.LogoutErrorHandler;
import o.LogoutSuccessHandler;
import o.NotificationRepository;
import o.Observable;
import o.ObservableWrapper;
import o.Preconditions;
import o.ProfileImageRepository;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.SessionRepository;

public class LogoutPresenter extends BasePresenter<LogoutContract.View>
        implements LogoutContract.Presenter {
    private final NotificationRepository notificationRepository;
    private final SessionRepository sessionRepository;
    private final ProfileImageRepository profileImageRepository;
    private final SWDatabase database;
    private final LogoutAction logoutAction;
    private final GetKeyAction getKeyAction;

    private final Scheduler ioScheduler;
    /**
     * Tracks only the logout action's subscription; the notification and profile-image clears are
     * not added to it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LogoutPresenter(final LogoutContract.View view,
                           final NotificationRepository notificationRepository,
                           final Scheduler ioScheduler,
                           final SessionRepository sessionRepository,
                           final ProfileImageRepository profileImageRepository,
                           final SWDatabase database,
                           final LogoutAction logoutAction,
                           final GetKeyAction getKeyAction) {
        super(view);

        this.notificationRepository = notificationRepository;
        this.ioScheduler = ioScheduler;
        this.sessionRepository = sessionRepository;
        this.profileImageRepository = profileImageRepository;
        this.database = database;
        this.logoutAction = logoutAction;
        this.getKeyAction = getKeyAction;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        // Drops the logout action's subscription when the view stops; the untracked notification
        // and image clears are not affected.
        compositeDisposable.clear();
    }

    @Override
    public final void onLogoutClicked() {
        // Clicking only shows confirmation; logout itself must be triggered separately after the
        // user confirms.
        getView().showConfirmation();
    }

    @Override
    final public void logout() {
        // Progress is shown before either request is assembled, so it appears even if a request
        // fails at once.
        getView().showProgress();
        CompositeDisposable disposables = compositeDisposable;
        Observable logoutSource = logoutAction.execute();
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        Observable logoutOnIo = new ObservableWrapper(logoutSource, ioScheduler);
        RxAssemblyHook logoutHook = RxHooks.onObservableAssembly;
        disposables.add((logoutHook != null ? (Observable) RxHooks.apply(logoutHook, logoutOnIo) : logoutOnIo)
                .subscribe(new LogoutSuccessHandler(this),
                        new LogoutErrorHandler(this)));

        // Notification clearing is started alongside logout rather than after it, and it is not
        // added to compositeDisposable, so onViewStopped leaves it running.
        Observable clearNotifications = notificationRepository.clearNotifications();
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        Observable clearNotificationsOnIo = new ObservableWrapper(clearNotifications, ioScheduler);
        RxAssemblyHook clearHook = RxHooks.onObservableAssembly;
        (clearHook != null ? (Observable) RxHooks.apply(clearHook, clearNotificationsOnIo) : clearNotificationsOnIo)
                .subscribe();
    }

    /**
     * Local state is cleared synchronously in this order: session, database, then keys. The
     * profile image is then cleared asynchronously, and the view is updated without waiting for
     * that clear to finish.
     */
    final public void clearSession() {
        getView().showClearing();
        sessionRepository.clear();
        database.clearAll();
        getKeyAction.clearKeys();

        ProfileImageRepository profileImages = profileImageRepository;
        // Wraps the image-clearing work as an action so that it can be wrapped with ioScheduler
        // like the other calls.
        Observable clearImage = Observable.fromAction(new ClearProfileImageAction(profileImages));
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        Observable clearImageOnIo = new ObservableWrapper(clearImage, ioScheduler);
        RxAssemblyHook hook = RxHooks.onObservableAssembly;
        (hook != null ? (Observable) RxHooks.apply(hook, clearImageOnIo) : clearImageOnIo)
                .subscribe();

        // These run right after subscribing, so the success message and navigation can happen
        // before the profile image is actually cleared.
        getView().showLogoutSuccess();
        getView().navigateToLogin();
    }
}
