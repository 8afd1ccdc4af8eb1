/*
 * Declares the callback a screen implements to react when the offline refresh icon is clicked.
 */
package com.dalrobex.mytrips.tripdetail.webview

public interface WebViewContract {
  public interface OfflineRefreshIconManager {
    public fun onRefreshIconClicked()
  }
}
