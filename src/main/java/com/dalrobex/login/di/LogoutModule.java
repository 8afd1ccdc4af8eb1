/*
 * Dagger module that creates the logout presenter for a view passed in at construction, injecting
 * the repositories, database, actions and the named io scheduler it uses.
 */
package com.dalrobex.login.di;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.login.presenter.LogoutPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.GetKeyAction;
import o.LogoutAction;
import o.LogoutContract;
import o.NotificationRepository;
import o.ProfileImageRepository;
import o.Scheduler;
import o.SessionRepository;

@Module
public class LogoutModule {
    private final LogoutContract.View view;

    public LogoutModule(LogoutContract.View view) {
        this.view = view;
    }

    /**
     * Only the ioScheduler is requested, because LogoutPresenter takes no main-thread scheduler.
     * Arguments are passed to LogoutPresenter in its own constructor order, which differs from
     * this parameter order.
     */
    @Provides
    public LogoutContract.Presenter providePresenter(
            final NotificationRepository notificationRepository,
            @Named("ioScheduler") final Scheduler ioScheduler,
            final SessionRepository sessionRepository,
            final ProfileImageRepository profileImageRepository,
            final SWDatabase swDb,
            final LogoutAction logoutAction,
            final GetKeyAction getKeyAction) {

        return new LogoutPresenter(view, notificationRepository, ioScheduler, sessionRepository,
                profileImageRepository, swDb, logoutAction, getKeyAction);
    }

}
