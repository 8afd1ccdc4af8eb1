/*
 * Loads in-flight entertainment content for one flight number and departure date and shows it
 * through an IceGuideView. The constructor makes itself the view's listener and injects its
 * services. getIceContent then shows a please-wait notification and asks IMyTripsService to fetch
 * the content, and mGetIceContentCallback handles the result. On success the callback stores the
 * image and trailer base URLs in static fields, builds the list of movies that have trailers, and
 * shows four counts, replacing any zero count with a configured value. Failures reach the Listener
 * as GSR_FAIL notifications and are reported through mGTMUtilities.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.support.v4.app.FragmentManager;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO.Response;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO.Response.MyTripsDomainObject.IceContent.ModCatContent.FeaturedMovies.MovieDetail;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.GetIceContentCallback;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class IceGuideController implements IceGuideView.Listener {

    /**
     * Implemented by the host. The controller uses it for nesting fragments, for notifications and
     * for opening the full guide.
     */
    public interface Listener {
        /**
         * Launches the full screen Ice guide screen
         */
        void openCompleteIceGuideScreen();

        /**
         * Helper method to use the appropriate {@link n} to instantiate fragments
         */
        FragmentManager getChildFragmentManager();

        /**
         * Display a message to the user, and optionally include a description to provide supporting details.
         *
         * @param gsrMessage     - A message summarizing the result of a request.
         * @param gsrDescription - Optional extra details describing the message.
         */
        void showGsr(GSRNotification.GSR_TYPE gsrType, String gsrMessage, String gsrDescription);

        void hideGsr();
    }

    /**
     * Used as the lookup key for the network error message and also as the error label sent to
     * mGTMUtilities.
     */
    private static final String TRIDION_KEY_MYTRIPS_ICE_NW_ERR = "pullToRefresh_noConnection_Extended";
    public static final String TRIDION_MYTRIPS_ICE_TVCOUNT = "mytrips.Ice.TVCount";
    public static final String TRIDION_MYTRIPS_ICE_RADION_COUNT = "mytrips.Ice.RadionCount";
    public static final String TRIDION_MYTRIPS_ICE_MUSIC_ALBUM_COUNT = "mytrips.Ice.MusicAlbumCount";
    public static final String TRIDION_MYTRIPS_ICE_MOVIES_COUNT = "mytrips.Ice.moviesCount";
    private static final String JUST_ADDED_MOVIE_CATEGORY_ID = "3";

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Static so LatestMoviePagerAdapter can read them without a controller reference. They stay
     * empty until the first successful response, and each later success overwrites them for every
     * controller.
     */
    private static String iceContentImageBaseUrl = "";
    private static String iceContentMovieTrailerBaseUrl = "";

    public static String getIceContentImageBaseUrl() {
        return iceContentImageBaseUrl;
    }

    public static String getIceContentMovieTrailerBaseUrl() {
        return iceContentMovieTrailerBaseUrl;
    }

    private IceGuideView mIceGuideView;

    private Listener mListener;
    private String mDepDate;
    private String mFlightNumber;

    private GetIceContentCallback mGetIceContentCallback = new GetIceContentCallback() {

        @Override
        public void onSuccess(IceContentDTO iceContentDTO) {
            // Success needs a non-null DTO, a status equal to "success" in any letter case, and no
            // error object.
            if (iceContentDTO != null && iceContentDTO.status.equalsIgnoreCase("success") && iceContentDTO.error == null) {
                iceContentImageBaseUrl = new TridionTripsUtils().getIceImageBaseUrl();
                iceContentMovieTrailerBaseUrl = new TridionTripsUtils().getIceMovieTrailerBaseUrl();
                mListener.hideGsr();
                Response.MyTripsDomainObject.IceContent iceContent = iceContentDTO.response.myTripsDomainObject.iceContent;
                ArrayList<MovieDetail> mJustAddedadapterList = new ArrayList<>();
                HashMap<String, MovieDetail> mCategoryMovies = iceContent.modCatContent.featuredMovies.movies;
                // HashMap iteration order is undefined, so the pager order does not follow the map
                // keys. Movies without a trailer are dropped; for example, three entries with one
                // null trailer give a list of two.
                for (String key : mCategoryMovies.keySet()) {
                    MovieDetail pMovie = mCategoryMovies.get(key);
                    if (pMovie != null && pMovie.trailer != null) {
                        mJustAddedadapterList.add(pMovie);
                    }
                }
                // The host's child fragment manager is passed so the pager's fragments nest under
                // the host fragment.
                mIceGuideView.showJustAddedMovies(mListener.getChildFragmentManager(), mJustAddedadapterList);

                // A total of zero is treated as missing and replaced by the configured value. For
                // example, 0 with a configured "120" becomes 120, while "abc" or a null value
                // throws NumberFormatException, which is caught, so the count stays 0.
                int movieCount = iceContent.count.Movies.total;
                if (movieCount == 0) {
                    try {
                        String movieCountTrdion = mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_ICE_MOVIES_COUNT);
                        movieCount = Integer.parseInt(movieCountTrdion);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Same zero fallback as movies, using the TV count key.
                int tVCount = iceContent.count.TV.total;
                if (tVCount == 0) {
                    try {
                        String tVCountTridion = mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_ICE_TVCOUNT);
                        tVCount = Integer.parseInt(tVCountTridion);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Same zero fallback, using the radio count key.
                int radioCount = iceContent.count.radios.total;
                if (radioCount == 0) {
                    try {
                        String radioCountTrdion = mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_ICE_RADION_COUNT);
                        radioCount = Integer.parseInt(radioCountTrdion);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Same zero fallback, using the music album count key.
                int albumsCount = iceContent.count.music.total;
                if (albumsCount == 0) {
                    try {
                        String albumCountTrdion = mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_ICE_MUSIC_ALBUM_COUNT);
                        albumsCount = Integer.parseInt(albumCountTrdion);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Counts are passed in the order movies, TV, radio, albums.
                mIceGuideView.showCountForEachEntertainment(movieCount, tVCount, radioCount, albumsCount);
            } else {
                // Any other unsuccessful response hides the current notification. The
                // error code is looked up as a Tridion key to get the message text.
                if (iceContentDTO != null && iceContentDTO.status.equalsIgnoreCase("failure") && iceContentDTO.error != null) {
                    // Only a "failure" status with an error object shows a message; its error code
                    // is the lookup key, and the description is empty.
                    mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(iceContentDTO.error.errorCode),
                            EMPTY_STRING);
                } else {
                    // Reached, for example, with a null DTO or with a "success" status that also
                    // carries an error.
                    mListener.hideGsr();
                }
            }

        }

        // Results fetched from the database are ignored; only the onSuccess path updates the view.
        @Override
        public void onSuccessDBFetch(IceContentDTO iceContentDTO) {

        }

        @Override
        public void onFailure(Exception error) {
            // The exception message is used both as the lookup key for the message text and as the
            // error label reported under "My Trips".
            mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(error.getMessage()), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", error.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_ICE_NW_ERR),
                    EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_ICE_NW_ERR);
        }
    };
    /**
     * Shared empty description for notifications; LatestMoviePagerAdapter also uses it when a
     * trailer is missing.
     */
    public static final String EMPTY_STRING = "";

    public IceGuideController(IceGuideView view, Listener listener, String flightNumber, String depDate) {
        mIceGuideView = view;
        mIceGuideView.setViewListener(this);
        mListener = listener;
        mDepDate = depDate;
        mFlightNumber = flightNumber;
        // Fields are injected last, so mTridionManager and myTripsService are usable only after
        // construction finishes.
        EmiratesModule.getInstance().inject(this);
    }

    /**
     * The info notification stays up until the callback hides it or replaces it with a failure
     * message.
     */
    public void getIceContent() {
        mListener.showGsr(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                EMPTY_STRING);
        myTripsService.getIceContent(mFlightNumber, mDepDate, mGetIceContentCallback);
    }

    @Override
    public void viewCompleteIceGuide() {

        // Forwards the view's request to the host, which opens the full-screen guide.
        mListener.openCompleteIceGuideScreen();
    }

}
