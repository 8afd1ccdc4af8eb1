package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SeatBookmark v1
 */
public class SeatBookmarkV1 {

    /**
     * Every bookmark command forwards to this one implementation.
     */
    private final SeatBookmarkRequests seatBookmark;

    public SeatBookmarkV1(SeatPairingV1 seatPairingV1) {
        seatBookmark = new SeatBookmarkRequests(seatPairingV1);
    }

    /**
     * Interface definition of listeners used after a retrieve.
     *
     * @see SeatBookmarkV1#sendRetrieveBookmarksFromSeatCmd(OnBookmarksRetrieveListener)
     * @see OnBookmarksRetrieveListener
     */
    public interface OnBookmarksRetrieveListener {

        /**
         * This callback is fired when the list of saved bookmarks has been retrieved successfully.
         *
         * @param bookmarks from IFE
         */
        void onBookmarksRetrieveSuccess(List<Bookmark> bookmarks);

        /**
         * Called when an error has occurred in sending a command.
         *
         * @param error Error code
         */
        void onSeatBookmarkCommandSendError(Error error);

    }

    /**
     * Interface definition of listeners used after a push.
     *
     * @see SeatBookmarkV1#sendPushBookmarksToSeatCmd(List, JSONObject, OnBookmarksPushListener)
     * @see OnBookmarksPushListener
     */
    public interface OnBookmarksPushListener extends SeatPairingV1.SeatParingListener {

        /**
         * This callback is fired when the new list of bookmarks has been successfully set in
         * the IFE.
         */
        void onSeatBookmarkCommandSendSuccess();

        /**
         * Called when an error has occurred in sending a command.
         *
         * @param error Error code
         */
        void onSeatBookmarkCommandSendError(Error error);

    }

    /**
     * @param bookmarkFilter optional bookmark filter
     * @param successHandler This callback fires when the bookmarks have been retrieved or an
     *                       error has occurred.
     */
    public void sendRetrieveBookmarksFromSeatCmd(JSONObject bookmarkFilter, final OnBookmarksRetrieveListener successHandler) {
        // bookmarkFilter may be null, which is what the deprecated overload passes.
        seatBookmark.retrieveBookmarks(bookmarkFilter, successHandler);
    }

    /**
     * This method must be called whenever a user needs to retrieve their bookmarks from the onboard IFE.
     *
     * @param listener This callback fires when the bookmarks have been retrieved or an error
     *                 has occurred.
     * @deprecated
     */
    @Deprecated
    public void sendRetrieveBookmarksFromSeatCmd(final OnBookmarksRetrieveListener listener) {
        // Same as the filtered overload with a null filter.
        seatBookmark.retrieveBookmarks(null, listener);
    }

    /**
     * @param bookmarks          List of {@link aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1.Bookmark} to be set.
     * @param bookmarkFilter     optional bookmark filter
     * @param mergeBookmarks     not used
     * @param successHandler This callback fires when the IFE successfully saved the new set of bookmarks.
     * @deprecated
     */
    @Deprecated
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, JSONObject bookmarkFilter, boolean mergeBookmarks,
                                           final OnBookmarksPushListener successHandler) {
        // mergeBookmarks is ignored, so this behaves exactly like the three-argument overload.
        seatBookmark.pushBookmarks(bookmarks, bookmarkFilter, successHandler);
    }

    /**
     * @param bookmarks          List of {@link aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1.Bookmark} to be set.
     * @param mergeBookmarks     not used
     * @param successHandler This callback fires when the IFE successfully saved the new set of bookmarks.
     * @deprecated
     */
    @Deprecated
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, boolean mergeBookmarks,
                                           final OnBookmarksPushListener successHandler){
        // mergeBookmarks is ignored and no filter is sent.
        seatBookmark.pushBookmarks(bookmarks, null, successHandler);

    }

    /**
     * @param bookmarks          List of {@link aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1.Bookmark} to be set.
     * @param bookmarkFilter     optional bookmark filter
     * @param successHandler This callback fires when the IFE successfully saved the new set of bookmarks.
     */
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, JSONObject bookmarkFilter,
                                           final OnBookmarksPushListener successHandler) {
        seatBookmark.pushBookmarks(bookmarks, bookmarkFilter, successHandler);
    }


    /**
     * Bookmark used with the SeatBookmark commands.
     */
    public static class Bookmark extends aero.panasonic.inflight.services.common.v2.Bookmark {

        /**
         * Create a bookmark object to be used with the SeatBookmark commands.
         */
        public Bookmark() {
            super();
        }

        /**
         * Create a bookmark object to be used with the SeatBookmark commands.
         */
        public Bookmark(String jsonObj) {
            super(jsonObj);
        }

        /**
         * Create a bookmark object to be used with the SeatBookmark commands.
         */
        public Bookmark(JSONObject jsonObj) {
            super(jsonObj);
        }

        /**
         * These overrides only delegate to the base class. toJson below is the one with its own
         * behaviour.
         */
        @Override
        public String getMediaUri() {
            return super.getMediaUri();
        }

        @Override
        protected void setMediaUri(String mediaUri) {
            super.setMediaUri(mediaUri);
        }

        @Override
        public String getParentMediaUri() {
            return super.getParentMediaUri();
        }

        @Override
        protected void setParentMediaUri(String parentMediaUri) {
            super.setParentMediaUri(parentMediaUri);
        }

        @Override
        public long getElapsedTime() {
            return super.getElapsedTime();
        }

        @Override
        protected void setElapsedTime(long elapsedTime) {
            super.setElapsedTime(elapsedTime);
        }

        @Override
        public boolean isAvailable() {
            return super.isAvailable();
        }


        @Override
        public void saveBookmark(String jsonData) {
            super.saveBookmark(jsonData);
        }

        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public JSONObject toJson() {
            // Builds the form sent with the commands, one key at a time. With org.json, putting a
            // null value leaves that key out, so a missing URI simply drops its key.
            JSONObject json = new JSONObject();
            try {
                json.put("media_uri", getMediaUri());
                json.put("parent_media_uri", getParentMediaUri());
                json.put("sub_item", getSubMediaItemIndex());
                json.put("elapsed_time", getElapsedTime());
                json.put("last_updated", getLastUpdated());
                json.put("subtitle_code", getSubtitleCode());
                json.put("soundtrack_code", getSoundtrackCode());
                json.put("subtitle_language", getSubtitleCode());
                json.put("soundtrack_language", getSoundtrackCode());
                json.put("subtitle_type", getSubtitleType());
                json.put("soundtrack_type", getSoundtrackType());
            } catch (JSONException e) {
                Log.exception(e);
            }
            return json;
        }

        @Override
        public String toJsonString(){
            // Serialises through the toJson override above, not the base class form.
            return toJson().toString();
        }
    }
}
