/*
 * Carries a recommendation request across the binder boundary as a Parcelable. writeToParcel
 * flattens the fields, and CREATOR rebuilds an object through the protected Parcel constructor;
 * the service stub invokes CREATOR when a sendRecommendationRequest transaction flags a request as
 * present. Parcel data has no field names, so the writer and the reader must keep the same field
 * order and types. Getters expose the stored values, and no setters are shown.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A recommendation request as it travels to the data service: what to recommend for, what to
 * leave out and how many items to return. A negative maximum rating means no rating limit; a limit
 * of zero means the server's default count.
 */
public class RecommendationRequestParcelable implements Parcelable {
    private RequestType requestType;
    private String contentType;
    /**
     * The lists start empty rather than null because the Parcel constructor fills them in place
     * with readStringList, which runs after these initialisers.
     */
    private List<String> mediaUris = new ArrayList<>();
    private List<String> blackListedMediaUris = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private String pairedSeatNumber;
    private int mediaResponseLimit;
    private int popularMediaResponseLimit;
    private int recommendedMediaResponseLimit;
    /**
     * -1 is only the initial value; the Parcel constructor overwrites it with the int that was
     * sent.
     */
    private int maxRating = -1;
    private String responseFields;

    protected RecommendationRequestParcelable(Parcel parcel) {
        // The request type travels as its integer id and is mapped back through
        // RequestType.getRequestTypeById. The reads follow writeToParcel exactly: int, string,
        // three string lists, string, four ints, string.
        requestType = RequestType.getRequestTypeById(parcel.readInt());
        contentType = parcel.readString();
        parcel.readStringList(mediaUris);
        parcel.readStringList(blackListedMediaUris);
        parcel.readStringList(categories);
        pairedSeatNumber = parcel.readString();
        mediaResponseLimit = parcel.readInt();
        popularMediaResponseLimit = parcel.readInt();
        recommendedMediaResponseLimit = parcel.readInt();
        maxRating = parcel.readInt();
        responseFields = parcel.readString();
    }

    /**
     * Written in the order the parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(requestType.getRequestTypeId());
        parcel.writeString(contentType);
        parcel.writeStringList(mediaUris);
        parcel.writeStringList(blackListedMediaUris);
        parcel.writeStringList(categories);
        parcel.writeString(pairedSeatNumber);
        parcel.writeInt(mediaResponseLimit);
        parcel.writeInt(popularMediaResponseLimit);
        parcel.writeInt(recommendedMediaResponseLimit);
        parcel.writeInt(maxRating);
        parcel.writeString(responseFields);
    }

    @Override
    public int describeContents() {
        // 0 means the written data contains no flagged special contents such as file descriptors.
        return 0;
    }

    public String getContentType() {
        return contentType;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    /** The media the similar-media request looks for relatives of. */
    public List<String> getMediaUris() {
        // Returns the list held by this object itself, so changes made through it alter the
        // request.
        return mediaUris;
    }

    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    public int getMediaResponseLimit() {
        return mediaResponseLimit;
    }

    public int getPopularMediaResponseLimit() {
        return popularMediaResponseLimit;
    }

    public int getRecommendedMediaResponseLimit() {
        return recommendedMediaResponseLimit;
    }

    public int getMaxRating() {
        return maxRating;
    }

    public String getResponseFields() {
        return responseFields;
    }

    /**
     * Parcelable expects this static field. createFromParcel builds one request from the Parcel,
     * and newArray makes a typed array of the given size for array unmarshalling.
     */
    public static final Parcelable.Creator<RecommendationRequestParcelable> CREATOR =
            new Parcelable.Creator<RecommendationRequestParcelable>() {
                public RecommendationRequestParcelable createFromParcel(Parcel in) {
                    return new RecommendationRequestParcelable(in);
                }

                public RecommendationRequestParcelable[] newArray(int size) {
                    return new RecommendationRequestParcelable[size];
                }
            };
}
