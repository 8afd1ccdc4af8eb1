/*
 * Builds the share title, description and email body for one booked trip, and routes share clicks
 * from SocialSharingView either to a Listener (social networks) or back to the view (email). The
 * constructor injects dependencies, fills the view's list with five network items labelled from
 * Tridion values, then asks MyTripsService for the trip by booking reference and last name. Either
 * success callback stores the trip entity and runs buildShareContent, which fills the three share
 * fields. Until that happens the share fields are null, and setListener must be called before any
 * social-network click reaches this class.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.MyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialSharingController implements SocialSharingView.Listener {

	@Inject
	protected TridionTripsUtils mTridionTripsUtils;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected MyTripsService myTripsService;
	@Inject
	protected IGTMUtilities mGTMUtilities;

    public static final String BLANK = "";

    /**
     * S_FORMAT replaces every AT_CHAR placeholder in the Tridion message template, so
     * String.format can fill it.
     */
    public static final String S_FORMAT = "%s";
    public static final String AT_CHAR = "%@";
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    /**
     * buildShareContent keeps only the text after the last "]" of message1.
     */
    public static final String BR_END_TAG_DELIMITER = "]";
    /**
     * Placeholder in the description template that is replaced with the app URL.
     */
    public static final String URL = "{URL}";

	private static final String WHITE_SPACE = " ";
	private static final String COMMA_SEPARATOR = ", ";



    private static final String TAG = SocialSharingController.class
			.getSimpleName();

	/**
	 * Tridion key for the description template; its %s receives the joined flight routes.
	 */
	private static final String TRIDION_KEY_SHARING_MESSAGE1 = "mytrips.shareCM.shareTripMessage1";

	/**
	 * Implemented by SocialSharingFragment; each call receives the share title first and the
	 * description second, whatever the parameter names say.
	 */
	public interface Listener {

		void shareViaFacebook(String data, String imageUrl);

		void shareViaTwitter(String content, String imageUrl);

		void shareViaLinkedIn(String content, String imageUrl);

		void shareViaGooglePlus(String content, String imageUrl);


	}

	private Listener mListener;
	private SocialSharingView mView;
	private SocialSharingAdapter mAdapter;
	private String mPnrNumber;
	private String mLastName;

	private String mShareContentTitle;
	private String mShareContentDescription;
	private String mShareEmailBody;

	/**
	 * Trip entity from the service callback; buildShareContent reads its flight details, so it
	 * must be set first.
	 */
	private TripDetailsEntity mPnrEntity;

	public SocialSharingController(SocialSharingView view, String pnr, String lastName) {
		// Injection must come first, because initSocialNetworkItems reads mTridionManager.
		EmiratesModule.getInstance().inject(this);
		mView = view;
		List<SocialNetworkItem> items = initSocialNetworkItems();
		mAdapter = new SocialSharingAdapter(mView.getContext(), items);
		mView.setSocialSharingAdapter(mAdapter);

		mPnrNumber = pnr;
		mLastName = lastName;
		// mGetTripCallback is already set here, because field initializers run before the
		// constructor body.
		myTripsService.getTibcoTripFromDB(mPnrNumber, lastName, mGetTripCallback);

	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	@Override
	public void onFacebookShareClicked() {
		// Both values stay null until the trip has loaded and buildShareContent has run.
		mListener.shareViaFacebook(mShareContentTitle, mShareContentDescription);

	}

	@Override
	public void onTwitterShareClicked() {
		mListener.shareViaTwitter(
				mShareContentTitle, mShareContentDescription);

	}

	@Override
	public void onLinkedInShareClicked() {

		mListener.shareViaLinkedIn(
				mShareContentTitle, mShareContentDescription);

	}

	@Override
	public void onGooglePlusShareClicked() {
		mListener.shareViaGooglePlus(
				mShareContentTitle, mShareContentDescription);

	}

	@Override
	public void onEmailShareClicked() {
		// Email uses the formatted email body rather than the short description, and the view
		// sends it itself.
		mView.shareViaEmail(mShareContentTitle, mShareEmailBody);

	}

	/**
	 * Builds the items in the order email, Facebook, Google+, Twitter, LinkedIn; each name must
	 * match the Tridion key that SocialSharingView.onItemClick compares against.
	 */
	private List<SocialNetworkItem> initSocialNetworkItems() {
		List<SocialNetworkItem> items = new ArrayList<SocialNetworkItem>();

		SocialNetworkItem emailItem = new SocialNetworkItem();
		emailItem.setIcon(R.drawable.icn_email);
		emailItem.setName(mTridionManager
				.getValueForTridionKey("myTrips.ShareCM.email"));
		items.add(emailItem);

		SocialNetworkItem fbItem = new SocialNetworkItem();
		fbItem.setIcon(R.drawable.icn_facebook);
		fbItem.setName(mTridionManager
				.getValueForTridionKey("myTrips.ShareCM.fb"));
		items.add(fbItem);

		SocialNetworkItem googleItem = new SocialNetworkItem();
		googleItem.setIcon(R.drawable.icn_google);
		googleItem.setName(mTridionManager
				.getValueForTridionKey("myTrips.ShareCM.googleplus"));
		items.add(googleItem);

		SocialNetworkItem twitterItem = new SocialNetworkItem();
		twitterItem.setIcon(R.drawable.icn_twitter);
		twitterItem.setName(mTridionManager
				.getValueForTridionKey("myTrips.ShareCM.twitter"));
		items.add(twitterItem);

		SocialNetworkItem linkedinItem = new SocialNetworkItem();
		linkedinItem.setIcon(R.drawable.icn_linkedin);
		linkedinItem.setName(mTridionManager
				.getValueForTridionKey("myTrips.ShareCM.linkeden"));
		items.add(linkedinItem);

		return items;
	}

    /**
     * Fills the message2 template for one flight: {destination} becomes the city name plus a
     * space, {flight} the flight number plus a space, and {date} the start date formatted for the
     * view's locale. For example, a template "{destination}{flight}{date}" with city "Dubai" and
     * flight "EK1" yields "Dubai EK1 " followed by the date.
     */
    private String getFlightRouteString(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails details) {
        return mTridionManager
		.getValueForTridionKey(TRIDION_SHARE_MESSAGE2)
		.replace(TRIDION_DESTINATION,
				mTridionTripsUtils.getCityName(details.deptDestination) + " ")
		.replace(TRIDION_FLIGHT, details.flightNo + " ")
		.replace(
				TRIDION_DATE,
				DateUtils.getPresentationFormattedDate(details.tripStartDate,
                        mView.getResources().getConfiguration().locale, false));
    }

    /**
     * Both success paths store the entity and build content in the same way; the failure paths
     * only report an error event under "My Trips", so the share fields stay null.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallback = new IMyTripsService.TripsDetailsCallback() {

		@Override
		public void onSuccess(TripDetailsEntity tripDetailsEntity) {
			mPnrEntity = tripDetailsEntity;
			buildShareContent();

		}

		@Override
		public void onFailure(Exception e) {
			mGTMUtilities.onServerSiteError(
					"My Trips",
					e.getMessage());

		}

		@Override
		public void onNetworkFailure() {
			mGTMUtilities.onServerSiteError(
					"My Trips",
					"001.detail");

		}

		@Override
		public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {
			mPnrEntity = tripDetailsEntity;
			buildShareContent();

		}

	};

	private String TRIDION_SHARE_SUBJECT = "myTrips.ShareCM.subject";
	private String TRIDION_SHARE_MESSAE0 = "mytrips.sharecm.message0";
	private String TRIDION_SHARE_MESSAGE1 = "mytrips.sharecm.message1";
	private String TRIDION_SHARE_MESSAGE2 = "mytrips.sharecm.message2";
	private String TRIDION_SHARE_MESSAGE3 = "mytrips.sharecm.message3";
	private String TRIDION_SHARE_APPURL = "myTrips.ShareCM.appURL";
	private String TRIDION_SHARE_MESSAGE_FORMAT = "mytrips.shareCM.shareTripMessageFormat";

	/**
	 * Placeholders inside the message2 template that getFlightRouteString replaces.
	 */
	private String TRIDION_DESTINATION = "{destination}";
	private String TRIDION_FLIGHT = "{flight}";
	private String TRIDION_DATE = "{date}";


	private void buildShareContent() {

		String shareTripMessageFormat = mTridionManager
				.getValueForTridionKey(TRIDION_SHARE_MESSAGE_FORMAT);
		// "%@" has no regex metacharacters, so replaceAll turns each literal "%@" into "%s".
		shareTripMessageFormat = shareTripMessageFormat.replaceAll(AT_CHAR, S_FORMAT);
		//share content subject
		mShareContentTitle = mTridionManager.getValueForTridionKey(TRIDION_SHARE_SUBJECT);

		String message1 = mTridionManager.getValueForTridionKey(TRIDION_SHARE_MESSAGE1);
		mTridionManager.getValueForTridionKey(TRIDION_SHARE_MESSAGE2);
		String message3 = mTridionManager.getValueForTridionKey(TRIDION_SHARE_MESSAGE3);
		String shareTripAppUrl = mTridionManager.getValueForTridionKey(TRIDION_SHARE_APPURL);
		mShareEmailBody = mTridionManager.getValueForTridionKey(TRIDION_SHARE_MESSAE0);

		String TRIDION_FLIGHT_EMPTY_STRING = EMPTY_STRING;
		String dateText = TRIDION_FLIGHT_EMPTY_STRING;
		String passengersText = TRIDION_FLIGHT_EMPTY_STRING;
		String outboundFlightText = TRIDION_FLIGHT_EMPTY_STRING;
		String inboundFlightText = TRIDION_FLIGHT_EMPTY_STRING;
		String outboundDateText = TRIDION_FLIGHT_EMPTY_STRING;
		String inboundDateText = TRIDION_FLIGHT_EMPTY_STRING;

		mShareContentDescription = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_SHARING_MESSAGE1);

		String tripsDesc = "";
		// Joins the route strings with ", ", so two flights give "A, B" and zero flights give an
		// empty string.
		for ( int i = 0 ;i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
			tripsDesc += getFlightRouteString(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i]);
			if(i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length - 1) {
				tripsDesc += COMMA_SEPARATOR;
			}
		}



		// If there is no "]", lastIndexOf returns -1 and the +1 makes the substring start at 0,
		// keeping the whole message; "[b]Hello" becomes "Hello".
		message1 = message1.substring(message1.lastIndexOf(BR_END_TAG_DELIMITER) + 1);

		// Arguments are consumed in order by the template's %s specifiers; unused trailing
		// arguments are ignored, but a template with more than ten specifiers would throw
		// MissingFormatArgumentException.
		mShareEmailBody = String.format(shareTripMessageFormat, message1,
				tripsDesc, dateText, outboundFlightText, outboundDateText,
				inboundFlightText, inboundDateText, message3, passengersText,
				shareTripAppUrl);

		mShareEmailBody = TripUtils.formatString(mShareEmailBody).toString();
        // The joined routes fill the description's %s, and {URL} is replaced with the app URL
        // afterwards.
        mShareContentDescription = String.format(mShareContentDescription, tripsDesc);
        mShareContentDescription = mShareContentDescription.replace(URL, shareTripAppUrl);

	}



}
