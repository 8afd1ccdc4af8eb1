package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances are created only inside initService and reach the caller only through
 * onInitServiceComplete.
 */
public final class ExtvMetadataV1 {
    private static final String TAG = "ExtvMetadataV1";
    private Context context;
    private ExtvMetadataController controller;

    public static final String SDK_VERSION = "04.27.00.0";
    private static volatile Object lock = new Object();

    private ExtvMetadataV1(Context context) {
        this.context = context;
        this.controller = new ExtvMetadataController(this.context);
    }

    /**
     * Checks compatibility between service and sdk, then requests the commissioning status and reports the result
     * @param context context of the class to be used for initialization
     * @param inFlightCallback Listener to receive the result of the initialization
     * @param inFlight Inflight obj for compatibility check; a new one is used when null
     */
    public static void initService(final Context context, final IInFlightCallback inFlightCallback, InFlight inFlight) {

        final String mServiceName = InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName();
        if (inFlight == null){
            inFlight = new InFlight();
        }
        // When the check fails, this method returns without calling inFlightCallback itself.
        if (!(inFlight.checkCompatibility(context, mServiceName, SDK_VERSION, inFlightCallback))) {
            return;
        }

        // The application context is kept rather than the caller's context, so the service does
        // not hold a reference to a shorter-lived context.
        final ExtvMetadataV1 service = new ExtvMetadataV1(context.getApplicationContext());

        CommissioningStatusListener mStatusListener = new CommissioningStatusListener() {
            @Override
            public void onCommissioningStatusReceived(CommissioningStatus response) {
                // Only SUCCESSFUL hands the service out. Every other status, including
                // IN_PROGRESS, fails initialisation with ERROR_SERVICE_UNAVAILABLE.
                if (response == CommissioningStatus.SUCCESSFUL) {
                    if (inFlightCallback != null) {
                        inFlightCallback.onInitServiceComplete(service, mServiceName);
                    }
                } else {
                    if (inFlightCallback != null) {
                        inFlightCallback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                    }
                }
            }

            @Override
            public void onExtvMetadataError(Error error) {
                if (inFlightCallback != null) {
                    inFlightCallback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
            }
        };

        // The status listener is the only way initService reports back to inFlightCallback after
        // the compatibility check passes.
        service.controller.getCommissioningStatus(mStatusListener);
    }

    /**
     * This interface has methods used to receive the commissioning status.
     *
     */
    interface CommissioningStatusListener extends Listener {
        public void onCommissioningStatusReceived(CommissioningStatus response);
    }

    /**
     * Each request returns its result through the given listener. Because every listener extends
     * Listener, errors come back through onExtvMetadataError.
     */
    public void getStationStatus(int stationId, StationStatusListener objStationStatusReceiver) {
        this.controller.getStationStatus(stationId, objStationStatusReceiver);
    }

    public void getAvailableStations(AvailableStationInfoListener objAvailableStationInfoReceiver) {
        this.controller.getAvailableStations(objAvailableStationInfoReceiver);
    }

    public void getStationPosterImage(int stationId, ImageDimension dimensions, PosterImageListener objPosterImageReceiver) {
        this.controller.getStationPosterImage(stationId, dimensions, objPosterImageReceiver);
    }

    public void getStationSynopsisImage(int stationId, ImageDimension dimensions,
                                        SynopsisImageListener objSynopsisImageReceiver) {
        this.controller.getStationSynopsisImage(stationId, dimensions, objSynopsisImageReceiver);
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
    }

    public void setStationListingChangedListener(StationListingChangedListener listener) {
        this.controller.setStationListingChangedListener(listener);
    }

    /**
     * This Interface has methods used for callbacks related to onStationListingChangedEvent event. <br>
     *
     */
    public interface StationListingChangedListener extends Listener{
        public abstract void onStationListingChanged();

    }

    /**
     * This Interface has methods used for callbacks related to querying the status of a specific station.<br>
     *
     */
    public interface StationStatusListener extends Listener {
        public abstract void onStationStatusReceived(Bundle stationStatusReceived);

    }

    /**
     * This Interface has methods used for callbacks related to querying for the information of all valid stations. <br>
     *
     */
    public interface AvailableStationInfoListener extends Listener {
        public abstract void onAvailableStationInfoReceived(List<StationInfo> objList);
    }

    /**
     * This Interface has methods used for callbacks related to getting of the image for a specific station.<br>
     *
     */
    public interface PosterImageListener extends Listener {
        public abstract void onPosterImageReceived(Bitmap objPosterImage);
    }

    /**
     * This Interface has methods used for callbacks related to querying for the synopsis image of the specific station.<br>
     *
     */
    public interface SynopsisImageListener extends Listener {
        public abstract void onSynopsisImageReceived(Bitmap objSynopsisImage);
    }

    /**
     * This is the base class containing method to notify ExtvMetadata error.
     *
     */
    public interface Listener {
        /**
         * Called when an error occurs during ExtvMetadata requests.
         * @param error Returns the error code
         */
        void onExtvMetadataError(Error error);
    }

    /**
     * This class is used to return data of the station to the user.
     *
     */
    public static class StationInfo {
        private int stationId;
        private String callSign;
        private boolean dynamic;
        private String mediaUri;
        private ArrayList<String> audioLanguages;
        private HashMap<String, String> titles;
        private HashMap<String, String> descriptions;
        private StationType stationType;
        private ArrayList<String> posterSizeSelector;
        private ArrayList<String> synopsisSizeSelector;

        private Map<String, String> posterSizeSelectorMap;
        private Map<String, String> synopsisSizeSelectorMap;


        public StationInfo(int stationId, String callSign, boolean dynamic,
                           String mediaUri, ArrayList<String> audioLanguages, HashMap<String, String> titles, HashMap<String, String> descriptions,
                           StationType stationType, String source,
                           ArrayList<String> posterSizeSelector,
                           ArrayList<String> synopsisSizeSelector,
                           Map<String, String> posterSizeSelectorMap,
                           Map<String, String> synopsisSizeSelectorMap) {
            this.stationId = stationId;
            this.callSign = callSign;
            this.dynamic = dynamic;
            this.mediaUri = mediaUri;
            this.audioLanguages = audioLanguages;
            this.titles = titles;
            this.descriptions = descriptions;
            this.stationType = stationType;

            this.posterSizeSelector = posterSizeSelector;
            this.synopsisSizeSelector = synopsisSizeSelector;
            this.posterSizeSelectorMap = posterSizeSelectorMap;
            this.synopsisSizeSelectorMap = synopsisSizeSelectorMap;
        }

        public ArrayList<String> getAudioLang() {
            return audioLanguages;
        }

        /**
         * @return the callSign
         */
        public String getCallSign() {
            return callSign;
        }

        /**
         * @return the description
         */
        public String getDescription(String languageCode) {
            String desc = "";
            if(this.descriptions != null){
                if(languageCode==null||languageCode.isEmpty()||!this.descriptions.containsKey(languageCode)){
                    Iterator<String> itr = this.descriptions.keySet().iterator();
                    if(itr!=null && itr.hasNext()){
                        desc = this.descriptions.get(itr.next());
                    }
                }else if(this.descriptions.containsKey(languageCode)){
                    // Can still return null if the stored value for this key is null.
                    desc = this.descriptions.get(languageCode);
                }
            }
            return desc;
        }

        /**
         * @return the mediaUri
         */
        public String getMediaUri() {
            return mediaUri;
        }

        public ArrayList<String> getPosterSizeSelector() {
            return posterSizeSelector;
        }

        public Map<String, String> getPosterSizeSelectorMap() {
            return posterSizeSelectorMap;
        }
        /**
         * This method returns the unique station Id which can be used to request Station status,
         * Station Poster and Synopsis image.
         *
         * @return station Id
         */
        public int getStationId() {
            return stationId;
        }

        public StationType getStationType() {
            return stationType;
        }

        public ArrayList<String> getSynopsisSizeSelector() {
            return synopsisSizeSelector;
        }

        public Map<String, String> getSynopsisSizeSelectorMap() {
            return synopsisSizeSelectorMap;
        }
        /**
         * @return the titles
         */
        public String getTitles(String languageCode) {
            String title = "";
            if(this.titles != null){
                if(languageCode==null||languageCode.isEmpty()||!this.titles.containsKey(languageCode)){
                    Iterator<String> itr = this.titles.keySet().iterator();
                    if (itr!=null && itr.hasNext()){
                        title = this.titles.get(itr.next());
                    }
                }else if(this.titles.containsKey(languageCode)){
                    title = this.titles.get(languageCode);
                }
            }
            return title;
        }

        public boolean isDynamic() {
            return dynamic;
        }

        protected void setAudioLang(ArrayList<String> audioLang) {
            this.audioLanguages = audioLang;
        }

        /**
         * @param callSign
         *            the callSign to set
         */
        protected void setCallSign(String callSign) {
            this.callSign = callSign;
        }

        /**
         * @param description
         *            the description to set
         */
        protected void setDescription(HashMap<String, String> description) {
            this.descriptions = description;
        }

        /**
         * @param isDynamic
         *            the isDynamic to set
         */
        protected void setIsDynamic(boolean isDynamic) {
            this.dynamic = isDynamic;
        }

        /**
         * @param mediaUri
         *            the mediaUri to set
         */
        protected void setMediaUri(String mediaUri) {
            this.mediaUri = mediaUri;
        }

        protected void setPosterSizeSelector(ArrayList<String> posterSizeSelector) {
            this.posterSizeSelector = posterSizeSelector;
        }

        protected void setPosterSizeSelectorMap(Map<String, String> posterSizeSelectorMap) {
            this.posterSizeSelectorMap = posterSizeSelectorMap;
        }

        /**
         * This method sets values of the station id.
         *
         * @param stationId the unique station id to set
         */
        protected void setStationId(int stationId) {
            this.stationId = stationId;
        }

        protected void setStationType(StationType stationType) {
            this.stationType = stationType;
        }

        protected void setSynopsisSizeSelector(ArrayList<String> synopsisSizeSelector) {
            this.synopsisSizeSelector = synopsisSizeSelector;
        }

        protected void setSynopsisSizeSelectorMap(Map<String, String> synopsisSizeSelectorMap) {
            this.synopsisSizeSelectorMap = synopsisSizeSelectorMap;
        }
        /**
         * @param titles
         *            the titles to set
         */
        protected void setTitles(HashMap<String, String> titles) {
            this.titles = titles;
        }

        @Override
        public String toString() {
            return "StationId: " + stationId + ", Call Sign: " + callSign
                    + ", Is Dynamic: " + dynamic
                    + ", MediaUri: " + mediaUri
                    + ", Audio languages: " + audioLanguages
                    + ", Titles: " + titles
                    + ", Description: " + descriptions
                    + ", Station Type: " + (stationType == null ? null : stationType.getStationType())
                    + ", Poster size selector: "+posterSizeSelector
                    + ", Synopsis size selector: "+synopsisSizeSelector
                    + ", Poster size selector map: "+posterSizeSelectorMap
                    + ", Synopsis size selector map: "+synopsisSizeSelectorMap;
        }
    }

    /**
     * This enum has values which define the station type. This can have values as Audio, Video or Audio Video.<br>
     *
     */
    public enum StationType {
        AUDIO("Audio"),
        VIDEO("Video"),
        AUDIO_VIDEO("Audio Video");

        private String mStatus;

        private StationType() {
        }

        StationType(String s) {
            this.mStatus = s;
        }

        protected final String getStationType() {
            return mStatus;
        }
    }

    /**
     * Each constant carries a display text, for example "NotAuthorized" for NOT_AUTHORIZED.
     */
    public enum StationStatus{
        OK("OK"),
        BLOCKED("Blocked"),
        NOT_AUTHORIZED("NotAuthorized"),
        TV_BLOCKED("TVBlocked"),
        SIGNAL_LOSS("SignalLoss"),
        NOT_PRESENT("NotPresent"),
        INVALID("Invalid");

        private String mStatus;

        private StationStatus() {
        }

        StationStatus(String s) {
            this.mStatus = s;
        }

        protected final String getStationStatus() {
            return mStatus;
        }
    }

    /**
     * This enum has values which define the commissioning status. This can have values as Successful, Failed, In Progress,<br>
     * Revoked, Not Commissioned and Expired.<br>
     *
     */
    public enum CommissioningStatus {
        SUCCESSFUL("Successful"),
        FAILED("Failed"),
        IN_PROGRESS("InProgress"),
        REVOKED("Revoked"),
        NOT_COMMISSIONED("NotCommissioned"),
        EXPIRED("Expired");

        private String mStatus;

        private CommissioningStatus() {
        }

        CommissioningStatus(String s) {
            this.mStatus = s;
        }

        /**
         * valueOf matches constant names such as "IN_PROGRESS", not display texts such as
         * "InProgress". An unknown name throws IllegalArgumentException and null throws
         * NullPointerException.
         */
        protected static CommissioningStatus getCommissioningStatus(String s){
            return valueOf(s);
        }

        protected final String getCommissioningStatus() {
            return mStatus;
        }
    }

    /**
     * This class has methods to return the exception occurred during the request.<br>
     *
     */
    public static class ExtvMetadataException extends Exception {
        private Error mError;
        public ExtvMetadataException(Error error) {
            super(Error.getErrorMessage(error));
            mError = error;
        }

        public Error getError() {
            return mError;
        }
    }

    /**
     * This enum has values corresponding to the errors.<br>
     *
     */
    public enum Error {
        /**
         * General server side Error.
         */
        ERROR_SERVER_ERROR,
        /**
         * Service not found
         */
        ERROR_SERVICE_NOT_FOUND,
        /**
         * Metadata request was not successful due to missing required field
         */
        ERROR_REQUIRED_FIELD_MISSING,
        /**
         * Unknown error
         */
        UNKNOWN_ERROR;

        public final int getErrorId() {
            return this.ordinal();
        }

        /**
         * Throws ArrayIndexOutOfBoundsException for any id outside 0 to 3.
         */
        public static Error getExtvMetadataErrorById(int i) {
            return values()[i];
        }

        /**
         * A null error throws NullPointerException at the switch. UNKNOWN_ERROR falls through to
         * the default message.
         */
        public static String getErrorMessage(Error error) {
            switch (error) {
                case ERROR_SERVER_ERROR:
                    return ERROR_SERVER_DESCRIPTION;

                case ERROR_SERVICE_NOT_FOUND:
                    return ERROR_SERVICE_NOT_FOUND_DESCRIPTION;

                case ERROR_REQUIRED_FIELD_MISSING:
                    return ERROR_REQUIRED_FIELD_MISSING_DESCRIPTION;

                default:
                    return ERROR_CODE_INVALID_DESCRIPTION;
            }
        }

        private static final String ERROR_SERVER_DESCRIPTION = "General server side error.";

        private static final String ERROR_SERVICE_NOT_FOUND_DESCRIPTION = "Service not found";

        private static final String ERROR_REQUIRED_FIELD_MISSING_DESCRIPTION = "Metadata request was not successful due to missing required field.";

        private static final String ERROR_CODE_INVALID_DESCRIPTION = "Error code not found.";
    };
}
