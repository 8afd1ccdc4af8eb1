/*
 * Lets a component inject the dependencies of a FullScreenWebViewActivity in one call.
 */
package com.dalrobex.mytrips.tripdetail.webview;

public interface FullScreenWebViewActivity_GeneratedInjector {
  void injectFullScreenWebViewActivity(FullScreenWebViewActivity fullScreenWebViewActivity);
}
