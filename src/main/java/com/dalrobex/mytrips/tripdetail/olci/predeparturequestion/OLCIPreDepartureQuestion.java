/*
 * Holds one pre-departure check-in question: its text, its category, whether it must be answered,
 * whether the user accepted it, and extra information text. It can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them (text, accepted flag, type ordinal, extra info, mandatory flag), so
 * the two must always change together. After construction, only the accepted flag can be changed,
 * through setAccepted.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.os.Parcel;
import android.os.Parcelable;

public class OLCIPreDepartureQuestion implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<OLCIPreDepartureQuestion> CREATOR = new Creator<OLCIPreDepartureQuestion>() {
        @Override
        public OLCIPreDepartureQuestion createFromParcel(Parcel in) {
            return new OLCIPreDepartureQuestion(in);
        }

        @Override
        public OLCIPreDepartureQuestion[] newArray(int size) {
            return new OLCIPreDepartureQuestion[size];
        }
    };

    private String mQuestion;

    private boolean mIsAccepted;

    private OLCIPreDepartureQuestion.TYPE_OF_QUESTION type;

    private boolean isMandatory;

    private String moreInfo;

    public OLCIPreDepartureQuestion(String question, OLCIPreDepartureQuestion.TYPE_OF_QUESTION type, boolean isMandatory, boolean isAccepted, String moreInfo) {
        // The four-argument constructor leaves mIsAccepted at its default of false, so it is set
        // only after delegating.
        this(question, type, isMandatory, moreInfo);
        mIsAccepted = isAccepted;
    }

    public OLCIPreDepartureQuestion(String question, OLCIPreDepartureQuestion.TYPE_OF_QUESTION type, boolean isMandatory, String moreInfo) {
        this.mQuestion = question;
        this.type = type;
        this.isMandatory = isMandatory;
        this.moreInfo = moreInfo;
    }

    protected OLCIPreDepartureQuestion(Parcel in) {
        mQuestion = in.readString();
        // Booleans travel as a single byte, where 1 means true and 0 means false.
        this.mIsAccepted = in.readByte() != 0;
        // The type travels as its enum ordinal. Reordering or inserting constants changes which
        // type a parcel maps back to, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        this.type = OLCIPreDepartureQuestion.TYPE_OF_QUESTION.values()[in.readInt()];
        this.moreInfo = in.readString();
        this.isMandatory = in.readByte() != 0;

    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public enum TYPE_OF_QUESTION {
        HAJ, UMRAH, UK, DANGEROUS_GOODS, STAFF_SUBLOAD, TRAVEL_DOCUMENTS, ELECTRONIC_ITEM
    }

    public String getQuestionText() {
        return mQuestion;
    }

    public boolean isAccepted() {
        return mIsAccepted;
    }

    public void setAccepted(boolean mIsAccepted) {
        this.mIsAccepted = mIsAccepted;
    }

    public OLCIPreDepartureQuestion.TYPE_OF_QUESTION getType() {
        return type;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mQuestion);
        dest.writeByte((byte) (mIsAccepted ? 1 : 0));
        // The type must be non-null here, otherwise ordinal() throws NullPointerException.
        dest.writeInt(this.type.ordinal());
        dest.writeString(this.moreInfo);
        dest.writeByte((byte) (isMandatory ? 1 : 0));
    }
}
