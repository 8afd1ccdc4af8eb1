/*
 * Holds two Gson adapters. The outer one converts StationType constants to numeric value ids and
 * back. The nested IndexedStationAdapter converts a whole Station, handing each property value to
 * the adapter for that property's type, including list-type tokens for airlines, transports and
 * addSample. Both work on numeric ids rather than literal strings: helper writers emit names and
 * values, and helper readers decode them. The ids used on read differ from those used on write for
 * the same field or constant.
 */
package com.google.internal;

import com.dalrobex.book.network.StationType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.dalrobex.book.network.Station;
import com.google.gson.stream.JsonToken;
import java.util.List;

public final class StationTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    /**
     * Decodes the incoming value into the id that read matches against its four known values.
     */
    private SavedPassportsFragment mpdEventTrack;
    /**
     * Emits the numeric value id that write computes for a constant.
     */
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
        // Write ids are BUS 224, AIRPORT 205, PLACES 176 and TRAIN 240, compared by identity; any
        // other non-null value leaves -1, which is handed to writeValueId as it is.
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
        // Read ids differ from write ids: 25 gives PLACES, 181 BUS, 184 AIRPORT and 218 TRAIN. For
        // example, 205, which write uses for AIRPORT, fails every test here and returns null.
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

    /**
     * Serializes Station through a FieldNameReader and FieldNameWriter pair rather than the
     * SavedPassportsFragment and JsonSymbolWriter used by the outer adapter. Its only state is the
     * three constructor arguments.
     */
    public static final class IndexedStationAdapter extends TypeAdapter implements JsonFieldAdapter
    {
        private Gson gson;
        /**
         * Consumes each incoming property name and returns the int that read's switch matches.
         */
        private FieldNameReader fieldNameReader;
        /**
         * Emits each property name from the numeric id passed by write.
         */
        private FieldNameWriter fieldNameWriter;

        public IndexedStationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter)
        {
            this.gson = gson;
            this.fieldNameReader = fieldNameReader;
            this.fieldNameWriter = fieldNameWriter;
        }

        // Field names are written through the field name writer by their numeric index.
        @Override
        public final void write(JsonWriter writer, Object o) throws IOException
        {
            // A null Station is written as JSON null.
            if (o == null)
            {
                writer.nullValue();
                return;
            }
            // Raw TypeAdapter, so a non-Station argument fails at this cast with a
            // ClassCastException.
            Station obj = (Station) o;
            Gson deserialize = gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            writer.beginObject();
            // Each of the three list properties (airlines id 114, addSample id 204, transports id
            // 195) is written only under a reference comparison between that list field and obj
            // itself. When written, the list's adapter comes from
            // TypeAdapterResolver.getDescriptor, given a token for the full generic list type.
            if (obj.airlines != obj)
            {
                fieldNameWriter.writeFieldName(writer, 114);
                AirlineListToken airlineListToken = new AirlineListToken();
                List<Station.Airline> airlines = obj.airlines;
                TypeAdapter<List<Station.Airline>> descriptor = TypeAdapterResolver.getDescriptor(deserialize, airlineListToken, airlines);
                descriptor.write(writer, airlines);
            }
            // Write order after airlines: city (217), blockUntilStarted (150), country (210),
            // countryCode (251), label (202), emiratesOperated (15), coordinates (75),
            // influencedBy (255), ensureSortedByValue (80), isNearest (89), isRecentSearch (235),
            // addSample, getPercentile (23), ensureSortedByIndex (110), prefixIconType (96),
            // region (161), state (137), station (234), stationCode (116), stationLongName (21),
            // stationType (156), enabled (97), transports. Null strings are passed to their
            // adapter rather than omitted, so each scalar name is emitted on every call.
            String city4 = obj.city;
            fieldNameWriter.writeFieldName(writer, 217);
            Class<String> cls5 = String.class;
            String city5 = obj.city;
            TypeAdapter<String> descriptor5 = TypeAdapterResolver.deserialize(deserialize, cls5, city5);
            descriptor5.write(writer, city5);
            String blockUntilStarted3 = obj.blockUntilStarted;
            fieldNameWriter.writeFieldName(writer, 150);
            Class<String> cls4 = String.class;
            String blockUntilStarted4 = obj.blockUntilStarted;
            TypeAdapter<String> descriptor4 = TypeAdapterResolver.deserialize(deserialize, cls4, blockUntilStarted4);
            descriptor4.write(writer, blockUntilStarted4);
            String country3 = obj.country;
            fieldNameWriter.writeFieldName(writer, 210);
            Class<String> cls3 = String.class;
            String country4 = obj.country;
            TypeAdapter<String> descriptor3 = TypeAdapterResolver.deserialize(deserialize, cls3, country4);
            descriptor3.write(writer, country4);
            String countryCode4 = obj.countryCode;
            fieldNameWriter.writeFieldName(writer, 251);
            Class<String> cls6 = String.class;
            String countryCode5 = obj.countryCode;
            TypeAdapter<String> descriptor6 = TypeAdapterResolver.deserialize(deserialize, cls6, countryCode5);
            descriptor6.write(writer, countryCode5);
            String label3 = obj.label;
            fieldNameWriter.writeFieldName(writer, 202);
            Class<String> cls8 = String.class;
            String label4 = obj.label;
            TypeAdapter<String> descriptor8 = TypeAdapterResolver.deserialize(deserialize, cls8, label4);
            descriptor8.write(writer, label4);
            // Boolean properties request the adapter for boolean.class, the primitive class, while
            // the value is passed as a boxed Boolean.
            fieldNameWriter.writeFieldName(writer, 15);
            Class<Boolean> cls10 = boolean.class;
            Boolean emiratesOperated4 = obj.emiratesOperated;
            TypeAdapter<Boolean> descriptor10 = TypeAdapterResolver.deserialize(deserialize, cls10, emiratesOperated4);
            descriptor10.write(writer, emiratesOperated4);
            // Nested object values such as coordinates are written by the adapter returned for
            // their declared class, so their inner layout is decided there, not in this method.
            com.dalrobex.base.model.GeoCoordinates coordinates2 = obj.coordinates;
            fieldNameWriter.writeFieldName(writer, 75);
            Class<com.dalrobex.base.model.GeoCoordinates> cls11 = com.dalrobex.base.model.GeoCoordinates.class;
            com.dalrobex.base.model.GeoCoordinates coordinates3 = obj.coordinates;
            TypeAdapter<com.dalrobex.base.model.GeoCoordinates> descriptor11 = TypeAdapterResolver.deserialize(deserialize, cls11, coordinates3);
            descriptor11.write(writer, coordinates3);
            String influencedBy4 = obj.influencedBy;
            fieldNameWriter.writeFieldName(writer, 255);
            Class<String> cls9 = String.class;
            String influencedBy5 = obj.influencedBy;
            TypeAdapter<String> descriptor9 = TypeAdapterResolver.deserialize(deserialize, cls9, influencedBy5);
            descriptor9.write(writer, influencedBy5);
            fieldNameWriter.writeFieldName(writer, 80);
            Class<Boolean> cls7 = boolean.class;
            Boolean ensureSortedByValue3 = obj.ensureSortedByValue;
            TypeAdapter<Boolean> descriptor7 = TypeAdapterResolver.deserialize(deserialize, cls7, ensureSortedByValue3);
            descriptor7.write(writer, ensureSortedByValue3);
            fieldNameWriter.writeFieldName(writer, 89);
            Class<Boolean> cls22 = boolean.class;
            Boolean isNearest5 = obj.isNearest;
            TypeAdapter<Boolean> descriptor22 = TypeAdapterResolver.deserialize(deserialize, cls22, isNearest5);
            descriptor22.write(writer, isNearest5);
            fieldNameWriter.writeFieldName(writer, 235);
            Class<Boolean> cls12 = boolean.class;
            Boolean isRecentSearch2 = obj.isRecentSearch;
            TypeAdapter<Boolean> descriptor12 = TypeAdapterResolver.deserialize(deserialize, cls12, isRecentSearch2);
            descriptor12.write(writer, isRecentSearch2);
            if (obj.addSample != obj)
            {
                fieldNameWriter.writeFieldName(writer, 204);
                StringListToken stringListToken = new StringListToken();
                List<String> addSample2 = obj.addSample;
                TypeAdapter<List<String>> descriptor2 = TypeAdapterResolver.getDescriptor(deserialize, stringListToken, addSample2);
                descriptor2.write(writer, addSample2);
            }
            fieldNameWriter.writeFieldName(writer, 23);
            Class<Boolean> cls = boolean.class;
            Boolean getPercentile4 = obj.getPercentile;
            TypeAdapter<Boolean> descriptor = TypeAdapterResolver.deserialize(deserialize, cls, getPercentile4);
            descriptor.write(writer, getPercentile4);
            String ensureSortedByIndex3 = obj.ensureSortedByIndex;
            fieldNameWriter.writeFieldName(writer, 110);
            Class<String> cls2 = String.class;
            String ensureSortedByIndex4 = obj.ensureSortedByIndex;
            TypeAdapter<String> descriptor13 = TypeAdapterResolver.deserialize(deserialize, cls2, ensureSortedByIndex4);
            descriptor13.write(writer, ensureSortedByIndex4);
            // For the enum-typed prefixIconType and stationType, the adapter resolved for the enum
            // class decides how the constant appears in the output.
            com.dalrobex.book.network.PrefixIconType prefixIconType3 = obj.prefixIconType;
            fieldNameWriter.writeFieldName(writer, 96);
            Class<com.dalrobex.book.network.PrefixIconType> cls13 = com.dalrobex.book.network.PrefixIconType.class;
            com.dalrobex.book.network.PrefixIconType prefixIconType4 = obj.prefixIconType;
            TypeAdapter<com.dalrobex.book.network.PrefixIconType> descriptor14 = TypeAdapterResolver.deserialize(deserialize, cls13, prefixIconType4);
            descriptor14.write(writer, prefixIconType4);
            String region3 = obj.region;
            fieldNameWriter.writeFieldName(writer, 161);
            Class<String> cls14 = String.class;
            String region4 = obj.region;
            TypeAdapter<String> descriptor15 = TypeAdapterResolver.deserialize(deserialize, cls14, region4);
            descriptor15.write(writer, region4);
            String state3 = obj.state;
            fieldNameWriter.writeFieldName(writer, 137);
            Class<String> cls15 = String.class;
            String state4 = obj.state;
            TypeAdapter<String> descriptor16 = TypeAdapterResolver.deserialize(deserialize, cls15, state4);
            descriptor16.write(writer, state4);
            String station6 = obj.station;
            fieldNameWriter.writeFieldName(writer, 234);
            Class<String> cls16 = String.class;
            String station7 = obj.station;
            TypeAdapter<String> descriptor17 = TypeAdapterResolver.deserialize(deserialize, cls16, station7);
            descriptor17.write(writer, station7);
            String stationCode5 = obj.stationCode;
            fieldNameWriter.writeFieldName(writer, 116);
            Class<String> cls17 = String.class;
            String stationCode6 = obj.stationCode;
            TypeAdapter<String> descriptor18 = TypeAdapterResolver.deserialize(deserialize, cls17, stationCode6);
            descriptor18.write(writer, stationCode6);
            String stationLongName3 = obj.stationLongName;
            fieldNameWriter.writeFieldName(writer, 21);
            Class<String> cls18 = String.class;
            String stationLongName4 = obj.stationLongName;
            TypeAdapter<String> descriptor19 = TypeAdapterResolver.deserialize(deserialize, cls18, stationLongName4);
            descriptor19.write(writer, stationLongName4);
            com.dalrobex.book.network.StationType stationType3 = obj.stationType;
            fieldNameWriter.writeFieldName(writer, 156);
            Class<com.dalrobex.book.network.StationType> cls19 = com.dalrobex.book.network.StationType.class;
            com.dalrobex.book.network.StationType stationType4 = obj.stationType;
            TypeAdapter<com.dalrobex.book.network.StationType> descriptor20 = TypeAdapterResolver.deserialize(deserialize, cls19, stationType4);
            descriptor20.write(writer, stationType4);
            fieldNameWriter.writeFieldName(writer, 97);
            Class<Boolean> cls20 = boolean.class;
            Boolean enabled = obj.enabled;
            TypeAdapter<Boolean> descriptor21 = TypeAdapterResolver.deserialize(deserialize, cls20, enabled);
            descriptor21.write(writer, enabled);
            // transports is written last. Reading does not depend on this order, because read
            // matches properties by index in whatever order they arrive.
            if (obj.transports != obj)
            {
                fieldNameWriter.writeFieldName(writer, 195);
                TransportListToken transportListToken = new TransportListToken();
                List<com.dalrobex.book.network.Transport> transports = obj.transports;
                TypeAdapter<List<com.dalrobex.book.network.Transport>> descriptor23 = TypeAdapterResolver.getDescriptor(deserialize, transportListToken, transports);
                descriptor23.write(writer, transports);
            }
            writer.endObject();
        }

        // Field names are mapped to numeric indexes by the field name reader.
        @Override
        public final Object read(JsonReader reader) throws IOException
        {
            // JSON null in place of the object yields a null Station after the token is consumed.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.skipValue();
                return null;
            }
            Station responseData = new Station();
            Gson deserialize = gson;
            FieldNameReader fieldNameReader = this.fieldNameReader;
            // A property missing from the input leaves that field as new Station() set it, and a
            // repeated property overwrites the earlier value.
            reader.beginObject();
            while (reader.hasNext())
            {
                // Read indexes differ from write ids. For example, stationCode is written with 116
                // but read with 1, and 116 on read means ensureSortedByValue.
                int readFieldIndex = fieldNameReader.readFieldIndex(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                // Control rule for every case: continue moves straight to the next property once a
                // value has been read, while break leaves the switch and reaches the nextNull
                // after it, which consumes the JSON null.
                switch (readFieldIndex)
                {
                    case 1:
                        if (hasValue)
                        {
                            String stationCode = deserialize.getAdapter(String.class).read(reader);
                            responseData.stationCode = stationCode;
                            continue;
                        }
                        else
                        {
                            // Nullable fields are set to null before break, so an explicit JSON
                            // null clears any value stored earlier for that property.
                            responseData.stationCode = null;
                            break;
                        }
                    case 3:
                        if (hasValue)
                        {
                            String city = deserialize.getAdapter(String.class).read(reader);
                            responseData.city = city;
                            continue;
                        }
                        else
                        {
                            responseData.city = null;
                            break;
                        }
                    case 6:
                        if (hasValue)
                        {
                            String country = deserialize.getAdapter(String.class).read(reader);
                            responseData.country = country;
                            continue;
                        }
                        else
                        {
                            responseData.country = null;
                            break;
                        }
                    case 40:
                        if (hasValue)
                        {
                            String label = deserialize.getAdapter(String.class).read(reader);
                            responseData.label = label;
                            continue;
                        }
                        else
                        {
                            responseData.label = null;
                            break;
                        }
                    case 44:
                        if (hasValue)
                        {
                            // Enum properties are read with the adapter Gson returns for the enum
                            // class; the index here only selects the field, and that adapter
                            // decodes the constant.
                            com.dalrobex.book.network.PrefixIconType prefixIconType = (com.dalrobex.book.network.PrefixIconType) deserialize.getAdapter(com.dalrobex.book.network.PrefixIconType.class).read(reader);
                            responseData.prefixIconType = prefixIconType;
                            continue;
                        }
                        else
                        {
                            responseData.prefixIconType = null;
                            break;
                        }
                    case 45:
                        if (hasValue)
                        {
                            // Boolean values are read with the Boolean.class adapter, while write
                            // requested boolean.class.
                            Boolean isNearest = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.isNearest = isNearest;
                            continue;
                        }
                        // Boolean properties (isNearest, emiratesOperated, ensureSortedByValue,
                        // getPercentile, enabled, isRecentSearch) are not assigned on JSON null.
                        // The break only reaches nextNull to consume the token, so the field keeps
                        // its previous value.
                        break;
                    case 56:
                        if (hasValue)
                        {
                            String station = deserialize.getAdapter(String.class).read(reader);
                            responseData.station = station;
                            continue;
                        }
                        else
                        {
                            responseData.station = null;
                            break;
                        }
                    case 89:
                        if (hasValue)
                        {
                            Boolean emiratesOperated = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.emiratesOperated = emiratesOperated;
                            continue;
                        }
                        break;
                    case 96:
                        if (hasValue)
                        {
                            String countryCode = deserialize.getAdapter(String.class).read(reader);
                            responseData.countryCode = countryCode;
                            continue;
                        }
                        else
                        {
                            responseData.countryCode = null;
                            break;
                        }
                    case 101:
                        if (hasValue)
                        {
                            String ensureSortedByIndex = deserialize.getAdapter(String.class).read(reader);
                            responseData.ensureSortedByIndex = ensureSortedByIndex;
                            continue;
                        }
                        else
                        {
                            responseData.ensureSortedByIndex = null;
                            break;
                        }
                    case 109:
                        if (hasValue)
                        {
                            String state = deserialize.getAdapter(String.class).read(reader);
                            responseData.state = state;
                            continue;
                        }
                        else
                        {
                            responseData.state = null;
                            break;
                        }
                    case 115:
                        if (hasValue)
                        {
                            String region = deserialize.getAdapter(String.class).read(reader);
                            responseData.region = region;
                            continue;
                        }
                        else
                        {
                            responseData.region = null;
                            break;
                        }
                    case 116:
                        if (hasValue)
                        {
                            Boolean ensureSortedByValue = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.ensureSortedByValue = ensureSortedByValue;
                            continue;
                        }
                        break;
                    case 121:
                        if (hasValue)
                        {
                            // Each list property gets a fresh token instance, so Gson is asked for
                            // the adapter of the full generic list type; here index 121 fills
                            // transports.
                            List<com.dalrobex.book.network.Transport> transports = (List<com.dalrobex.book.network.Transport>) deserialize.getAdapter(new TransportListToken()).read(reader);
                            responseData.transports = transports;
                            continue;
                        }
                        else
                        {
                            responseData.transports = null;
                            break;
                        }
                    case 135:
                        if (hasValue)
                        {
                            List<String> addSample = (List<String>) deserialize.getAdapter(new StringListToken()).read(reader);
                            responseData.addSample = addSample;
                            continue;
                        }
                        else
                        {
                            responseData.addSample = null;
                            break;
                        }
                    case 143:
                        if (hasValue)
                        {
                            String blockUntilStarted = deserialize.getAdapter(String.class).read(reader);
                            responseData.blockUntilStarted = blockUntilStarted;
                            continue;
                        }
                        else
                        {
                            responseData.blockUntilStarted = null;
                            break;
                        }
                    case 157:
                        if (hasValue)
                        {
                            // Index 157 fills airlines; its elements are read by whatever adapter
                            // Gson supplies for Station.Airline within that list type.
                            List<Station.Airline> airlines = (List<Station.Airline>) deserialize.getAdapter(new AirlineListToken()).read(reader);
                            responseData.airlines = airlines;
                            continue;
                        }
                        else
                        {
                            responseData.airlines = null;
                            break;
                        }
                    case 175:
                        if (hasValue)
                        {
                            String influencedBy = deserialize.getAdapter(String.class).read(reader);
                            responseData.influencedBy = influencedBy;
                            continue;
                        }
                        else
                        {
                            responseData.influencedBy = null;
                            break;
                        }
                    case 179:
                        if (hasValue)
                        {
                            // coordinates is read by the adapter for GeoCoordinates.class; on JSON
                            // null the field is cleared instead.
                            com.dalrobex.base.model.GeoCoordinates coordinates = (com.dalrobex.base.model.GeoCoordinates) deserialize.getAdapter(com.dalrobex.base.model.GeoCoordinates.class).read(reader);
                            responseData.coordinates = coordinates;
                            continue;
                        }
                        else
                        {
                            responseData.coordinates = null;
                            break;
                        }
                    case 182:
                        if (hasValue)
                        {
                            Boolean getPercentile = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.getPercentile = getPercentile;
                            continue;
                        }
                        break;
                    case 196:
                        if (hasValue)
                        {
                            Boolean enabled = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.enabled = enabled;
                            continue;
                        }
                        break;
                    case 211:
                        if (hasValue)
                        {
                            String stationLongName = deserialize.getAdapter(String.class).read(reader);
                            responseData.stationLongName = stationLongName;
                            continue;
                        }
                        else
                        {
                            responseData.stationLongName = null;
                            break;
                        }
                    case 237:
                        if (hasValue)
                        {
                            com.dalrobex.book.network.StationType stationType = (com.dalrobex.book.network.StationType) deserialize.getAdapter(com.dalrobex.book.network.StationType.class).read(reader);
                            responseData.stationType = stationType;
                            continue;
                        }
                        else
                        {
                            responseData.stationType = null;
                            break;
                        }
                    case 246:
                        if (hasValue)
                        {
                            Boolean isRecentSearch = deserialize.getAdapter(Boolean.class).read(reader);
                            responseData.isRecentSearch = isRecentSearch;
                            continue;
                        }
                        break;
                    // An unmatched index skips the whole value, nested objects and arrays
                    // included, and continue bypasses nextNull, so unknown properties are ignored.
                    default:
                        reader.skipValue();
                        continue;
                }
                // Reached only through a break, and every case breaks only when its value is JSON
                // null.
                reader.nextNull();
            }
            // endObject needs every property value to have been consumed, which the continue,
            // break and skip paths together ensure.
            reader.endObject();
            return responseData;
        }
    }
}
