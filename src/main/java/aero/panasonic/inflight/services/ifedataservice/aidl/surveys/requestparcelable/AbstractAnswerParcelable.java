/*
 * Carries one survey answer (an integer id, its text and a second "other" text) across Android
 * Binder as a Parcelable. writeToParcel and readFromParcel use one fixed field order: int, then
 * string, then string. CREATOR rebuilds instances through the Parcel constructor, so all three
 * must change together. The two-argument constructor leaves the other text null until
 * setOtherAnswerText is called.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractAnswerParcelable implements Parcelable {

    /**
     * The framework looks this up when a parcel names this class, for example while
     * SurveyRequestParcelable.readFromParcel reads its answer list, and builds each element
     * through the Parcel constructor.
     */
    public static final Creator<AbstractAnswerParcelable> CREATOR = new Creator<AbstractAnswerParcelable>() {

        @Override
        public AbstractAnswerParcelable createFromParcel(Parcel source) {
            return new AbstractAnswerParcelable(source);
        }

        @Override
        public AbstractAnswerParcelable[] newArray(int size) {
            return new AbstractAnswerParcelable[size];
        }
    };

    private int mAnswerId;
    private String mText;
    private String mOtherText;

    public AbstractAnswerParcelable(int answerId, String text) {
        mAnswerId = answerId;
        mText = text;
    }

    public AbstractAnswerParcelable(Parcel source) {
        readFromParcel(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the mAnswerId
     */
    public int getAnswerId() {
        return mAnswerId;
    }

    /**
     * @return the mText
     */
    public String getAnswerText() {
        return mText;
    }

    /**
     * @return the mOtherText
     */
    public String getOtherAnswerText() {
        return mOtherText;
    }

    /**
     * @param source
     */
    public void readFromParcel(Parcel source) {
        // The read order must match writeToParcel exactly, because Parcel values carry no field
        // names. A null string that was written reads back as null.
        mAnswerId = source.readInt();
        mText = source.readString();
        mOtherText = source.readString();
    }

    /**
     * @param answerId the mAnswerId to set
     */
    public void setAnswerId(int answerId) {
        mAnswerId = answerId;
    }

    /**
     * @param text the mText to set
     */
    public void setAnswerText(String text) {
        mText = text;
    }

    /**
     * @param text the mOtherText to set
     */
    public void setOtherAnswerText(String text) {
        mOtherText = text;
    }

    @Override
    public String toString() {
        return "AbstractAnswerParcelable [ AnswerId = " + mAnswerId + " Text = " + mText +
                " OtherText = " + mOtherText +
                "]";
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (id, text, other text) is the wire format that readFromParcel expects.
        // Reordering either method without the other makes every field after the change read
        // wrong.
        dest.writeInt(mAnswerId);
        dest.writeString(mText);
        dest.writeString(mOtherText);
    }
}
