/*
 * Hilt entry point, installed in the fragment component, declaring the method that injects
 * WebViewFragment's fields.
 */
package com.dalrobex.mytrips.tripdetail.webbooking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
