/*
 * Gson adapter for ErrorModels.Aircraftserializer, using the same number-keyed pattern for its two
 * String fields. write goes through primaryTrack, calling it with 193 before errorMessage and 62
 * before getSegmentIndex. read asks mpdEventTrack for a number per member: 133 fills errorMessage,
 * 151 fills getSegmentIndex, and any other number is skipped.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class VectorComponent extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public VectorComponent(Gson gson, SavedPassportsFragment mpdEventTrack, accessgetBinding primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = mpdEventTrack;
        this.primaryTrack = primaryTrack;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Throws ClassCastException unless value is an ErrorModels.Aircraftserializer.
        ErrorModels.Aircraftserializer model = (ErrorModels.Aircraftserializer) value;
        Gson gson = this.gson;
        accessgetBinding primaryTrack = this.primaryTrack;
        writer.beginObject();
        // Each Aircraft call must leave a property name on the writer, because JsonWriter refuses
        // unnamed values inside an object.
        primaryTrack.Aircraft(writer, 193);
        String errorMessage = model.errorMessage;
        TypeAdapterLookup.deserialize(gson, String.class, errorMessage).write(writer, errorMessage);
        primaryTrack.Aircraft(writer, 62);
        String segmentIndex = model.getSegmentIndex;
        TypeAdapterLookup.deserialize(gson, String.class, segmentIndex).write(writer, segmentIndex);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null yields null rather than an empty model.
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A member missing from the input leaves its field at the constructor's value.
        ErrorModels.Aircraftserializer model = new ErrorModels.Aircraftserializer();
        Gson gson = this.gson;
        SavedPassportsFragment mpdEventTrack = this.mpdEventTrack;
        reader.beginObject();
        while (reader.hasNext()) {
            // AlignmentStart must consume the member name, or the peek below would see NAME and
            // treat a null value as present.
            int fieldIndex = mpdEventTrack.AlignmentStart(reader);
            boolean hasValue = reader.peek() != com.google.gson.stream.JsonToken.NULL;
            // A known field holding JSON null leaves the switch and is consumed by nextNull() below.
            switch (fieldIndex) {
                case 133:
                    // A null value sets the field to null, then falls to nextNull(), which
                    // consumes the null token. For example, {"m": null} mapped to 133 leaves
                    // errorMessage null.
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        model.errorMessage = (String) adapter.read(reader);
                        continue;
                    } else {
                        model.errorMessage = null;
                    }
                    break;
                case 151:
                    if (hasValue) {
                        TypeAdapter adapter2 = gson.getAdapter(String.class);
                        model.getSegmentIndex = (String) adapter2.read(reader);
                        continue;
                    } else {
                        model.getSegmentIndex = null;
                    }
                    break;
                default:
                    // Unknown members, including nulls, are skipped here and never reach
                    // nextNull().
                    reader.skipValue();
                    continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return model;
    }
}
