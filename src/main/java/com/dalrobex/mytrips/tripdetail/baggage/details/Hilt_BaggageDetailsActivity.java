/*
 * Abstract superclass of BaggageDetailsActivity that ties dependency injection to the activity's
 * context setup. The constructor registers a listener, and once a context is available that
 * listener calls inject(). inject() casts this activity to a component holder and asks the
 * generated component to fill the fields through BaggageDetailsActivity_GeneratedInjector.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalrobex.base.additionalInfo.InformationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaggageDetailsActivity extends InformationActivity {
  private boolean injected = false;

  Hilt_BaggageDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BaggageDetailsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run at most once per instance, even if this overridden inject() is
    // reached again through the superclass.
    if (!injected) {
      injected = true;
      ((BaggageDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaggageDetailsActivity(UnsafeCasts.<BaggageDetailsActivity>unsafeCast(this));
    }
  }
}
