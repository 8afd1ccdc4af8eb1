package com.google.internal;

import com.dalrobex.book.network.Station;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for Station.Airline, matching fields by numeric ids rather than by name.
 */
public final class AirlineTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private JsonSymbolWriter primaryTrack;

    public AirlineTypeAdapter(Gson gson, SavedPassportsFragment mpdEventTrack, JsonSymbolWriter primaryTrack) {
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
        Station.Airline airline = (Station.Airline) obj;
        Gson gson = this.gson;
        JsonSymbolWriter nameWriter = this.primaryTrack;
        // Writes all four fields in a fixed order: account, carrier, name, rank.
        jsonWriter.beginObject();
        String account = airline.account;
        nameWriter.writeName(jsonWriter, 22);
        TypeAdapterResolver.deserialize(gson, String.class, airline.account).write(jsonWriter, airline.account);
        String carrier = airline.carrier;
        nameWriter.writeName(jsonWriter, 36);
        TypeAdapterResolver.deserialize(gson, String.class, airline.carrier).write(jsonWriter, airline.carrier);
        String name = airline.name;
        nameWriter.writeName(jsonWriter, 49);
        TypeAdapterResolver.deserialize(gson, String.class, airline.name).write(jsonWriter, airline.name);
        Integer rank = airline.rank;
        nameWriter.writeName(jsonWriter, 57);
        TypeAdapterResolver.deserialize(gson, Integer.class, airline.rank).write(jsonWriter, airline.rank);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Station.Airline airline = new Station.Airline();
        Gson gson = this.gson;
        SavedPassportsFragment fieldReader = this.mpdEventTrack;
        reader.beginObject();
        while (reader.hasNext()) {
            // Read ids are 15 name, 46 rank, 66 carrier and 93 account, and unknown fields are
            // skipped. If a field repeats, the last value wins.
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId == 15) {
                if (hasValue) {
                    airline.name = (String) gson.getAdapter(String.class).read(reader);
                    // The continue skips the nextNull below, which only handles JSON nulls.
                    continue;
                }
                airline.name = null;
            } else if (fieldId == 46) {
                if (hasValue) {
                    airline.rank = (Integer) gson.getAdapter(Integer.class).read(reader);
                    continue;
                }
                // rank is an Integer, so a JSON null stays null rather than becoming 0.
                airline.rank = null;
            } else if (fieldId == 66) {
                if (hasValue) {
                    airline.carrier = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }
                airline.carrier = null;
            } else if (fieldId != 93) {
                reader.skipValue();
                continue;
            } else {
                if (hasValue) {
                    airline.account = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }
                airline.account = null;
            }
            // Consumes the JSON null after the matching field was cleared. Without it the reader
            // would still sit on the null token.
            reader.nextNull();
        }
        reader.endObject();
        return airline;
    }
}
