/*
 * Declares the method through which dependency injection fills the activity's @Inject fields.
 */
package com.dalrobex.booking.webview.external;

public interface ExternalWebViewActivity_GeneratedInjector {
  void injectExternalWebViewActivity(ExternalWebViewActivity externalWebViewActivity);
}
