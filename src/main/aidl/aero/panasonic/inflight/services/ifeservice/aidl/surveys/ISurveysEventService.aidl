package aero.panasonic.inflight.services.ifeservice.aidl.surveys;

import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;

interface ISurveysEventService {
    void registerSurveyEventController(int eventId, ISurveyEventCallback callback);
    void subscribeSurveyEvent(int eventId, ISurveyEventCallback callback);
    void unsubscribeSurveyEvent(int eventId, ISurveyEventCallback callback);
    void unregisterSurveyEventController(int eventId);
}
