/*
 * Contract the WebView helper uses to drive its host screen: toolbar title and icons, progress and
 * WebView visibility, and flow events such as success, deep-link requests, secure pages and
 * navigation links.
 */
package com.dalrobex.presentation.mytrips.hybrid.callback;

import com.dalrobex.base.webview.v2.SecureWebPublisher;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks;

public interface HybridFlowWebViewHelperCallBack extends SecureWebPublisher {

	void upgradeSuccess();

	void setToolbarTitleKey(String titleKey);

	void setToolbarTitleText(String title);

	/**
	 * An icon id of 0 asks the host to show no icon on that side.
	 */
	void setToolbarLeftIcon(int iconResId);

	void setToolbarRightIcon(int iconResId);

	void showWebView(boolean show);

	void showError(String error);

	void showProgress(boolean show);

	void onFetchDeeplink();

	void onOpenSecureWebView(String url);

	void openNavigationLinks(JavaScriptNavigationLinks data);
}
