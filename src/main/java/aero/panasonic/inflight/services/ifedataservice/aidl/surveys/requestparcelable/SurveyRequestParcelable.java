/*
 * Bundles a survey id, a collection id, a question id and a list of AbstractAnswerParcelable
 * answers into one Parcelable request. writeToParcel writes the three ints and then the list
 * through writeList. readFromParcel reads them back in the same order, using
 * AbstractAnswerParcelable's class loader so that each element is rebuilt through that class's
 * CREATOR. The constructor and the setter keep the caller's list by reference, and the getter
 * returns it as is.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SurveyRequestParcelable implements Parcelable {

    public static final Creator<SurveyRequestParcelable> CREATOR = new Creator<SurveyRequestParcelable>() {

        @Override
        public SurveyRequestParcelable createFromParcel(Parcel source) {
            return new SurveyRequestParcelable(source);
        }

        @Override
        public SurveyRequestParcelable[] newArray(int size) {
            return new SurveyRequestParcelable[size];
        }
    };

    private int mSurveyId;
    private int mCollectionId;
    private int mQuestionId;
    private List<AbstractAnswerParcelable> mAnswerParcelableList;

    public SurveyRequestParcelable(int surveyId, int CollectionId, int quedtionId,
            List<AbstractAnswerParcelable> answerParcelableList) {

        mSurveyId = surveyId;
        mCollectionId = CollectionId;
        mQuestionId = quedtionId;
        // The caller's list is stored, not copied, so later changes the caller makes to it show up
        // in this request.
        mAnswerParcelableList = answerParcelableList;

    }

    /**
     * @param source
     */
    public SurveyRequestParcelable(Parcel source) {
        // The list field is still null when this constructor runs, so readFromParcel always
        // allocates a fresh ArrayList here.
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
     * @return the mAnswerParcelableList
     */
    public List<AbstractAnswerParcelable> getAnswerParcelable() {
        return mAnswerParcelableList;
    }

    /**
     * @return the mCollectionId
     */
    public int getCollectionId() {
        return mCollectionId;
    }

    /**
     * @return the mQuestionId
     */
    public int getQuestionId() {
        return mQuestionId;
    }

    /**
     * @return the mSurveyId
     */
    public int getSurveyId() {
        return mSurveyId;
    }

    /**
     * @param source
     */
    public void readFromParcel(Parcel source) {
        mSurveyId = source.readInt();
        mCollectionId = source.readInt();
        mQuestionId = source.readInt();
        // readList fills an existing list, so one must be present
        if (mAnswerParcelableList == null) {
            mAnswerParcelableList = new ArrayList<AbstractAnswerParcelable>();
        }
        // The class loader lets readList resolve each element's class by name and call
        // AbstractAnswerParcelable.CREATOR for it.
        source.readList(mAnswerParcelableList, AbstractAnswerParcelable.class.getClassLoader());
    }

    /**
     * @param answerParcelableList the mAnswerParcelableList to set
     */
    public void setAnswerParcelable(List<AbstractAnswerParcelable> answerParcelableList) {
        mAnswerParcelableList = answerParcelableList;
    }

    /**
     * @param collectionId the mCollectionId to set
     */
    public void setCollectionId(int collectionId) {
        mCollectionId = collectionId;
    }

    /**
     * @param questionId the mQuestionId to set
     */
    public void setQuestionId(int questionId) {
        mQuestionId = questionId;
    }

    /**
     * @param surveyId the mSurveyId to set
     */
    public void setSurveyId(int surveyId) {
        mSurveyId = surveyId;
    }

    @Override
    public String toString() {
        // The answers print through their own toString, for example "[AbstractAnswerParcelable [
        // AnswerId = 3 ...]]".
        return "SurveyrequestParcelable [ SurveyId = " + mSurveyId + " , CollectionId = " +
                mCollectionId +
                " , QuestionId = " + mQuestionId + " , answer = " + mAnswerParcelableList + "]";
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSurveyId);
        dest.writeInt(mCollectionId);
        dest.writeInt(mQuestionId);
        // writeList writes a null list as length -1. readList then adds nothing, so a request sent
        // with a null list arrives with an empty list.
        dest.writeList(mAnswerParcelableList);
    }
}
