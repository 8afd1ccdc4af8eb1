/*
 * Converts Station.Airline objects, and in the nested adapter NativeSearchInnerParameters.Airline
 * objects, to and from JSON objects that hold three string properties (account, carrier, name) and
 * an Integer rank. Property names never appear as literals. On write, a name writer emits each
 * name from a numeric id. On read, a SavedPassportsFragment turns each incoming name into an int,
 * and a branch then matches it to a field. Each value goes through a TypeAdapter: the one returned
 * by TypeAdapterResolver.deserialize when writing, and gson.getAdapter when reading. The ids used
 * on write differ from those matched on read, so each side depends only on its own helper's
 * numbering.
 */
package com.google.internal;

import com.dalrobex.book.network.Station;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Raw TypeAdapter, so write receives an Object and casts it to Station.Airline; any other non-null
 * argument fails at that cast with a ClassCastException.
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
        // A null airline is written as JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Station.Airline airline = (Station.Airline) obj;
        Gson gson = this.gson;
        JsonSymbolWriter nameWriter = this.primaryTrack;
        // Properties are written in the fixed order account, carrier, name, rank, using name ids
        // 22, 36, 49 and 57. Null field values are handed to the value adapter rather than
        // skipped, so every property name is emitted on each call.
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
        // A JSON null in place of the object yields null, and skipValue consumes that token so the
        // caller's reader stays correctly positioned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Station.Airline airline = new Station.Airline();
        Gson gson = this.gson;
        SavedPassportsFragment fieldReader = this.mpdEventTrack;
        // Properties may arrive in any order. A property repeated in the input overwrites the
        // earlier value, and a property missing from the input keeps whatever new
        // Station.Airline() set.
        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldId consumes the property name, leaving the value as the next token, which
            // is why peek here sees the value.
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Read mapping: id 15 sets name, 46 rank, 66 carrier and 93 account. For example, a
            // name resolved to 46 with value 5 stores Integer 5 in rank.
            if (fieldId == 15) {
                // After a non-null value is read, continue jumps past the shared nextNull below,
                // which would otherwise fail on the next token.
                if (hasValue) {
                    airline.name = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }
                airline.name = null;
            } else if (fieldId == 46) {
                if (hasValue) {
                    airline.rank = (Integer) gson.getAdapter(Integer.class).read(reader);
                    continue;
                }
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
            // Reached only from the null branches, after the field was set to null; nextNull then
            // consumes the JSON null token.
            reader.nextNull();
        }
        reader.endObject();
        return airline;
    }

    /**
     * Same shape as the outer adapter, for NativeSearchInnerParameters.Airline. Names are written
     * by FieldNameWriter.Aircraft and read by SavedPassportsFragment.AlignmentStart. Account and
     * carrier use different ids here: 194 and 12 on write, 0 and 152 on read.
     */
    public static final class NativeSearchAirlineAdapter extends TypeAdapter implements JsonFieldAdapter {
        private Gson gson;
        private SavedPassportsFragment nameIndexer;
        private FieldNameWriter nameWriter;

        public NativeSearchAirlineAdapter(Gson gson, SavedPassportsFragment nameIndexer, FieldNameWriter nameWriter) {
            this.gson = gson;
            this.nameIndexer = nameIndexer;
            this.nameWriter = nameWriter;
        }

        @Override
        public final void write(JsonWriter jsonWriter1, Object value) throws IOException {
            if (value == null) {
                jsonWriter1.nullValue();
                return;
            }

            com.dalrobex.book.navigation.params.NativeSearchInnerParameters.Airline airlineInfo = (com.dalrobex.book.navigation.params.NativeSearchInnerParameters.Airline) value;
            Gson gson1 = this.gson;
            FieldNameWriter nameWriter1 = this.nameWriter;
            // Written in the order account, carrier, name, rank, with name ids 194, 12, 49 and 57;
            // null values are still passed to the value adapter.
            jsonWriter1.beginObject();
            /* write account */
            String field1 = airlineInfo.account;
            nameWriter1.Aircraft(jsonWriter1, 194);
            TypeAdapterResolver.deserialize(gson1, String.class, airlineInfo.account).write(jsonWriter1, airlineInfo.account);
            /* write carrier */
            String field2 = airlineInfo.carrier;
            nameWriter1.Aircraft(jsonWriter1, 12);
            TypeAdapterResolver.deserialize(gson1, String.class, airlineInfo.carrier).write(jsonWriter1, airlineInfo.carrier);
            /* Write name */
            String field3 = airlineInfo.name;
            nameWriter1.Aircraft(jsonWriter1, 49);
            TypeAdapterResolver.deserialize(gson1, String.class, airlineInfo.name).write(jsonWriter1, airlineInfo.name);
            /* Write rank */
            Integer field4 = airlineInfo.rank;
            nameWriter1.Aircraft(jsonWriter1, 57);
            TypeAdapterResolver.deserialize(gson1, Integer.class, airlineInfo.rank).write(jsonWriter1, airlineInfo.rank);
            jsonWriter1.endObject();
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                return null;
            }

            com.dalrobex.book.navigation.params.NativeSearchInnerParameters.Airline obj = new com.dalrobex.book.navigation.params.NativeSearchInnerParameters.Airline();
            Gson gson1 = this.gson;
            SavedPassportsFragment nameIndexer = this.nameIndexer;
            reader.beginObject();

            while(reader.hasNext()) {
                // AlignmentStart consumes the property name and returns the int matched below;
                // unmatched results reach default and are skipped.
                int ordinal = nameIndexer.AlignmentStart(reader);
                boolean isJsonNonNull = reader.peek() != JsonToken.NULL;

                // Unlike the outer read, each case consumes its own JSON null with nextNull, so
                // break always ends the iteration with the value consumed.
                switch (ordinal) {
                    case 0:
                        if (isJsonNonNull) {
                            obj.account = (String) gson1.getAdapter(String.class).read(reader);
                            break;
                        }
                        obj.account = null;
                        reader.nextNull();
                        break;
                    case 15:
                        if (isJsonNonNull) {
                            obj.name = (String) gson1.getAdapter(String.class).read(reader);
                            break;
                        }

                        obj.name = null;
                        reader.nextNull();
                        break;
                    case 46:
                        if (isJsonNonNull) {
                            obj.rank = (Integer) gson1.getAdapter(Integer.class).read(reader);
                            break;
                        }

                        obj.rank = null;
                        reader.nextNull();
                        break;
                    case 152:
                        if (isJsonNonNull) {
                            obj.carrier = (String) gson1.getAdapter(String.class).read(reader);
                            break;
                        }

                        obj.carrier = null;
                        reader.nextNull();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
            return obj;
        }
    }
}
