/*
 * Declares the single method a component uses to fill NewWebViewActivity's injected fields.
 */
package com.dalrobex.webview;

public interface NewWebViewActivity_GeneratedInjector {
  void injectNewWebViewActivity(NewWebViewActivity newWebViewActivity);
}
