package com.google.internal;

import com.dalrobex.book.network.StationType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StationTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private JsonSymbolWriter primaryTrack;

    public StationTypeAdapter(Gson gson, SavedPassportsFragment mpdEventTrack, JsonSymbolWriter primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = mpdEventTrack;
        this.primaryTrack = primaryTrack;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Constants without a mapping are written as id -1.
        int id = -1;
        if (obj == StationType.BUS) {
            id = 224;
        } else if (obj == StationType.AIRPORT) {
            id = 205;
        } else if (obj == StationType.PLACES) {
            id = 176;
        } else if (obj == StationType.TRAIN) {
            id = 240;
        }
        this.primaryTrack.writeValueId(jsonWriter, id);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Read ids are 25 PLACES, 181 BUS, 184 AIRPORT and 218 TRAIN. Anything else yields null
        // rather than an error.
        int valueId = this.mpdEventTrack.readValueId(jsonReader);
        if (valueId != 25) {
            if (valueId != 181) {
                if (valueId != 184) {
                    if (valueId != 218) {
                        return null;
                    }
                    return StationType.TRAIN;
                }
                return StationType.AIRPORT;
            }
            return StationType.BUS;
        }
        return StationType.PLACES;
    }
}
