/*
 * Holds a listener registry created at construction and, when run on a thread, gives that thread
 * an Android message loop. handler stays null until run() has executed there.
 */
package com.google.internal;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Looper;

public final class FareOptionsComponentModelCompanion implements Runnable
{
  private static final String TAG = "aero.panasonic.inflight.services.ifeservice.isUiRunningTest";
  public static FareOptionsComponentModelCompanion instance;
  public FareOptionsComponentModelserializer listeners = null;
  public FareOptionsHeaderComponentContentserializer handler = null;

  public FareOptionsComponentModelCompanion()
  {
	    listeners = new FareOptionsComponentModelserializer();
  }
  @Override
  public final void run()
  {
	    Log.v(TAG, "MultiPlayerListManager Thread started");
	    Looper.prepare();
	    handler = new FareOptionsHeaderComponentContentserializer(this);
	    // Processes this thread's message queue until the looper quits, so run() does not return
	    // before then.
	    Looper.loop();
  }

}
