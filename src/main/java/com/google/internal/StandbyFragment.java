/*
 * Gson TypeAdapter that converts a Point to and from a JSON object holding its bbox, coordinates
 * and type. write resolves a delegate adapter for each field through TypeAdapterResolver and calls
 * primaryTrack with a numeric id before each one. read turns each member into an int id via
 * mpdEventTrack and dispatches on that id.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;

import java.io.IOException;
import java.util.List;

public final class StandbyFragment extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    /**
     * Turns the reader's next member into the int id that read dispatches on.
     */
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public StandbyFragment(Gson gson, SavedPassportsFragment savedPassportsFragment, accessgetBinding primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = savedPassportsFragment;
        this.primaryTrack = primaryTrack;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Point is written as a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Point point = (Point) obj;
        Gson gson = this.gson;
        accessgetBinding accessgetbinding = this.primaryTrack;
        jsonWriter.beginObject();
        if ((Object) point != point.bbox) {
            accessgetbinding.Aircraft(jsonWriter, 104);
            BoundingBox boundingBox = point.bbox;
            TypeAdapterResolver.deserialize(gson, BoundingBox.class, boundingBox).write(jsonWriter, boundingBox);
        }
        if ((Object) point != point.coordinates) {
            accessgetbinding.Aircraft(jsonWriter, 50);
            List<Double> list = point.coordinates;
            TypeAdapterResolver.getDescriptor(gson, new CoordinatesTypeToken(), list).write(jsonWriter, list);
        }
        String type = point.type;
        // type is written unconditionally, after bbox and coordinates.
        accessgetbinding.Aircraft(jsonWriter, 107);
        String pointType = point.type;
        TypeAdapterResolver.deserialize(gson, String.class, pointType).write(jsonWriter, pointType);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, not an empty Point.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Point point = new Point();
        Gson gson = this.gson;
        SavedPassportsFragment savedPassportsFragment = this.mpdEventTrack;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // In this loop, 65 selects bbox, 69 selects type and 82 selects coordinates; any other
            // id has its value skipped.
            int AlignmentStart = savedPassportsFragment.AlignmentStart(jsonReader);
            // This is peeked first, so a null value is stored directly without calling a delegate
            // adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (AlignmentStart != 65) {
                if (AlignmentStart != 69) {
                    if (AlignmentStart != 82) {
                        // continue bypasses the trailing nextNull, since skipValue has already
                        // consumed the value.
                        jsonReader.skipValue();
                        continue;
                    } else if (hasValue) {
                        point.coordinates = (List) gson.getAdapter(new CoordinatesTypeToken()).read(jsonReader);
                        continue;
                    } else {
                        point.coordinates = null;
                    }
                } else if (hasValue) {
                    point.type = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    point.type = null;
                }
            } else if (hasValue) {
                point.bbox = (BoundingBox) gson.getAdapter(BoundingBox.class).read(jsonReader);
                continue;
            } else {
                point.bbox = null;
            }
            // This is reached only from the null branches, whose JSON null token is still unread;
            // for example, id 69 with a null value sets type to null, and nextNull then consumes
            // the token.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return point;
    }
}
