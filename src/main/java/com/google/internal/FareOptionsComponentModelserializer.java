/*
 * Keeps a list of per-refId entries, each recording a callback, a request code and two state
 * integers, and reports which media types other registrants currently have. addListener registers
 * or reactivates an entry, the two setters update states by refId, and getAvailableTypes reads
 * them back. Every method synchronizes on this object, so they all share one lock.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

public final class FareOptionsComponentModelserializer
{
	static final String TAG = "aero.panasonic.inflight.services.ifeservice.isSeatBack";
    ArrayList<FareOptionsHeaderComponentModelserializer> entries = new ArrayList<FareOptionsHeaderComponentModelserializer>();

    protected FareOptionsComponentModelserializer(){}

	/**
	 * Scans for the first entry that is null or has this refId. A matching entry only gets
	 * IRoutesInfoCallbackStubProxy reset to 1 and keeps its old callback and request. If the list
	 * is empty or nothing matches, a new entry is appended after the loop.
	 */
	protected final void addListener(int refId, int request, IMediaPlayerCallback callback) {
	    boolean found = false;

	    synchronized(this) {
	      if (this.entries != null) {
	        Log.v(TAG, "Listener details size: " + this.entries.size());

	        for (FareOptionsHeaderComponentModelserializer entry : this.entries)
	        {
	          if (entry == null) {
	            Log.v(TAG, "Create new entry");
	            // The entry is appended immediately before break, so the for-each iterator is
	            // never advanced over the changed list.
	            entry = new FareOptionsHeaderComponentModelserializer(refId, callback, request);
	            if (this.entries != null) {
	              this.entries.add(entry);
	            }

	            found = true;
	            break;
	          }
	          else
	          {
	            if (entry.getStationSynopsisImage != refId) {
	              continue;
	            }

	            Log.v(TAG, "MediaPlayer Already exists");

	            entry.IRoutesInfoCallbackStubProxy = 1;

	            found = true;
	            break;
	          }

	        }

	        if (!found)
	        {
	          Log.v(TAG, "Create new entry 1");
	          FareOptionsHeaderComponentModelserializer entry = new FareOptionsHeaderComponentModelserializer(refId, callback, request);
	          if (this.entries != null) {
	            this.entries.add(entry);
	          }
	        }
	        Log.v(TAG, "Listener details size: " + this.entries.size());
	      }
	    }
    }

	/**
	 * Updates every entry whose refId matches, not just the first one. An unknown refId changes
	 * nothing.
	 */
	protected final void setPlayerState(int refId, int playerState) {
		synchronized(this)
		{
			if(entries != null) {
				for (FareOptionsHeaderComponentModelserializer entry : entries)
				{
					if (entry.getStationSynopsisImage == refId) {
						Log.v(TAG, "Updating player state from: " + entry.IRoutesInfoCallbackStub + "to: " + playerState);
						entry.IRoutesInfoCallbackStub = playerState;
					}
				}
			}
		}
	}
	protected final void setBandwidthState(int refId, int bandwidthState) {
		synchronized(this) {
			if (entries != null) {
				for (FareOptionsHeaderComponentModelserializer entry : entries)
				{
					if (entry.getStationSynopsisImage == refId) {
						Log.v(TAG, "Updating bandwidth state from: " + entry.IRoutesInfoCallbackStubProxy + "to: " + bandwidthState);
						entry.IRoutesInfoCallbackStubProxy = bandwidthState;
					}
				}
			}
		}
	}
	/**
	 * Returns the shared list itself, not a copy. The lock covers only reading the field, not what
	 * the caller does with the list afterwards.
	 */
	protected final ArrayList<FareOptionsHeaderComponentModelserializer> getEntries()
	{
		synchronized(this)
		{
			return this.entries;
		}
	}
	/**
	 * Builds a new list, in entry order, of type names for entries whose
	 * IRoutesInfoCallbackStubProxy is 1. The entry for refId itself is skipped unless includeMine
	 * is true. Codes map 1 to aod, 2 to vod, 3 to tv and 4 to radio; other codes add nothing, and
	 * a repeated code gives a repeated name. Example: with entries (refId 5, code 2) and (refId 7,
	 * code 1), both at 1, refId 7 with false yields [vod], and with true yields [vod, aod].
	 */
	public final ArrayList<String> getAvailableTypes(int refId, boolean includeMine)
	{
		synchronized(this)
		{
			ArrayList<String> availableTypes = new ArrayList<String>();
			if(entries != null) {
				for (FareOptionsHeaderComponentModelserializer mediaplayer : entries)
				{
					if (mediaplayer != null) {
						Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getStationSynopsisImage);
						Log.v(TAG, "refId: " + refId);
						Log.v(TAG, "WGC: mediaplayer.getBandwidthStatus() " + mediaplayer.IRoutesInfoCallbackStubProxy);
						if (mediaplayer.getStationSynopsisImage != refId) {
							if (mediaplayer.IRoutesInfoCallbackStubProxy == 1) {
								Log.v(TAG, "Added: " + mediaplayer.ISeatCallback);
								if (mediaplayer.ISeatCallback == 1) {
									availableTypes.add("aod");
								}else if (mediaplayer.ISeatCallback == 2) {
									availableTypes.add("vod");
								}else if (mediaplayer.ISeatCallback == 3) {
									availableTypes.add("tv");
								}else if (mediaplayer.ISeatCallback == 4) {
									availableTypes.add("radio");
								}
							}
						} else if (mediaplayer.getStationSynopsisImage == refId) {
							if ((includeMine) && (mediaplayer.IRoutesInfoCallbackStubProxy == 1)) {
								Log.v(TAG, "Added: " + mediaplayer.ISeatCallback);
								if (mediaplayer.ISeatCallback == 1) {
									availableTypes.add("aod");
								}else if (mediaplayer.ISeatCallback == 2) {
									availableTypes.add("vod");
								}else if (mediaplayer.ISeatCallback == 3) {
									availableTypes.add("tv");
								}else if (mediaplayer.ISeatCallback == 4) {
									availableTypes.add("radio");
								}
							}
						}
					}
				}
			}
			return availableTypes;
		}	
	}
}
