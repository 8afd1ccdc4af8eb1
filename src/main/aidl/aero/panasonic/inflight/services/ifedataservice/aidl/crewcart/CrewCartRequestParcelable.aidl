package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;

parcelable CrewCartRequestParcelable;
