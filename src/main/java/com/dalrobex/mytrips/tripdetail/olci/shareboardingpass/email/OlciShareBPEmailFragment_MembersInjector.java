/*
 * Static helpers that write injected values straight into the fragment's package-private @Inject
 * fields tridionManager and olciShareBPPresenter, with no null checks.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import o.MembersInjector;
import o.TridionManager;

public final class OlciShareBPEmailFragment_MembersInjector implements MembersInjector<OlciShareBPEmailFragment> {
  public static void injectTridionManager(OlciShareBPEmailFragment instance, TridionManager tridionManager) {
    instance.tridionManager = tridionManager;
  }

  public static void injectOlciShareBPPresenter(OlciShareBPEmailFragment instance, OlciShareBPEmailContract.Presenter olciShareBPPresenter) {
    instance.olciShareBPPresenter = olciShareBPPresenter;
  }
}
