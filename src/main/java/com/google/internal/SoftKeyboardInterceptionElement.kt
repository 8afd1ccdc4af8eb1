/*
 * Builds the string headers for a web view request. It takes the browser id, login referrer,
 * analytics user id and app identity from injected sources, and adds the caller's previous page
 * name.
 */
package com.google.internal

import javax.inject.Inject

class SoftKeyboardInterceptionElement @Inject constructor(
    private val browserProvider: TextFieldImplKtTextFieldTransitionScopelabelProgress1,
    private val loginHelper: ThumbElement,
    private val appInfo: getTabPositionsState,
    private val gaUserIdSource: callGetBrowserId,
) {
    fun defaultBuildFingerPrintProperties(previousPageName: String): HashMap<String, String> {
        // A HashMap keeps no insertion order, so callers should not rely on the order of the
        // headers.
        val map = hashMapOf<String, String>()
        map["X-WebView"] = "EK-Android"
        map["mobileappgauserid"] = gaUserIdSource.r8lambdayplG1VtFy5JKTCIexK2FzpRvRBQ()
        map["appreferrer"] =
            "${loginHelper.initiateLogin()}" + "|" + "android"
        map["boxeverbrowserid"] = browserProvider
            .callGetBrowserId().RemoteMediaContentType()
        map["appname"] = appInfo.startLogin()
        map["appId"] = appInfo.getApplicationId()
        map["appVersion"] = appInfo.getAnalyticsLanguageCode()
        map["appInstallerId"] = appInfo.SSOViewModel_HiltModulesBindsModule()
        map["previouspagename"] = previousPageName
        map["appInstallerId"] = appInfo.SSOViewModel_HiltModulesBindsModule()
        return map
    }
    companion object deserialize
}
