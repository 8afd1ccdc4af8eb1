/*
 * Mutable model for one row of the pre-departure question list, either a section header or a
 * yes/no question with the user's answer and optional extra info. Fields are set and read only
 * through plain getters and setters with no checks. The list adapter reads the header flag to
 * choose a layout, and writes the answer fields when the spinner is touched.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

/**
 * A single question item
 */
public class PreDepartureQuestion {

    private String mQuestion;

    /**
     * When true, the adapter inflates the header layout and puts getQuestion text in it, so the
     * answer fields go unused for that row.
     */
    private boolean mIsHeader;

    private boolean mUmrahOrHajAvailable;

    private String mHeader;

    /*Whether the user has picked an answer from the spinner*/

    private boolean isAnswerSelectedByUser;

    public boolean isUmrahOrhHajAvailable() {
        return mUmrahOrHajAvailable;
    }

    public void setUmrahOrHajAvailableStatus(boolean isHajOrUmraAvailable) {
        this.mUmrahOrHajAvailable = isHajOrUmraAvailable;
    }

    public boolean isAnswerSelectedByUser() {
        return isAnswerSelectedByUser;
    }

    public void setAnswerSelectedByUser(boolean answerSelectedByUser) {
        isAnswerSelectedByUser = answerSelectedByUser;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String mQuestion) {
        this.mQuestion = mQuestion;
    }

    public boolean isIsHeader() {
        return mIsHeader;
    }

    public void setIsHeader(boolean mIsHeader) {
        this.mIsHeader = mIsHeader;
    }


    // False = No, True = Yes
    private boolean mAnswer;

    /**
     * Boxed so it can stay null: isAcceptAnswer returns null until setAcceptAnswer is called, and
     * unboxing that into a boolean throws NullPointerException.
     */
    private Boolean mAcceptAnswer;

    private String mAdditionalInfo;

    /**
     * Reads false both for an explicit No and for no answer yet, so check isAnswerSelectedByUser
     * first.
     */
    public boolean isAnswer() {
        return mAnswer;
    }

    public void setAnswer(boolean mAnswer) {
        this.mAnswer = mAnswer;
    }

    public Boolean isAcceptAnswer() {
        return mAcceptAnswer;
    }

    public void setAcceptAnswer(Boolean mAcceptAnswer) {
        this.mAcceptAnswer = mAcceptAnswer;
    }

    public String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public void setAdditionalInfo(String mAdditionalInfo) {
        this.mAdditionalInfo = mAdditionalInfo;
    }

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        this.mHeader = header;
    }

}
