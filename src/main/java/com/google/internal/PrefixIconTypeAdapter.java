/*
 * Maps PrefixIconType constants to numeric value ids and back, through
 * JsonSymbolWriter.writeValueId and SavedPassportsFragment.readValueId. GPS is written as 151 and
 * PLACE as 2, while read accepts 78 as GPS and 94 as PLACE.
 */
package com.google.internal;

import com.dalrobex.book.network.PrefixIconType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PrefixIconTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private JsonSymbolWriter primaryTrack;

    public PrefixIconTypeAdapter(Gson gson, SavedPassportsFragment mpdEventTrack, JsonSymbolWriter primaryTrack) {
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
        // Any other non-null value keeps id -1, which is passed to writeValueId unchanged.
        int id = -1;
        if (obj == PrefixIconType.GPS) {
            id = 151;
        } else if (obj == PrefixIconType.PLACE) {
            id = 2;
        }
        this.primaryTrack.writeValueId(jsonWriter, id);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int valueId = this.mpdEventTrack.readValueId(jsonReader);
        // Any id other than 78 or 94 reads as null instead of raising an error.
        if (valueId != 78) {
            if (valueId != 94) {
                return null;
            }
            return PrefixIconType.PLACE;
        }
        return PrefixIconType.GPS;
    }
}
