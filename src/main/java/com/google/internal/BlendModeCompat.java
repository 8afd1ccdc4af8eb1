/*
 * Gson TypeAdapter for PromotionalCodeWebSearchParameters. write emits null for a null value and
 * an empty JSON object otherwise. read turns a JSON null into null. For any other value, read
 * passes the reader and the stored SavedPassportsFragment to the static
 * PromotionalCodeWebSearchParameters.deserialize and then returns the instance it created before
 * that call.
 */
package com.google.internal;

import com.dalrobex.book.navigation.params.PromotionalCodeWebSearchParameters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BlendModeCompat extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private AdapterContext primaryTrack;

    public BlendModeCompat(Gson gson, SavedPassportsFragment savedPassportsFragment, AdapterContext adapterContext) {
        this.gson = gson;
        this.mpdEventTrack = savedPassportsFragment;
        this.primaryTrack = adapterContext;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is written as a JSON null, so the adapter works for nullable fields.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PromotionalCodeWebSearchParameters promotionalCodeWebSearchParameters = (PromotionalCodeWebSearchParameters) obj;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, leaving the reader positioned at the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PromotionalCodeWebSearchParameters promotionalCodeWebSearchParameters = new PromotionalCodeWebSearchParameters();
        PromotionalCodeWebSearchParameters.deserialize(jsonReader, this.mpdEventTrack);
        return promotionalCodeWebSearchParameters;
    }
}
