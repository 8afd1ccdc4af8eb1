/*
 * Holds string keys for the trip-sharing screen's text: a title, an email label and one label per
 * share target. The protected keys are visible only to this package and to subclasses.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

public class SharingUtils {

public static final String TRIDION_MY_TRIPS_SHARE_SCREEN_TITLE = "myTrips.myTripMainCM.tab2heading2";

public static final String TRIDION_MY_TRIPS_SHARE_SEND_VIA_EMAIL = "myTrip.DelOpCM.send_via_email";

protected static final String TRIDION_MY_TRIPS_SHARE_TWITTER = "myTrips.ShareCM.twitter";

protected static final String TRIDION_MY_TRIPS_SHARE_FACEBOOK = "myTrips.ShareCM.fb";

protected static final String TRIDION_MY_TRIPS_SHARE_GOOGLE_PLUS = "myTrips.ShareCM.googleplus";

protected static final String TRIDION_MY_TRIPS_SHARE_LINKEDIN = "myTrips.ShareCM.linkeden";

protected static final String TRIDION_MY_TRIPS_SHARE_EMAIL = "myTrips.ShareCM.email";

}
