/*
 * Turns calls from page JavaScript into actions on the hosting activity. Each interface method
 * that touches UI first posts its work through runOnMainThread. Those methods parse the JSON
 * string payload with Gson and then do one of three things: finish the activity, store an error
 * for the next screen, or show a blocking error dialog. Other methods only call open hooks that
 * subclasses override. Analytics calls go straight to the delegated analytics object.
 */
package com.dalrobex.base.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.dalrobex.base.repository.ErrorRepository
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.base.webview.v2.Subscriber
import com.google.gson.Gson

private const val TRIDION_OK = "Ok_Button"
const val JAVASCRIPT_BRIDGE_NAME = "androidJSI"

open class BaseJSBridge(
    baseJSBridgeDependencies: BaseJSBridgeDependencies,
    private val analytics: Subscriber.Analytics,
    val runOnMainThread: (() -> Unit) -> Unit
) : Subscriber.Analytics by analytics, Subscriber.SecureWeb {
    /**
     * Posts each block to a Handler on the main looper, so the block runs later rather than
     * inline; the primary constructor lets a caller supply a different runner.
     */
    constructor(
        baseJSBridgeDependencies: BaseJSBridgeDependencies,
        analytics: Subscriber.Analytics
    ) : this(baseJSBridgeDependencies, analytics, { Handler(Looper.getMainLooper()).post { it() } })

    private val gson: Gson = baseJSBridgeDependencies.gson
    private val activity: FragmentActivity = baseJSBridgeDependencies.activity
    private val dialogMaker: DialogMaker = baseJSBridgeDependencies.dialogMaker
    private val errorRepository: ErrorRepository = baseJSBridgeDependencies.errorRepository

    @JavascriptInterface
    open fun onPageLoadComplete(payload: String?) {
        // JavascriptInterface methods are invoked off the main thread, so the work is posted; a
        // null or empty payload does nothing.
        runOnMainThread {
            if (!payload.isNullOrEmpty()) {
                val payloadObject = gson.fromJson(payload, OnPageLoadPayload::class.java)
                onPageLoadComplete(payloadObject.titleText, payloadObject.isCrossRequired)
            }
        }
    }

    @JavascriptInterface
    fun onClose(payload: String?) {
        runOnMainThread {
            payload?.let {
                val payloadObject: OnClosePayload? = gson.fromJson(payload, OnClosePayload::class.java)

                // The error is stored only when both title and message are present, and the
                // activity finishes either way, even for a null payload.
                if (payloadObject != null && payloadObject.errorTitle != null && payloadObject.errorMessage != null) {
                    errorRepository.persistErrorToShowOnNextScreen(
                        errorTitle = payloadObject.errorTitle,
                        errorMessage = payloadObject.errorMessage
                    )
                }
            }

            activity.finish()
        }
    }

    @JavascriptInterface
    fun onSuccess() {
        onSuccess(null)
    }

    @JavascriptInterface
    open fun onSuccess(payload: String?) = runOnMainThread {}

    @JavascriptInterface
    fun onError(payload: String?) {
        runOnMainThread {
            // A null payload makes Gson return null, so the dialog then shows an empty title and
            // message.
            val errorPayload: OnErrorPayload? = gson.fromJson(payload, OnErrorPayload::class.java)

            onError(errorPayload?.errorTitle.orEmpty(), errorPayload?.errorMessage.orEmpty())
        }
    }

    /**
     * The dialog cannot be cancelled, and its OK button finishes the activity.
     */
    open fun onError(errorTitle: String, errorMessage: String) {
        dialogMaker.prepare()
            .title(errorTitle)
            .message(errorMessage)
            .tridionYes(TRIDION_OK)
            .yesCallback { _, _ -> activity.finish() }
            .cancellable(false)
            .create()
            .show()
    }

    @JavascriptInterface
    override fun fetchDeeplink() {
        runOnMainThread {}
    }

    @JavascriptInterface
    override fun openSecureWebView(url: String) {
        runOnMainThread {}
    }

    /**
     * Runs on the calling JavaScript thread with no main-thread hop.
     */
    @JavascriptInterface
    override fun logEvent(name: String, payload: String) = analytics.logEvent(name, payload)

    @JavascriptInterface
    override fun setUserProperty(key: String, value: String) = analytics.setUserProperty(key, value)

    /**
     * Empty by default; subclasses receive the nullable values exactly as parsed from the payload.
     */
    open fun onPageLoadComplete(titleText: String?, isCrossRequired: Boolean?) {

    }

    private data class OnPageLoadPayload(val titleText: String?, val isCrossRequired: Boolean?)
    private data class OnErrorPayload(val errorTitle: String, val errorMessage: String)
    private data class OnClosePayload(val errorTitle: String?, val errorMessage: String?)
}
