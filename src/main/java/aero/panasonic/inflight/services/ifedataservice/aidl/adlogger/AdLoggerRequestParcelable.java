/*
 * Carries one advertisement log event to the data service: a RequestType with an ad id, zone path,
 * destination type, language, elapsed duration and an integer event type. The item constructor
 * copies these from an AdvertisementItem, fixing the destination type and turning the item's event
 * type into its enum ordinal. The Parcel constructor restores all of them through readFromParcel.
 * writeToParcel and readFromParcel use one order in which destinationType comes before language,
 * unlike the field declarations, so the two methods must be changed together.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class AdLoggerRequestParcelable implements Parcelable {
    private String adId = "";
    private String zonePath = "";
    private String language = "";
    private String destinationType = "";
    /**
     * Starts at -1, but both constructors overwrite it, one from the item and one from the parcel.
     */
    private long elapsedDuration = -1;
    /**
     * Holds the ordinal of the item's event type enum, so reordering that enum's constants changes
     * the numbers sent.
     */
    private int eventType;
    private RequestType mRequestType;
    
    /**
     * item must be non-null; every field except destinationType is read from it.
     */
    public AdLoggerRequestParcelable(RequestType requestType, AdvertisementItem item) {
        this.mRequestType = requestType;
        this.adId = item.getAdvertisementId();
        this.zonePath = item.getZonePath();
        // Always "impression" whatever the item holds; setDestinationType can change it
        // afterwards.
        this.destinationType = "impression";
        this.language = item.getLanguage();
        this.elapsedDuration = item.getElapsedDuration();
        // The enum's position is sent, not its name; for example, the third constant travels as 2.
        this.eventType = item.getEventType().ordinal();
        
    }

    public AdLoggerRequestParcelable(Parcel parcel) {
        readFromParcel(parcel);
    }
    
    /**
     * Same order as writeToParcel: type id, ad id, zone path, destination type, language, then the
     * long duration and the int event type.
     */
    public void readFromParcel(Parcel parcel) {
        mRequestType = RequestType.getRequestTypeById(parcel.readInt());
        adId = parcel.readString();
        zonePath = parcel.readString();
        destinationType = parcel.readString();
        language = parcel.readString();
        elapsedDuration = parcel.readLong();
        eventType = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // mRequestType must be non-null, because its id is read directly.
        parcel.writeInt(mRequestType.getRequestTypeId());
        parcel.writeString(adId);
        parcel.writeString(zonePath);
        parcel.writeString(destinationType);
        parcel.writeString(language);
        parcel.writeLong(elapsedDuration);
        parcel.writeInt(eventType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "AdLoggerRequestParcelable [RequestType="+ mRequestType + 
        		", Ad id = " + adId + ", zone path = " + zonePath + ", type = " + destinationType + ", Elapsed duration = " + elapsedDuration + 
        		", Event type = " + eventType + " ]";
    }

    /**
     * @return the mRequestType
     */
    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * @param mRequestType the mRequestType to set
     */
    public void setRequestType(RequestType mRequestType) {
        this.mRequestType = mRequestType;
    }

    /**
     * @return the adId
     */
    public String getAdId() {
        return adId;
    }

    /**
     * @param adId the adId to set
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }


    /**
     * @return the elapsedDuration
     */
    public long getElapsedDuration() {
        return elapsedDuration;
    }

    /**
     * @param elapsedDuration the elapsedDuration to set
     */
    public void setElapsedDuration(long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
    }

    /**
     * @return the eventType
     */
    public int getEventType() {
        return eventType;
    }

    /**
     * @param eventType the eventType to set
     */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * @return the zonePath
     */
    public String getZonePath() {
        return zonePath;
    }

    /**
     * @param zonePath the zonePath to set
     */
    public void setZonePath(String zonePath) {
        this.zonePath = zonePath;
    }

    /**
     * @return the language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * @return the destinationType
     */
    public String getDestinationType() {
        return destinationType;
    }

    /**
     * @param destinationType the destinationType to set
     */
    public void setDestinationType( String destinationType) {
        this.destinationType = destinationType;
    }

    public static final Parcelable.Creator<AdLoggerRequestParcelable> CREATOR = new Parcelable.Creator<AdLoggerRequestParcelable>() {
        public AdLoggerRequestParcelable createFromParcel(Parcel in) {
            return new AdLoggerRequestParcelable(in);
        }

        public AdLoggerRequestParcelable[] newArray(int size) {
            return new AdLoggerRequestParcelable[size];
        }
    };
}
