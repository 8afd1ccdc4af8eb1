package aero.panasonic.inflight.services.ifeservice.aidl;

parcelable EventDetail;
