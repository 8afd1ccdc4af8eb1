/*
 * Presenter for the startup screen that decides, from remember-me state, login state and
 * connectivity, whether to load startup data or run auto-login, and reports failures to the view.
 * Every subscription it starts is collected in compositeDisposable, which is cleared when the view
 * stops. Errors come back through handleError, where a network failure triggers another auto-login
 * attempt and other failures count toward a reset.
 */
package com.quamevik.emirates.presentation;

import com.dalrobex.base.BasePresenter;

import java.io.IOException;

import o.AutoLoginErrorHandler;
import o.AutoLoginMapperOne;
import o.AutoLoginMapperThree;
import o.AutoLoginMapperTwo;
import o.AutoLoginNextHandler;
import o.AutoLoginRetryHandler;
import o.AutoLoginSuccessHandler;
import o.AutoLoginUseCase;
import o.CompositeDisposable;
import o.ConnectivityUtil;
import o.RememberMeService;
import o.SessionManager;
import o.StartupContract;
import o.StartupErrorHandler;
import o.StartupSuccessHandler;

public class StartupActivityPresenter extends BasePresenter<StartupContract.StartupView> implements StartupContract.StartupPresenter {
    private final ConnectivityUtil networkState;
    private final RememberMeService viewConfig;
    private final SessionManager sessionManager;
    private final AutoLoginUseCase autoLoginUseCase;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Counts errors that are neither version errors nor IOExceptions; it is only incremented, so
     * from the second such error on each one also resets remember-me state.
     */
    private int errorCount = 0;

    StartupActivityPresenter(StartupContract.StartupView startupView, ConnectivityUtil connectivityUtil,
                             RememberMeService viewConfig, SessionManager sessionManager,
                             AutoLoginUseCase autoLoginUseCase) {
        super(startupView);
        this.networkState = connectivityUtil;
        this.viewConfig = viewConfig;
        this.sessionManager = sessionManager;
        this.autoLoginUseCase = autoLoginUseCase;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.clear();
    }

    @Override
    public final void checkStartupState(boolean clearMemory) {
        // Remember-me applies only when clearMemory is false; online it loads startup data through
        // mappers Three then One, offline it falls back to auto-login.
        if (viewConfig.isRememberMeEnabled() && !clearMemory) {
            if (networkState.isConnected()) {
                compositeDisposable.add(autoLoginUseCase.loadStartup().map(new AutoLoginMapperThree(autoLoginUseCase))
                        .map(new AutoLoginMapperOne(autoLoginUseCase))
                        .subscribe(new StartupSuccessHandler(this), new StartupErrorHandler(this)));

            } else {
                startAutoLogin();
            }
        } else if (viewConfig.isLoggedIn() && !clearMemory || networkState.isConnected()) {
            if (networkState.isConnected()) {
                compositeDisposable.add(autoLoginUseCase.loadStartup().map(new AutoLoginMapperTwo(autoLoginUseCase))
                        .subscribe(new AutoLoginSuccessHandler(this), new AutoLoginErrorHandler(this)));

            } else {
                startAutoLogin();
            }
        } else {
            getView().showError("common.offline_mode.web_view.title", "common.offline_mode.web_view.description");
        }
    }

    private void startAutoLogin() {
        compositeDisposable.add(autoLoginUseCase.autoLogin().subscribe(new AutoLoginNextHandler(this),
                new AutoLoginRetryHandler(this)));
    }

    public final void handleError(Throwable error, boolean clearMemory) {
        String errorMessage = error.getMessage();

        // The constant is the receiver, so a null message simply falls through to the later
        // checks.
        if ("APP_VERSION_ERROR".equalsIgnoreCase(errorMessage)) {
            getView().showAppVersionError(errorMessage);
        } else if (error instanceof IOException) {
            startAutoLogin();
        } else {
            if (errorCount > 0) {
                viewConfig.reset(clearMemory);
            }

            errorCount++;

            getView().showError("", error.getMessage());
        }

    }

}
