package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This MetadataV1 class provides applications access to the sets of in-flight system APIs
 * providing metadata information such as lists of categories, childmediaitem by category,
 * metadata for specified mediaitems based on string id uri.
 */
@SuppressWarnings(value = "unused")
public class MetadataV1 {
    /**
     * Seat Locations in Metadata
     */
    public final static class SeatClass {
        /**
         * First Class mediaitems list
         */
        public final static String FIRST = "first";
        /**
         * Business Class mediaitems list
         */
        public final static String BUSINESS = "business";
        /**
         * Premium Economy Class mediaitems list
         */
        public final static String PREMIUM_ECONOMY = "premium_economy";
        /**
         * Economy Class mediaitems list
         */
        public final static String ECONOMY = "economy";
        /**
         * Portable Electronic Class mediaitems list
         */
        public final static String PED = "ped";
        /**
         * All Class mediaitems list
         */
        public final static String ALL = "all";
    }
    /**
     * Root categories to form a path
     */
    public final class RootCategory {
        /**
         * Featured root category
         */
        public static final String FEATURED = "featured";
        /**
         * Movies root category
         */
        public static final String MOVIES = "movies";
        /**
         * TV root category
         */
        public static final String TV = "tv";
        /**
         * Audio Book root category
         */
        public static final String AUDIO_BOOKS = "audiobooks";
        /**
         * Games root category
         */
        public static final String GAMES = "games";
        /**
         * Music root category
         */
        public static final String MUSIC = "music";
        /**
         * Music Videos root category
         */
        public static final String MUSIC_VIDEOS = "musicvideos";
        /**
         * Radio root category
         */
        public static final String RADIO = "radio";
        /**
         * Showcase root category
         */
        public static final String SHOWCASE = "showcase";
        /**
         * Kids Featured root category
         */
        public static final String KIDS_FEATURED = "kids_featured";
        /**
         * Kids Movies root category
         */
        public static final String KIDS_MOVIES = "kids_movies";
        /**
         * Kids TV root category
         */
        public static final String KIDS_TV = "kids_tv";
        /**
         * Kids Games root category
         */
        public static final String KIDS_GAMES = "kids_games";
        /**
         * Kids Music root category
         */
        public static final String KIDS_MUSIC = "kids_music";
        /**
         * Kids Radio root category
         */
        public static final String KIDS_RADIO = "kids_radio";
        /**
         * Kids Showcase root category
         */
        public static final String KIDS_SHOWCASE = "kids_showcase";

    }
    /**
     * Error types
     */
    public enum Error {
        /**
         * Declaration order fixes the numeric ids: ERROR_SERVER_ERROR is 0,
         * ERROR_SERVICE_NOT_FOUND 1, ERROR_METADATA_NOT_FOUND 2, ERROR_REQUIRED_FIELD_MISSING 3
         * and ERROR_AUTHORIZATION_ERROR 4. Reordering the constants or inserting one changes every
         * id after that point, so new errors belong at the end.
         */
        ERROR_SERVER_ERROR, ERROR_SERVICE_NOT_FOUND, ERROR_METADATA_NOT_FOUND, ERROR_REQUIRED_FIELD_MISSING,
        ERROR_AUTHORIZATION_ERROR;

        /**
         * This method returns enum Error type.
         * 
         * @param errorId
         *            - error id
         * @return error
         */
        public static Error getMetadataErrorById(int errorId) {
            // The id is the constant's position in the enum, so this is the inverse of getErrorId.
            // An id below 0, or at or above values().length (5 here), throws
            // ArrayIndexOutOfBoundsException instead of returning a default.
            return Error.values()[errorId];
        }

        /**
         * Get error ID
         * 
         * @return ID
         */
        public final int getErrorId() {
            // This is the ordinal, so it round-trips through getMetadataErrorById only while the
            // declaration order stays the same.
            return this.ordinal();
        }

        /**
         * Gets the error message of the error
         * @param errorid the error
         * @return error message
         */
        public static String getErrorMessage(Error errorid) {
            String errorMessage;
            // A null argument makes this switch throw NullPointerException, so the default branch
            // never handles null. It is reached only by a constant that has no case of its own.
            switch (errorid) {
                case ERROR_SERVER_ERROR:
                    errorMessage = "General server side error.";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorMessage = "Service not found";
                    break;
                case ERROR_METADATA_NOT_FOUND:
                    errorMessage = "Metadata resource is not found, please check your request.";
                    break;
                case ERROR_REQUIRED_FIELD_MISSING:
                    errorMessage = "Metadata request was not successful due to missing required field.";
                    break;
                case ERROR_AUTHORIZATION_ERROR:
                    errorMessage = "Service request not authorized.";
                    break;
                default:
                    errorMessage = "Error code not found.";
            }
            return errorMessage;
        }

    }

    /**
     * Common Metadata Exception Class
     */
    public static class MetadataException extends Exception {

        /**
         * This is set only in the constructor and is never changed afterwards.
         */
        private Error mError;

        /**
         * Metadata Exception Error
         * @param error : enum Error
         */
        public MetadataException(Error error) {
            // The message comes from the enum, so a null error fails here with
            // NullPointerException before the field is set.
            super(Error.getErrorMessage(error));
            mError = error;
        }

        /**
         * returns the mError
         * @return mError
         */
        public Error getError() {
            return mError;
        }

    }

    /**
     * Common Listener Class
     */
    public interface Listener {
        /**
         * Every listener type here extends this interface, so any listener passed to this API must
         * also implement onMetadataError and receives an Error constant. Error.getErrorMessage
         * turns that constant into text.
         */
        void onMetadataError(Error error);
    }

    /**
     * Listener for advanced media search by field responses
     */
    public interface AdvanceMediaSearchByFieldResponseListener extends Listener {
        void onAdvanceMediaSearchByFieldResponseReceived(JSONObject response);
    }

    /**
     * Listener for media search by field responses
     */
    public interface MediaSearchByFieldResponseListener extends Listener {
        void onMediaSearchByFieldResponseReceived(JSONObject response);
    }

    /**
     * Listener for media search responses
     */
    public interface MediaSearchResponseListener extends Listener {
        void onMediaSearchResponseReceived(JSONObject response);
    }

    /**
     * Listener for media images
     */
    public interface MediaMetaImageResponseListener extends Listener {
        void onMediaMetaImageReceived(Bitmap image);
    }

    /**
     * Listener for the metadata of a media item
     */
    public interface MediaMetadataResponseListener extends Listener {
        void onMediaMetadataReceived(JSONObject metadata);
    }

    /**
     * Listener for the metadata of a list of media items
     */
    public interface MediaMetadataListResponseListener extends Listener {
        void onMediaMetadataListReceived(JSONObject metadataList);
    }

    /**
     * Listener for the child media items of an aggregate
     */
    public interface MediaAggregateResponseListener extends Listener {
        void onMediaAggregateReceived(JSONArray mediaItems);
    }

    /**
     * Listener for category media lists
     */
    public interface CategoryMediaResponseListener extends Listener {
        void onCategoryMediaReceived(JSONArray categoryMedia);
    }

    /**
     * Listener for category lists
     */
    public interface CategoryResponseListener extends Listener {
        void onCategoryReceived(JSONArray categories);
    }

    private AdvancedMetadata advancedMetadata;
    /**
     * finalize reads this field to release the controller, and AdvancedMetadata holds the same
     * reference.
     */
    protected MetadataController mController;
    /**
     * Current Metadata SDK Version
     */
    public static final String SDK_VERSION = "04.27.00.0";

    /**
     * This is protected, so applications get instances through initService. That method always
     * passes the application context and false for isDebug.
     */
    protected MetadataV1(Context applicationContext, boolean isDebug) {
        mController = new MetadataController(applicationContext, isDebug);
        // Both APIs share one controller instance, so every request from MetadataV1 or from
        // AdvancedMetadata goes through it.
        advancedMetadata = new AdvancedMetadata(mController);
    }

    /**
     * This method creates a Metadata associated with the passed in application context
     * if the service is compatible, and sends it back to the activity via the passed in
     * IInFlightCallback.
     * 
     * @param context
     *            Current context
     * @param inFlightCallback
     *            A callback object that is called when the service has been created
     * @param inFlightService
     *            Is an AOC IFE sdk object
     */
    public static void initService(Context context, IInFlightCallback inFlightCallback, InFlight inFlightService) {
        InFlightServices service = InFlightServices.METADATA_V1_SERVICE;
        // A null inFlightService is replaced by a new InFlight, so callers may pass null.
        InFlight inFlight = inFlightService == null ? new InFlight() : inFlightService;
        // The service is built only when the compatibility check for this service name and
        // SDK_VERSION passes. Otherwise this method creates nothing and does not call
        // onInitServiceComplete itself.
        if (inFlight.checkCompatibility(context, service.getServiceName(), SDK_VERSION, inFlightCallback)) {
            // Passing getApplicationContext() keeps the controller from holding on to the caller's
            // Activity or other short-lived context.
            MetadataV1 metadataService = new MetadataV1(context.getApplicationContext(), false);

            // With a null callback the new instance is not handed to anyone.
            if (inFlightCallback != null) {
                inFlightCallback.onInitServiceComplete(metadataService, service.getServiceName());
            }
        }
    }

    /**
     * Get list of categories using asynchronous request
     * 
     * @param categoryID
     *            - root category or sub category ID
     * @param listener
     *            - category response listener
     * @return request object
     */
    public RequestCategory getCategories(String categoryID, CategoryResponseListener listener) {
        return mController.getCategories(categoryID, listener);
    }

    /**
     * get root category or sub category list synchronously.
     * 
     * @param categoryID
     *            - root category or sub category ID
     * @throws MetadataException
     *             - metadata exception message
     * @return response from server in JSONArray object
     */
    public JSONArray getCategories(String categoryID) throws MetadataException {
        return mController.getCategories(categoryID);
    }

    /**
     * get categories list by root category and seat class
     * 
     * @param category
     *            - root category ID
     * @param seatClass
     *            - seat class (i.e economy, business, etc)
     * @param listener
     *            - request listener
     * @return request object
     */
    public RequestCategory getCategoriesWithRootCategory(String category, String seatClass,
            CategoryResponseListener listener) {
        // The controller's request overload is chosen by the static listener type. It is a
        // CategoryResponseListener here, a CategoryMediaResponseListener in
        // getCategoryMediaByCategoryId and a MediaMetadataResponseListener in
        // getMediaMetadataByMediaUri. Changing a listener parameter's type would select a
        // different controller overload or fail to compile.
        return mController.request(category, seatClass, listener);
    }

    /**
     * get list of sub categories based on root category synchronously
     * 
     * @param rootCategory
     *            - Root Category ID
     * @param seatClass
     *            - seat class
     * @return response from server in JSONArray object
     * @throws MetadataException
     *             - metadata exception message
     */
    public JSONArray getCategoriesWithRootCategory(String rootCategory, String seatClass) throws MetadataException {
        return mController.getCategoriesWithRootCategory(rootCategory, seatClass);
    }

    /**
     * get category media list asynchronously
     * 
     * @param categoryID
     *            - sub category ID (not root category ID)
     * @param seatClass
     *            - seat class
     * @param listener
     *            - request listener
     * @return request object
     */
    public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryID, String seatClass,
            CategoryMediaResponseListener listener) {
        // This has the same method name and argument shape as the root category call; only the
        // listener type tells the two requests apart.
        return mController.request(categoryID, seatClass, listener);
    }

    /**
     * get category media list by category id synchronously
     * 
     * @param categoryID
     *            - sub category ID
     * @param seatClass
     *            - seat class
     * @return response from server in JSONArray object
     * @throws MetadataException
     *             - metadata exception message
     */
    public JSONArray getCategoryMediaByCategoryId(String categoryID, String seatClass) throws MetadataException {
        return mController.getCategoryMediaByCategoryId(categoryID, seatClass);
    }

    /**
     * This method asynchronously returns all media items that belong to the AGGREGATE category specified in aggregateID
     * 
     * @param aggregateID
     *            Media Identifier (id) - which is a URI corresponding to the AGGREGATE type media item
     * @param listener
     *            Media Aggregate Response Listener
     * @return request object
     */
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggregateID,
            MediaAggregateResponseListener listener) {
        // requestAsync is overloaded as well. The aggregate request and the text search request
        // differ only in their argument lists and listener types.
        return mController.requestAsync(aggregateID, listener);
    }

    /**
     * This method synchronously returns all media items that belong to the AGGREGATE category specified in aggregateId.
     * @param aggregateID
     *            Media Identifier (id) - which is a URI corresponding to the AGGREGATE type media item
     * @return response from server in JSONArray object
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONArray getChildMediaByAggregateMediaUri(String aggregateID) throws MetadataException {
        // Without a seat class the request uses SeatClass.ALL ("all"). The single-item and list
        // metadata overloads below apply the same default.
        return mController.getChildMediaByAggregateMediaUri(aggregateID, SeatClass.ALL);
    }

    /**
     * This method synchronously returns all media items that belong to the AGGREGATE category specified in aggregateId.
     * The seat class parameter defines the version of the metadata to return based on the seat location of requesting
     * passenger.
     * 
     * @param aggregateID
     *            Media Identifier (id) - which is a URI corresponding to the AGGREGATE type media item
     * @param seatClass
     *            Seat Class determines the version of the metadata to return based on the seat location of requesting
     *            passenger.
     * @return response from server in JSONArray object
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONArray getChildMediaByAggregateMediaUri(String aggregateID, String seatClass) throws MetadataException {
        return mController.getChildMediaByAggregateMediaUri(aggregateID, seatClass);
    }

    /**
     * This method asynchronously returns the metadata for media item specified by the media identifier
     * 
     * @param mediaID
     *            Media Identifier (id) - which is a URI corresponding to the media item
     * @param listener
     *            Media Metadata Response Listener
     * @return request object
     */
    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaID, MediaMetadataResponseListener listener) {
        return mController.request(mediaID, listener);
    }

    /**
     * This method asynchronously returns the metadata for a set of one or more media items specified by the media
     * identifiers.
     * 
     * @param mediaIdentifiers
     *            Media Identifier (id) List
     * @param listener
     *            Media Metadata List Response Listener
     * @return request object
     */
    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaIdentifiers,
            MediaMetadataListResponseListener listener) {
        return mController.getMediaMetadataByMediaUris(mediaIdentifiers, listener);
    }

    /**
     * This method synchronously returns the metadata for media item specified by the media identifier.
     * @param mediaID
     *            Media Identifier (id) - which is a URI corresponding to the media item
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject getMediaMetadataByMediaUri(String mediaID) throws MetadataException {
        // Like the aggregate overload, this defaults to SeatClass.ALL.
        return mController.getMediaMetadataByMediaUri(mediaID, SeatClass.ALL);
    }

    /**
     * This method synchronously returns the metadata for media item specified by the media identifier.  The seat class
     * parameter defines the version of the metadata to return based on the seat location of
     * requesting passenger.
     * 
     * @param mediaID
     *            Media Identifier (id) - which is a URI corresponding to the media item
     * @param seatClass
     *            Seat Class determines the version of the metadata to return based on the seat location of requesting
     *            passenger.
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject getMediaMetadataByMediaUri(String mediaID, String seatClass) throws MetadataException {
        return mController.getMediaMetadataByMediaUri(mediaID, seatClass);
    }

    /**
     * This method synchronously returns the metadata for a set of one or more media items specified by the media
     * identifiers
     * @param mediaIdentifiers
     *            Media Identifier (id) List
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject getMediaMetadataByMediaUris(List<String> mediaIdentifiers) throws MetadataException {
        // Like the single-item overload, this defaults to SeatClass.ALL.
        return mController.getMediaMetadataByMediaUris(mediaIdentifiers, SeatClass.ALL);
    }

    /**
     * This method synchronously returns the metadata for a set of one or more media items specified by the media
     * identifiers.  The seat class parameter defines the version of the metadata to return based on the seat location of
     * requesting passenger.
     * 
     * @param mediaIdentifiers
     *            Media Identifier (id) List
     * @param seatClass
     *            Seat Class determines the version of the metadata to return based on the seat location of requesting
     *            passenger.
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject getMediaMetadataByMediaUris(List<String> mediaIdentifiers, String seatClass)
            throws MetadataException {
        return mController.getMediaMetadataByMediaUris(mediaIdentifiers, seatClass);
    }

    /**
     * This method asynchronously returns the image by media image id.
     * 
     * @param imageUri
     *            Image ID
     * @param listener
     *            Media Image Response Listener
     * @return request object
     */
    public RequestMediaMetaImage getMediaMetaImageByImageUri(String imageUri,
            MediaMetaImageResponseListener listener) {
        // The image request, the advanced text search and the frequent flyer tier all use
        // requestAsyncSuccess; the argument types pick the overload.
        return mController.requestAsyncSuccess(imageUri, listener);
    }

    /**
     * This method synchronously returns the image by media image id.
     * 
     * @param imageUri
     *            Image ID
     * @return response from server in Bitmap
     * @throws MetadataException
     *             - Metadata Exception
     */
    public Bitmap getMediaMetaImageByImageUri(String imageUri) throws MetadataException {
        return mController.getMediaMetaImageByImageUri(imageUri);
    }

    /**
     * This method asynchronously searches for media using keywords (single or multiple keywords separated by space).
     * 
     * @param keywords
     *            Text keywords used to find relevant media
     * @param currentLocale
     *            Current Locale
     * @param returningMediaTypes
     *            Search under the Media Types
     * @param seatClass
     *            Seat Class determines the version of the metadata to return based on the seat location of requesting
     *            passenger.
     * @param localeMatch
     *            Exact Matching with the current locale
     * @param listener
     *            Media Search By Text Response Listener
     * @return request object
     */
    public RequestMediaSearchByText searchMediaByText(String keywords, String currentLocale,
            MediaType returningMediaTypes, String seatClass, boolean localeMatch,
            MediaSearchResponseListener listener) {

        return mController.requestAsync(keywords, currentLocale, returningMediaTypes, seatClass, localeMatch, listener);
    }

    /**
     * This method searches for media using keywords (single or multiple keywords separated by space) synchronously
     * 
     * @param keywords
     *            Text keywords used to find relevant media
     * @param queryLocale
     *            Query Locale
     * @param type
     *            Search under the Media Types
     * @param seatClassHeader
     *            Seat Class determines the version of the metadata to return based on the seat location of requesting
     *            passenger.
     * @param languageMatch
     *            Exact Matching with the current locale
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject searchMediaByText(String keywords, String queryLocale, MediaType type, String seatClassHeader,
            boolean languageMatch) throws MetadataException {
        return mController.searchMediaByText(keywords, queryLocale, type, seatClassHeader, languageMatch);
    }

    /**
     * This method asynchronously searches for media using advanced text search attributes.
     * 
     * @param textSearchAttrs
     *            Advanced Text Search Query Attributes
     * @param listener
     *            Media Search Response Listener
     * @return request object
     */
    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs textSearchAttrs,
            MediaSearchResponseListener listener) {
        return mController.requestAsyncSuccess(textSearchAttrs, listener);
    }

    /**
     * This method synchronously searches for media using advanced text search attributes.
     *
     * @param textSearchAttrs
     *            Advanced Text Search Query Attributes
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs textSearchAttrs) throws MetadataException {
        return mController.advancedMediaSearchByText(textSearchAttrs);
    }

    /**
     * This method asynchronously searches for media using criteria specified by fields.
     * 
     * @param fieldsSearchAttrs
     *            Search Attributes for Fields Search
     * @param listener
     *            Media Search By Fields Response Listener
     * @return request object
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs fieldsSearchAttrs,
            MediaSearchByFieldResponseListener listener) {
        return mController.request(fieldsSearchAttrs, listener);
    }

    /**
     * This method synchronously searches for media using criteria specified by fields.
     * 
     * @param fieldsSearchAttrs
     *            Search Attributes for Fields Search
     * @return response from server in JSONObject
     * @throws MetadataException
     *             - Metadata Exception
     */
    public JSONObject searchMediaByField(SearchFieldAttrs fieldsSearchAttrs) throws MetadataException {
        return mController.searchMediaByField(fieldsSearchAttrs);
    }

    /**
     * This method sets the frequent flyer tier of the user.
     * 
     * @param frequentFlyerTier
     *            frequent flyer tier of the user
     */
    public void setFrequentFlierTier(String frequentFlyerTier) {
        // There is no listener and the call returns nothing, so the caller gets neither a result
        // nor an error from setting the tier.
        mController.requestAsyncSuccess(frequentFlyerTier);
    }

    /**
     * The controller is released when this object is garbage collected. AdvancedMetadata holds the
     * same controller, so code that keeps only the object from getAdvancedMetadata must also keep
     * this MetadataV1 reachable, or the shared controller is released under it.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v("MetadataV1", "finalize()");
        // The field is read once into a local, so the null check and the release call see the same
        // reference.
        MetadataController controller = this.mController;
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Returns the advanced metadata APIs
     * 
     * @return advanced metadata
     */
    public AdvancedMetadata getAdvancedMetadata() {
        // This is always the instance built in the constructor; it is never replaced.
        return advancedMetadata;
    }

    /**
     * Advanced APIs through this class
     */
    public static class AdvancedMetadata {

        private final MetadataController controller;

        /**
         * Advanced APIs through this class
         * 
         * @param controller
         *            The {@link MetadataController}
         */
        protected AdvancedMetadata(MetadataController controller) {
            // This stores the caller's controller reference rather than creating a controller, so
            // this object uses the same controller as the MetadataV1 that built it.
            this.controller = controller;
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         * 
         * @param exceptMediaType
         *            to exclude from the category list
         * @param headers
         *            - request headers
         * @param listener
         *            - category response listener
         * @return never returns
         */
        public RequestCategory getCategories(String exceptMediaType, CategoryRequestAttrs headers,
                CategoryResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         *
         * @param exceptMediaType
         *            to exclude from the category list
         * @param headers
         *            - request headers
         * @throws MetadataException
         *             - metadata exception message
         * @return never returns
         */
        public JSONArray getCategories(String exceptMediaType, CategoryRequestAttrs headers) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         * 
         * @param category
         *            - root category ID
         * @param seatClass
         *            - seat class (i.e economy, business, etc)
         * @param headers
         *            - request headers
         * @param listener
         *            - request listener
         * @return never returns
         */
        public RequestCategory getCategoriesWithRootCategory(String category, String seatClass,
                CategoryRequestAttrs headers, CategoryResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * get list of sub categories based on root category synchronously allows you to send header with request
         *
         * @param rootCategory
         *            - Root Category ID
         * @param seatClass
         *            - seat class
         * @param headers
         *            - request headers
         * @return response from server in JSONArray object
         * @throws MetadataException
         *             - metadata exception message
         */
        public JSONArray getCategoriesWithRootCategory(String rootCategory, String seatClass,
                CategoryRequestAttrs headers) throws MetadataException {
            return controller.getCategoriesWithRootCategory(rootCategory, seatClass, headers);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         *
         * @param categoryID
         *            - sub category ID (not root category ID)
         * @param seatClass
         *            - seat class
         * @param headers
         *            - request headers
         * @param listener
         *            - request listener
         * @return never returns
         */
        public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryID, String seatClass,
                CategoryMediaRequestAttrs headers, CategoryMediaResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         *
         * @param categoryID
         *            - sub category ID
         * @param seatClass
         *            - seat class
         * @param headers
         *            - request headers
         * @return never returns
         * @throws MetadataException
         *             - metadata exception message
         */
        public JSONArray getCategoryMediaByCategoryId(String categoryID, String seatClass,
                CategoryMediaRequestAttrs headers) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * This method lets you get category media list for multiple categories asynchronously
         * 
         * @param categoryIDs
         *            - sub category IDs
         * @param seatClass
         *            - seat class
         * @param headers
         *            - request headers
         * @param listener
         *            - request listener
         * @return request object
         */
        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIDs, String seatClass,
                CategoryMediaRequestAttrs headers, OnCategoryMediaItemListReceivedListener listener) {
            // The listener for a group of categories gets one JSONObject for the whole group,
            // while the single-category listener gets a JSONArray.
            return controller.getCategoryMediaByCategoryIds(categoryIDs, seatClass, headers, listener);
        }

        /**
         * This method synchronously retrieves category media list for multiple categories and allows you to
         * send header with request
         * 
         * @param categoryIDs
         *            - sub category IDs
         * @param seatClass
         *            - seat class
         * @param headers
         *            - request headers
         * @throws MetadataException any metadata errors
         * @return response from server in JSONObject
         */
        public JSONObject getCategoryMediaByCategoryIds(List<String> categoryIDs, String seatClass,
                CategoryMediaRequestAttrs headers) throws MetadataException {
            return controller.getCategoryMediaByCategoryIds(categoryIDs, seatClass, headers);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         * 
         * @param aggregateId
         *            Media Identifier (id) - which is a URI corresponding to the AGGREGATE type media item
         * @param seatClass
         *            Seat Class determines the version of the metadata to return based on the seat location of
         *            requesting passenger. (Optional)
         * @param headers
         *            - request headers
         * @param listener
         *            request listener
         * @return never returns
         */
        public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggregateId, String seatClass,
                MediaItemRequestAttrs headers, MediaAggregateResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         *
         * @param aggregateID
         *            Media Identifier (id) - which is a URI corresponding to the AGGREGATE type media item
         * @param seatClass
         *            Seat Class determines the version of the metadata to return based on the seat location of
         *            requesting passenger. (Optional)
         * @param headers
         *            - request headers
         * @return never returns
         * @throws MetadataException
         *             - metadata exception message
         */
        public JSONArray getChildMediaByAggregateMediaUri(String aggregateID, String seatClass,
                MediaItemRequestAttrs headers) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * This method asynchronously returns the metadata for a set of one or more media items specified by the media
         * identifiers allows you to send header with request
         * 
         * @param mediaIDs
         *            Media Identifier (id) List
         * @param headers
         *            - request headers
         * @param listener
         *            - request listener
         * @return request object
         */
        public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> mediaIDs,
                MediaItemRequestAttrs headers, MediaMetadataListResponseListener listener) {
            // This takes MediaRequestItem objects rather than plain id strings as in
            // MetadataV1.getMediaMetadataByMediaUris, and it has no seat class parameter.
            return controller.getMediaMetadataByMediaUris(mediaIDs, headers, listener);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         *
         * @param mediaIdentifiers
         *            Media Identifier (id) List
         * @param seatClass
         *            Seat Class determines the version of the metadata to return based on the seat location of
         *            requesting passenger. (Optional)
         * @param headers
         *            - request headers
         * @return never returns
         * @throws MetadataException
         *             - metadata exception message
         */
        public JSONObject getMediaMetadataByMediaUris(List<String> mediaIdentifiers, String seatClass,
                MediaItemRequestAttrs headers) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         * 
         * @param textSearchAttrs
         *            - request headers
         * @param responseListener
         *            Media Search Response Listener
         * @return never returns
         */
        public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs textSearchAttrs,
                MediaSearchResponseListener responseListener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not supported: always throws {@link UnsupportedOperationException}.
         * 
         * @param textSearchAttrs
         *            - request headers
         * @return never returns
         * @throws MetadataException
         *             Metadata Exception throw if any error specific to SDK
         */
        public JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs textSearchAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Listener for advanced media search by field responses
         */
        public interface AdvanceMediaSearchByFieldResponseListener extends Listener {
            /**
             * This nested interface has the same name and method as
             * MetadataV1.AdvanceMediaSearchByFieldResponseListener, but it is a separate type.
             * Implementing one does not satisfy a parameter declared as the other.
             */
            void onAdvanceMediaSearchByFieldResponseReceived(JSONObject response);
        }

        /**
         * Listener for the category media of several categories
         */
        public interface OnCategoryMediaItemListReceivedListener extends Listener {

            /**
             * This method returns the media item metadata requested via
             * {@link AdvancedMetadata#getCategoryMediaByCategoryIds(List, String, CategoryMediaRequestAttrs, OnCategoryMediaItemListReceivedListener)}
             * @param categoryItems
             *            categoryItems
             */
            void onCategoryMediaItemsResponseReceived(JSONObject categoryItems);

        }

    }
}
