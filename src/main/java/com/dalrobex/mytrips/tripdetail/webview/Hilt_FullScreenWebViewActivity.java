/*
 * Base for FullScreenWebViewActivity that runs Hilt field injection once a context is available.
 * The constructor adds a context-available listener whose callback calls inject(). inject() casts
 * this activity to a component holder, takes its component, casts that to the injector interface
 * and passes itself in.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenWebViewActivity extends WebViewActivity {

  private boolean injected = false;

  Hilt_FullScreenWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later or re-entrant call returns at once and
    // injection happens at most once.
    injected = true;
    ((FullScreenWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFullScreenWebViewActivity(UnsafeCasts.<FullScreenWebViewActivity>unsafeCast(this));
  }
}
