/*
 * Converts SearchType values to and from JSON through Gson by way of int codes: write maps the
 * enum to a code and hands it to primaryTrack, and read takes a code from mpdEventTrack and maps
 * it back.
 */
package com.google.internal;

import com.dalrobex.book.navigation.params.SearchType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OperationCanceledException extends TypeAdapter implements r8lambdaLCWaozF7IgXy7NLmAowhM3cVvQ {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public OperationCanceledException(Gson gson, SavedPassportsFragment mpdEventTrack, accessgetBinding primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = mpdEventTrack;
        this.primaryTrack = primaryTrack;
    }


    public final void write(JsonWriter jsonWriter, Object searchType) throws IOException {
        if (searchType == null) {
            jsonWriter.nullValue();
        } else {
            // MULTI_CITY writes 27, RETURN writes 74 and ONE_WAY writes 81; any other non-null
            // value writes -1.
            this.primaryTrack.Aircraftserializer(jsonWriter, searchType == SearchType.MULTI_CITY ? 27 : searchType == SearchType.RETURN ? 74 : searchType == SearchType.ONE_WAY ? 81 : -1);
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        int code = this.mpdEventTrack.AlignmentCompanion(jsonReader);
        // Reading uses its own table, separate from write: 134, 161 and 225 map to ONE_WAY,
        // MULTI_CITY and RETURN, and any other code reads as null.
        if (code == 134) {
            return SearchType.ONE_WAY;
        }
        if (code == 161) {
            return SearchType.MULTI_CITY;
        }
        if (code != 225) {
            return null;
        }
        return SearchType.RETURN;
    }
}
