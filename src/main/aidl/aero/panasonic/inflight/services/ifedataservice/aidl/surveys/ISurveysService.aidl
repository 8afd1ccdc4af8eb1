package aero.panasonic.inflight.services.ifedataservice.aidl.surveys;

import android.os.Bundle;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;

interface ISurveysService {
    boolean isCompatible(int clientSdkVersion);
    void registerSurveysCallback(int callbackId, ISurveysCallback callback);
    String sendSurveyRequest(in Bundle extras, int callbackId);
    String sendSurveySummaryRequest(in Bundle extras, int callbackId);
    SurveyQuestionCollection getQuestions(in Bundle extras, int callbackId);
    String isNextAvailable(in Bundle data, int callbackId);
    String isPreviousAvailable(in Bundle data, int callbackId);
    String getNext(in Bundle data, int callbackId);
    String getPrevious(in Bundle data, int callbackId);
    void saveAnswers(in SurveyRequestParcelable surveyRequestParcelable, int callbackId);
    String submitSurvey(in Bundle extras, int callbackId);
}
