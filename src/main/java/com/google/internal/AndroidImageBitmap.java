package com.google.internal;

public final class AndroidImageBitmap<T> implements takeOrElseDxMtmZc<T> {
    public final Throwable setPlaylistParserFactory;

    public AndroidImageBitmap(Throwable th) {
        // The throwable goes through a check with an empty message before it is stored.
        CanadaPermanentResidentRequest.AircraftCompanion(th, "");
        this.setPlaylistParserFactory = th;
    }
}
