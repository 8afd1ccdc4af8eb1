/*
 * Declares the push-notification helper operations that GCMUtilities implements: device
 * registration and the values reported with it, checks that turn an incoming screen tag into
 * navigation decisions, and preparation of notification Bundles.
 */
package com.quamevik.emirates.presentation.gcm;

import android.content.Context;
import android.os.Bundle;

import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;

public interface IGCMUtilities {

	/**
	 * @see GCMUtilities#registerDevice()
	 */
	public abstract void registerDevice();

	/**
	 * @see GCMUtilities#getAppVersion(Context)
	 */
	public abstract int getAppVersion(Context context);

	/**
	 * @see GCMUtilities#getEncryptedSkywardsId()
	 */
	public abstract String getEncryptedSkywardsId();

	/**
	 * @see GCMUtilities#getDeviceType()
	 */
	public abstract String getDeviceType();

	/**
	 * @see GCMUtilities#getUserType()
	 */
	public abstract String getUserType();

	/**
	 * @see GCMUtilities#getAppType()
	 */
	public abstract String getAppType();

	/**
	 * @see GCMUtilities#getLocale()
	 */
	public abstract String getLocale();

	/**
	 * @see GCMUtilities#getScreen(String)
	 */
	public abstract int getScreen(final String screen);

	/**
	 * @see GCMUtilities#showScreen(String)
	 */
	public abstract boolean showScreen(String screen);

	/**
	 * @see GCMUtilities#showFlightStatusScreen(String)
	 */
	public abstract boolean showFlightStatusScreen(String screen);

	/**
	 * @see GCMUtilities#showTripDetails(String)
	 */
	public abstract boolean showTripDetails(String screen);

	/**
	 * @see GCMUtilities#showChauffeur(String)
	 */
	public abstract boolean showChauffeur(String screen);

	/**
	 * @see GCMUtilities#showFlightDetails(String)
	 */
	public abstract boolean showFlightDetails(String screen);

	/**
	 * @see GCMUtilities#showOLCI(String)
	 */
	public abstract boolean showOLCI(String screen);

	/**
	 * @see GCMUtilities#showSeatSelector(String)
	 */
	public abstract boolean showSeatSelector(String screen);

	/**
	 * Builds a Bundle of booking fields for the trip whose pnr matches, or an empty Bundle when
	 * none does.
	 */
	public abstract Bundle prepareBundleForNotification(
			TripDTO[] trips,
			String pnr, String flightNo);

	/**
	 * Returns a new Bundle whose keys are trimmed and whose values are all converted to strings.
	 */
	public abstract Bundle fixBundle(Bundle bundle);
	
	/**
	 * Maps a screen tag to its analytics label, or "" when the tag has none.
	 */
	public abstract String getScreenTagGTM(String screenQuameVik);

}
