/*
 * Wires dependency injection into this activity's startup. The constructor registers a listener,
 * and once a Context is available the listener calls inject(). inject() then passes the instance
 * to the Hilt component's injectNewWebViewActivity.
 */
package com.dalrobex.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewWebViewActivity extends WebViewActivity {
  private boolean injected = false;

  Hilt_NewWebViewActivity() {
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
    // The flag limits injection to the first call, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((NewWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewWebViewActivity((NewWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
