/*
 * Exposes a method that page script can call to report an expired token. The bridge then refreshes
 * the access token on the IO scheduler and hands the result to the callback on the main thread.
 * Each call adds its subscription to one shared CompositeDisposable, which dispose() clears.
 * Anything added after dispose() is disposed at once.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview

import android.webkit.JavascriptInterface
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class JSAuthenticationBridge @Inject constructor(
    @param:Named("mainThreadScheduler") private val mainThread: Scheduler,
    @param:Named("ioScheduler") private val ioThread: Scheduler,
    private val callBack: AuthenticationWebViewCallBack,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    baseJSBridgeDependencies: BaseJSBridgeDependencies,
    analytics: Subscriber.Analytics
) : BaseJSBridge(baseJSBridgeDependencies, analytics) {
    /**
     * Holds every in-flight refresh so that dispose() can cancel all of them together.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    @JavascriptInterface
    fun notifyTokenExpired() {
        disposable.add(
            refreshAccessTokenUseCase
                .execute()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                    { accessToken -> callBack.notifyTokenExpired(accessToken) },
                    {
                        Timber.e(it, "Error retrieving the access token")
                        // Even on error the callback fires, with an empty string, so the caller
                        // always hears back once per completed refresh.
                        callBack.notifyTokenExpired("")
                    }
                )
        )
    }

    fun dispose() {
        // Cancels any refresh still running, so its result never reaches the callback.
        disposable.dispose()
    }
}
