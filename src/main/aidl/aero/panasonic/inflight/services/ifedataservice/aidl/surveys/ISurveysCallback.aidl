package aero.panasonic.inflight.services.ifedataservice.aidl.surveys;

import android.os.Bundle;

interface ISurveysCallback {
    void onSurveysServiceReady();
    void onSurveyRequestSuccess(String requestId, in Bundle data);
    void onSurveyRequestError(String requestId, int statusCode);
}
