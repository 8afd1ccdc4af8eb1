package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class Metadata {
    /**
     * This string is the version passed to checkCompatibility in initService.
     */
    public static final String SDK_VERSION = "04.27.00.0";

    protected MetadataController mController;

    private AdvancedMetadata advancedMetadata;

    /**
     * A non-static inner class used only as a holder for constants. The constants are compile-time
     * strings, so Metadata.RootCategory.MOVIES needs no instance. These values are the root
     * category ids for getCategoriesWithRootCategory.
     */
    public final class RootCategory {
        public static final String FEATURED = "featured";
        public static final String MOVIES = "movies";
        public static final String TV = "tv";
        public static final String KIDS_FEATURED = "kids_featured";
        public static final String KIDS_MOVIES = "kids_movies";
        public static final String KIDS_TV = "kids_tv";
        public static final String MUSIC = "music";
        public static final String KIDS_MUSIC = "kids_music";
        public static final String RADIO = "radio";
        public static final String KIDS_RADIO = "kids_radio";
        public static final String AUDIO_BOOKS = "audiobooks";
        public static final String KIDS_AUDIOBOOKS = "kids_audiobooks";
        public static final String GAMES = "games";
        public static final String KIDS_GAMES = "kids_games";
        public static final String MUSIC_VIDEOS = "musicvideos";
        public static final String SHOWCASE = "showcase";
        public static final String KIDS_SHOWCASE = "kids_showcase";
    }

    /**
     * Content type names, kept as plain strings.
     */
    public static final class ContentType {
        public static final String ALBUM = "album";
        public static final String ALBUMAUDIOBOOK = "album_audio_book";
        public static final String BUNDLE = "bundle";
        public static final String MOVIE = "movie";
        public static final String TRACK = "track";
        public static final String TRACKAUDIOBOOKCHAPTER = "track_audio_book_chapter";
        public static final String TRAILER = "trailer";
        public static final String TVEPISODE = "tvepisode";
        public static final String TVSERIES = "tvseries";
        public static final String EBOOK = "ebook";
    }

    /**
     * Each constant has two numbers: its ordinal, returned by getErrorId, and a 1000-based value,
     * returned by getValue.
     */
    public enum Error {
        ERROR_UNKNOWN(1000),
        ERROR_BAD_REQUEST(1001),
        ERROR_SERVICE_NOT_FOUND(1002),
        ERROR_INTERNAL_ERROR(1003),
        ERROR_BAD_RESPONSE(1004),
        ERROR_CONNECTION_ERROR(1005);

        private int value;
        private Error(int value) {
            this.value = value;
        }

        /**
         * The argument is an ordinal, not the 1000-based value: 1 gives ERROR_BAD_REQUEST, whose
         * getValue() is 1001. Anything outside 0 to 5 throws ArrayIndexOutOfBoundsException, so
         * only ids taken from getErrorId() map back.
         */
        public static Error getMetadataErrorById(int errorId) {
            return values()[errorId];
        }

        public static String getErrorMessage(Error e) {
            switch (e) {
                case ERROR_UNKNOWN:
                    return "general error";
                case ERROR_BAD_REQUEST:
                    return "Bad request error. Request has missing / invalid parameter";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found error.";
                case ERROR_INTERNAL_ERROR:
                    return "Internal Error";
                case ERROR_BAD_RESPONSE:
                    return "Bad response";
                case ERROR_CONNECTION_ERROR:
                    return "Connection Error. Request has failed due to connection error.";
                // The compiler needs a default so every path returns. With the current constants
                // it is never reached. A null argument throws NullPointerException at the switch
                // instead.
                default:
                    return "Error code not found.";
            }
        }

        /**
         * Returns the position in declaration order, 0 for ERROR_UNKNOWN up to 5 for
         * ERROR_CONNECTION_ERROR, which is what getMetadataErrorById expects. Reordering or
         * inserting constants changes these ids.
         */
        public final int getErrorId() {
            return ordinal();
        }

        /**
         * The 1000-based code fixed on each constant. It is independent of getErrorId and is not
         * accepted by getMetadataErrorById.
         */
        public final int getValue() {
            return value;
        }
    }

    /**
     * Base of every listener type. Every request reports failure through onMetadataError.
     */
    public interface Listener {
        /**
         * Called in an error case
         * @param error a type of the error
         */
        void onMetadataError(Error error);
    }

    public interface OnCategoryListReceivedListener extends Listener {
        void onCategoryListReceived(List<Category> response, Request request);
    }

    public interface OnMediaItemListReceivedListener extends Listener {
        void onMediaItemListReceived(List<MediaItem> response, Request request);
    }

    public interface OnMediaItemReceivedListener extends Listener {
        void onMediaItemReceived(MediaItem response, Request request);
    }

    /**
     * The advanced listeners extend the plain ones, so an implementer must also provide the plain
     * callback.
     */
    public interface OnAdvancedMediaItemListReceivedListener extends OnMediaItemListReceivedListener {
        void onAdvancedMediaItemListReceived(MediaItemsResponse response, Request request);
    }

    public interface OnAdvancedMediaResponseListReceivedListener extends OnMediaItemListReceivedListener {
        void onAdvancedMediaResponseListReceived(MediaResponse response, Request request);
    }

    public interface OnCategoryMediaItemListReceivedListener extends OnMediaItemListReceivedListener {
        void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse response, Request request);
    }

    /**
     * This adds an overload of onCategoryListReceived that takes AdvancedCategoryResponse.
     * Implementers must supply both signatures.
     */
    public interface OnAdvancedCategoryListReceivedListener extends OnCategoryListReceivedListener {
        void onCategoryListReceived(AdvancedCategoryResponse response, Request request);
    }

    /**
     * Package-private, unlike the other listener interfaces.
     */
    interface OnMediaTypeReceivedListener extends Listener {
        void onMediaTypeReceived(boolean response, Request request);
    }

    /**
     * Attribute-taking variants over the controller passed in. Each call comes in two forms: one
     * takes a listener and returns a request object, the other blocks and throws
     * MetadataException.
     */
    public static class AdvancedMetadata {
        private final MetadataController controller;

        public AdvancedMetadata(MetadataController controller) {
            this.controller = controller;
        }

        public RequestCategory getCategories(String categoryId, CategoryRequestAttrs attrs,
                OnAdvancedCategoryListReceivedListener listener) {
            return controller.getCategories(categoryId, attrs, listener);
        }

        public AdvancedCategoryResponse getCategories(String categoryId, CategoryRequestAttrs attrs) throws MetadataException {
            return controller.getCategories(categoryId, attrs);
        }

        public RequestCategory getCategoriesWithRootCategory(String categoryId, String rootCategoryId, CategoryRequestAttrs attrs,
                OnAdvancedCategoryListReceivedListener listener) {

            return controller.getCategoriesWithRootCategory(categoryId, rootCategoryId, attrs, listener);
        }

        public AdvancedCategoryResponse getCategoriesWithRootCategory(String categoryId, String rootCategoryId, CategoryRequestAttrs attrs)
                throws MetadataException {
            return controller.getCategoriesWithRootCategory(categoryId, rootCategoryId, attrs);
        }

        public RequestCategoryMedia getCategoryMediaByCategoryId(String aggKey, String categoryId, Set<String> requestedFields,
                CategoryMediaRequestAttrs categoryMediaRequestAttrs, OnAdvancedMediaResponseListReceivedListener listener) {
            return controller.getCategoryMediaByCategoryId(aggKey, categoryId, requestedFields, categoryMediaRequestAttrs, listener);
        }

        public MediaResponse getCategoryMediaByCategoryId(String aggKey, String categoryId, Set<String> requestedFields,
                CategoryMediaRequestAttrs categoryMediaRequestAttrs) throws MetadataException {
            return controller.getCategoryMediaByCategoryId(aggKey, categoryId, requestedFields, categoryMediaRequestAttrs);
        }

        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String aggKey, Set<String> requestedFields,
                CategoryMediaRequestAttrs categoryMediaRequestAttrs, OnCategoryMediaItemListReceivedListener listener) {
            return controller.getCategoryMediaByCategoryIds(categoryIds, aggKey, requestedFields, categoryMediaRequestAttrs, listener);
        }

        public AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> categoryIds, String aggKey, Set<String> requestedFields,
                CategoryMediaRequestAttrs categoryMediaRequestAttrs) throws MetadataException {
            return controller.getCategoryMediaByCategoryIds(categoryIds, aggKey, requestedFields, categoryMediaRequestAttrs);
        }

        public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields,
                MediaItemRequestAttrs mediaItemReqAttrs, OnMediaItemListReceivedListener listener) {
            return controller.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaItemReqAttrs, listener);
        }

        public MediaResponse getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, MediaItemRequestAttrs mediaItemReqAttrs)
                throws MetadataException {
            return controller.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaItemReqAttrs);
        }

        public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs attrs,
                OnAdvancedMediaResponseListReceivedListener listener) {
            return controller.getMediaMetadataByMediaUris(items, attrs, listener);
        }

        public MediaResponse getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields, MediaItemRequestAttrs attrs)
                throws MetadataException {
            return controller.getMediaMetadataByMediaUris(mediaUris, attrs);
        }

        public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                Set<String> requestedFields, OnAdvancedMediaItemListReceivedListener listener) {
            return controller.advancedMediaSearchByText(attrs, requestedFields, listener);
        }

        public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> requestedFields)
                throws MetadataException {
            return controller.advancedMediaSearchByText(attrs, requestedFields);
        }

        public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs attrs, Set<String> requestedFields) throws MetadataException {
            return controller.advancedMediaSearchByField(attrs, requestedFields);
        }

    }

    /**
     * Callers tell failures apart through getError; the message text is derived from the same
     * Error.
     */
    public static class MetadataException extends Exception {
        private Error mError;

        public Error getError() {
            return mError;
        }

        /**
         * The message comes from Error.getErrorMessage, so a null error throws
         * NullPointerException here instead of building the exception.
         */
        public MetadataException(Error error) {
            super(Error.getErrorMessage(error));
            mError = error;
        }
    }

    /**
     * Protected, so clients get instances through initService, which checks compatibility first.
     * AdvancedMetadata wraps this same controller instance, not a separate one.
     */
    protected Metadata(Context context, boolean isEnableCompression) {
        mController = new MetadataController(context, isEnableCompression);
        advancedMetadata = new AdvancedMetadata(mController);
    }

    /**
     * This is forwarded to the controller, which is shared with getAdvancedMetadata().
     */
    public void setLanguage(String language) {
        mController.setLanguage(language);
    }

    public void setSeatClass(String seatClass) {
        mController.setSeatClass(seatClass);
    }

    /**
     * The controller is released only when the garbage collector runs finalize, which may be late
     * or never. mController is null-checked because finalize can run on an object whose
     * constructor threw.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v("Metadata", "finalize()");
        if (mController != null) {
            mController.release();
        }
    }

    /**
     * Set frequentFlierTier
     * @param frequentFlierTier frequent flier tier
     * */
    public void setFrequentFlierTier(String frequentFlierTier) {
        mController.setFrequentFlierTier(frequentFlierTier);
    }

    /**
     * Initialize the Metadata service.
     * @param context      Android context
     * @param callback     Callback object from client.
     * @param inflightProxy InFlight proxy (can be null); use equivalent of new InFlight() if proxy is null
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inflightProxy) {
        String serviceName = InFlightServices.METADATA_V2_SERVICE.getServiceName();
        // If proxy is null then create a new one
        if (inflightProxy == null) {
            inflightProxy = new InFlight();
        }
        // Only proceed on a compatible match.
        if (!inflightProxy.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
            return;
        }
        // The application context is passed so the service does not keep an Activity alive.
        // Services created here always have compression turned off.
        Metadata service = new Metadata(context.getApplicationContext(), false);
        // The callback may be null. The service is then still created but handed to no one.
        if (callback != null) {
            callback.onInitServiceComplete(service, serviceName);
        }
    }

    /**
     * This request returns flattened collection of all subcategories under given parentCategoryId.
     * @param parentCategoryId Category ID to use as the parent ID.
     * @return {@link List<Category>} a list of Category objects
     * @throws MetadataException MetadataException
     */
    public List<Category> getCategories(String parentCategoryId) throws MetadataException{
        return mController.getCategories(parentCategoryId);
    }

    /**
     * This request returns flattened collection of all categories under given parentCategoryId with
     * root category id for language handling
     * @param parentCategoryId Category Id being requested and returned with all sub categories
     * @param rootCategory Root category id, one of the {@link RootCategory} values
     * @return {@link List<Category>} a list of Category objects
     * @throws MetadataException MetadataException
     */
    public List<Category> getCategoriesWithRootCategory(String parentCategoryId, String rootCategory) throws MetadataException {
        return mController.getCategoriesWithRootCategory(parentCategoryId, rootCategory);
    }

    /**
     * Returns null when the controller rejects the request, and the hierarchy is then left unset.
     * Otherwise the filter is set to the "flat" hierarchy before the request is returned to the
     * caller.
     */
    public RequestCategory getCategories(String parentCategoryId, OnCategoryListReceivedListener listener) {
        RequestCategory requestCategory = new RequestCategory(mController, listener);
        if (!mController.getCategories(requestCategory, parentCategoryId, null)) {
            return null;
        }
        requestCategory.setHierarchy("flat");
        return requestCategory;
    }

    /**
     * Get the list of categories that are associated with parentCategoryId.
     * @param parentCategoryId parentCategoryId
     * @param rootCategoryId rootCategoryId
     * @param listener  callback to be invoked
     * @return  RequestCategory object to perform additional operation on the RequestCategory
     */
    public RequestCategory getCategoriesWithRootCategory(String parentCategoryId, String rootCategoryId,
                                                         OnCategoryListReceivedListener listener) {
        return mController.getCategoriesWithRootCategory(parentCategoryId, rootCategoryId, listener);
    }

    /**
     * This request returns collection of all MediaItems directly under given categoryId.
     * @param aggregateKey Used to specify the Media object level required for the response.
     * @param categoryId ID of the desired category
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * @return {@link RequestCategoryMedia} object to perform additional operation on the request
     */
    public RequestCategoryMedia getCategoryMediaByCategoryId(String aggregateKey, String categoryId, Set<String> requestedFields,
                                                             OnMediaItemListReceivedListener listener) {

        return mController.getCategoryMediaByCategoryId(aggregateKey, categoryId, requestedFields, null, listener);
    }

    /**
     * This request returns collection of all MediaItems directly under given categoryId.
     * @param aggregateKey Used to specify the Media object level required for the response.
     * @param categoryId ID of the desired category
     * @param requestedFields Set of metadata fields being requested
     * @return {@link List<MediaItem>} a list of MediaItem objects
     * @throws MetadataException MetadataException
     */
    public List<MediaItem> getCategoryMediaByCategoryId(String aggregateKey, String categoryId, Set<String> requestedFields)
            throws MetadataException {
        return mController.getCategoryMediaByCategoryId(aggregateKey, categoryId, requestedFields);
    }

    /**
     * This request returns collection of all siblings and self MediaItems under given aggregateMediaUri.
     * @param aggregateMediaUri Contains media uri value of the media object
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * @return {@link RequestMediaAggregate} object to perform additional operation on the request
     */
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggregateMediaUri, Set<String> requestedFields,
                                                                  OnMediaItemListReceivedListener listener) {
        return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, requestedFields, listener);
    }

    /**
     * This request returns collection of all siblings and self MediaItems under given aggregateMediaUri.
     * @param aggregateMediaUri Contains media uri value of the media object
     * @param requestedFields Set of metadata fields being requested
     * @return {@link List<MediaItem>} a list of MediaItem objects
     * @throws MetadataException MetadataException
     */
    public List<MediaItem> getChildMediaByAggregateMediaUri(String aggregateMediaUri, Set<String> requestedFields)
            throws MetadataException {
        return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, requestedFields);
    }

    /**
     * This request returns MediaItem under given mediaUri.
     * @param mediaUri Media uri key
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * @return {@link RequestMediaMetadata} object to perform additional operation on the request
     */
    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields,
                                                           OnMediaItemReceivedListener listener){
        return mController.getMediaMetadataByMediaUri(mediaUri, requestedFields, listener);
    }

    /**
     * This request returns MediaItem under given mediaUri.
     * @param mediaUri Media uri key
     * @param requestedFields Set of metadata fields being requested
     * @return {@link MediaItem}
     * @throws MetadataException MetadataException
     */
    public MediaItem getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields)
            throws MetadataException {
        return mController.getMediaMetadataByMediaUri(mediaUri, requestedFields);
    }

    /**
     * This request returns MediaItems under given mediaUri array.
     * @param mediaUris collection of Media uri key
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * @return {@link RequestMediaMetadataList} object to perform additional operation on the request
     */
    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields,
                                                                OnMediaItemListReceivedListener listener){
        return mController.getMediaMetadataByMediaUris(mediaUris, requestedFields, listener);
    }

    /**
     * This request returns MediaItems under given mediaUri array.
     * @param mediaUris collection of Media uri key
     * @param requestedFields Set of metadata fields being requested
     * @return {@link List<MediaItem>} a list of MediaItem objects
     * @throws MetadataException MetadataException
     */
    public List<MediaItem> getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields)
            throws MetadataException {
        return mController.getMediaMetadataByMediaUris(mediaUris);
    }

    /**
     * This request returns a collection of MediaItems that match the search text string.
     * @param searchText User-defined search text string
     * @param aggregateKey Used to specify the Media object level required for the response
     * @param mediaType Media type of a media object
     * @param categoryId ID of the desired category
     * @param includeTranslatedFields User defined indicating whether or not translated fields should be used to search
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * */
    public RequestMediaSearchByText searchMediaByText(String searchText, String aggregateKey, MediaType mediaType,
                                                      String categoryId, boolean includeTranslatedFields,
                                                      Set<String> requestedFields,
                                                      OnMediaItemListReceivedListener listener) {
        return mController.searchMediaByText(searchText, aggregateKey, mediaType, categoryId, includeTranslatedFields,
                requestedFields, listener);
    }

    /**
     * This request returns a collection of MediaItems that match the search text string.
     * @param searchText User-defined search text string
     * @param aggregateKey Used to specify the Media object level required for the response
     * @param mediaType Media type of a media object
     * @param categoryId ID of the desired category
     * @param includeTranslatedFields User defined indicating whether or not translated fields should be used to search
     * @param requestedFields Set of metadata fields being requested
     * @return {@link List<MediaItem>} a list of MediaItem objects
     * @throws MetadataException
     * */
    public List<MediaItem> searchMediaByText(String searchText, String aggregateKey, MediaType mediaType, String categoryId,
                boolean includeTranslatedFields, Set<String> requestedFields)
            throws MetadataException {
        return mController.searchMediaByText(searchText, aggregateKey, mediaType, categoryId, includeTranslatedFields,
                requestedFields);
    }

    /**
     * This request returns a collection of MediaItems that match the search text string with media type filters.
     * @param advancedTextSearchAttrs AdvancedTextSearchAttrs object contains general text search attributes
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * */
    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields,
                                                              OnAdvancedMediaItemListReceivedListener listener) {
        return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields, listener);
    }

    /**
     * This request returns a collection of MediaItems that match the search text string with media type filters.
     * @param advancedTextSearchAttrs AdvancedTextSearchAttrs object contains general text search attributes
     * @param requestedFields Set of metadata fields being requested
     * @return {@link MediaItemsResponse}
     * @throws MetadataException
     * */
    public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields)
            throws MetadataException {
        return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields);
    }

    /**
     * This request returns a collection of MediaItems that match the various attribute fields in
     * the search criteria.
     * @param searchFieldAttrs A SearchFieldAttrs object containing a variety of
     *                         user-defined attribute fields.
     * @param requestedFields Set of metadata fields being requested
     * @param listener  callback to be invoked
     * */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields,
                                                        OnMediaItemListReceivedListener listener) {
        return mController.searchMediaByField(searchFieldAttrs, requestedFields, listener);
    }

    /**
     * This request returns MediaItems that match the various attribute fields in the search criteria.
     * @param searchFieldAttrs A SearchFieldAttrs object containing a variety of
     *                         user-defined attribute fields.
     * @return {@link List<MediaItem>} a list of MediaItem objects
     * @throws MetadataException MetadataException
     * */
    public List<MediaItem> searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields) throws MetadataException{
        return mController.searchMediaByField(searchFieldAttrs, requestedFields);
    }

    /**
     * This request returns MediaItems that match the various attribute fields in the search criteria.
     * @param searchFieldAttrs A SearchFieldAttrs object containing a variety of
     *                         user-defined attribute fields.
     * @param requestedFields Set of metadata fields being requested
     * @param listener callback to be invoked
     * @return RequestMediaSearchByField {@link RequestMediaSearchByField}
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs,
                                                        Set<String> requestedFields,
                                                        OnAdvancedMediaItemListReceivedListener listener) {
        return mController.searchMediaByField(searchFieldAttrs, requestedFields, listener);
    }

    /**
     * This request returns MediaItems that match the various attribute fields in the search criteria.
     * @param searchFieldAttrs A SearchFieldAttrs object containing a variety of
     *                         user-defined attribute fields.
     * @param requestedFields Set of metadata fields being requested
     * @return {@link MediaItemsResponse}
     * @exception MetadataException MetadataException
     * */
    public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs,
                                                         Set<String> requestedFields) throws MetadataException {
        return mController.advancedMediaSearchByField(searchFieldAttrs, requestedFields);
    }

    /**
     * This always returns the instance built in the constructor, bound to the same controller as
     * this object.
     */
    public AdvancedMetadata getAdvancedMetadata() {
        return advancedMetadata;
    }
}
