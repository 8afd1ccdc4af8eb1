package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

parcelable SurveyQuestionCollection;
