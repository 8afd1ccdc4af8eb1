/*
 * Gson adapter that reads and writes a Location as a JSON object holding its latitude and
 * longitude. Field names go through the injected FieldNameReader and FieldNameWriter, which work
 * in numeric field ids rather than strings. read turns each id back into a field, and write emits
 * one id before each value.
 */
package com.google.internal;

import com.dalrobex.book.airportpicker.Location;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class LocationTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public LocationTypeAdapter(Gson gson, FieldNameReader fieldNameReader,
                               FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object v) throws IOException {
        if (v == null) {
            jsonWriter.nullValue();
            return;
        }
        Location location = (com.dalrobex.book.airportpicker.Location) v;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Id 179 is written before latitude and 44 before longitude, while read expects 255 and 52
        // for those fields.
        fieldNameWriter.writeFieldName(jsonWriter, 179);
        TypeAdapterResolver.resolve(gson, double.class, location.latitude).write(jsonWriter,
                location.latitude);
        fieldNameWriter.writeFieldName(jsonWriter, 44);
        TypeAdapterResolver.resolve(gson, double.class, location.longitude).write(jsonWriter,
                location.longitude);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null yields a null Location; skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Location location = new Location();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            // Checked after the name is read, so peek looks at the value. A JSON null for a known
            // field is consumed and leaves that field at its default from new Location().
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 52) {
                if (readFieldId != 255) {
                    // Any unrecognised id has its value skipped, so extra fields are tolerated.
                    jsonReader.skipValue();
                } else if (z) {
                    location.latitude =((Double)gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                } else {
                    jsonReader.nextNull();
                }
            } else if (z) {
                location.longitude = ((Double) gson.getAdapter(Double.class).read(jsonReader))
                        .doubleValue();
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return location;
    }

}
