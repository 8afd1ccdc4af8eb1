package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable;

parcelable SurveyRequestParcelable;
