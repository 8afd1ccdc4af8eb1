/*
 * Value holder that pairs a refId and a system-event callback with a list of status values.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.List;

public final class FareOptionsHeaderComponentContent
{
	  public int refId;
	  public ArrayList<Integer> values;
	  aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback;

	  public FareOptionsHeaderComponentContent(int ref, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback c, List<Integer> statusList)
	  {
	    this.refId = ref;
	    this.callback = c;
	    // Stores the caller's list itself. A List that is not an ArrayList throws
	    // ClassCastException here.
	    this.values = ((ArrayList)statusList);
	  }
}
