/*
 * Hilt entry point installed in the fragment component. Its method injects translationProvider and
 * uiUtils into OlciShareBPEmailFragment.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OlciShareBPEmailFragment_GeneratedInjector {
  void injectOlciShareBPEmailFragment(OlciShareBPEmailFragment olciShareBPEmailFragment);
}
