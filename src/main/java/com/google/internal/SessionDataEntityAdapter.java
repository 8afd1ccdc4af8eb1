/*
 * Converts SessionDataEntity to and from a JSON object with ten properties. write emits every
 * field in a fixed order, passing null values to the adapters as well. read accepts the properties
 * in any order. Names are exchanged as integer indices through FieldNameWriter and
 * FieldNameReader, and the write and read indices differ for the same field: firstName is written
 * with 13 but recognized on read as 55. On read, a JSON null clears String fields, but for
 * isGuest, skywardsMiles and personID the null is consumed and the field is left as constructed.
 */
package com.google.internal;

import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * TypeAdapter für {@link SessionDataEntity}.
 *
 * <p>Die JSON-Namen der Felder werden beim Schreiben über den {@link FieldNameWriter} anhand
 * eines Index ausgegeben.
 *
 * <p>Beim Lesen bildet der {@link FieldNameReader} jede JSON-Property auf einen Index ab, über den
 * das passende {@code SessionDataEntity}-Feld gewählt wird; unbekannte Properties werden übersprungen.
 */
public final class SessionDataEntityAdapter extends TypeAdapter<SessionDataEntity> implements GeneratedTypeAdapter {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public SessionDataEntityAdapter(Gson gson, FieldNameReader propertyOrderAdapter,
            FieldNameWriter jsonFlowValue) {
        this.gson = gson;
        this.fieldNameReader = propertyOrderAdapter;
        this.fieldNameWriter = jsonFlowValue;
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionDataEntity sessionDataEntity) throws IOException {
        if (sessionDataEntity == null) {
            jsonWriter.nullValue();
            return;
        }

        Gson gson = this.gson;

        FieldNameWriter writer = this.fieldNameWriter;

        jsonWriter.beginObject();

        String firstName = sessionDataEntity.firstName;
        // Each name is followed by exactly one value, as JsonWriter requires before the next name
        // or endObject.
        writer.writeName(jsonWriter, 13);
        // The adapter comes from RuntimeAdapters.deserialize, given the declared class and the
        // current value. A null field value is still passed to it.
        RuntimeAdapters.deserialize(gson, String.class, firstName).write(jsonWriter, firstName);

        Boolean isGuest = sessionDataEntity.isGuest;
        writer.writeName(jsonWriter, 103);
        // The declared type is primitive boolean.class while the value is a Boolean that may be
        // null. The same pattern holds for personID with int and skywardsMiles with long.
        RuntimeAdapters.deserialize(gson, boolean.class, isGuest).write(jsonWriter, isGuest);

        String lastName = sessionDataEntity.lastName;
        writer.writeName(jsonWriter, 142);
        RuntimeAdapters.deserialize(gson, String.class, lastName).write(jsonWriter, lastName);

        Integer personID = sessionDataEntity.personID;
        writer.writeName(jsonWriter, 138);
        RuntimeAdapters.deserialize(gson, int.class, personID).write(jsonWriter, personID);

        String secureToken = sessionDataEntity.secureToken;
        writer.writeName(jsonWriter, 18);
        RuntimeAdapters.deserialize(gson, String.class, secureToken).write(jsonWriter, secureToken);

        String sessionId = sessionDataEntity.sessionId;
        writer.writeName(jsonWriter, 42);
        RuntimeAdapters.deserialize(gson, String.class, sessionId).write(jsonWriter, sessionId);

        String skywardsId = sessionDataEntity.skywardsId;
        writer.writeName(jsonWriter, 256);
        RuntimeAdapters.deserialize(gson, String.class, skywardsId).write(jsonWriter, skywardsId);

        Long skywardsMiles = sessionDataEntity.skywardsMiles;
        writer.writeName(jsonWriter, 237);
        RuntimeAdapters.deserialize(gson, long.class, skywardsMiles).write(jsonWriter, skywardsMiles);

        String tierType = sessionDataEntity.tierType;
        writer.writeName(jsonWriter, 48);
        RuntimeAdapters.deserialize(gson, String.class, tierType).write(jsonWriter, tierType);

        String title = sessionDataEntity.title;
        writer.writeName(jsonWriter, 52);
        RuntimeAdapters.deserialize(gson, String.class, title).write(jsonWriter, title);

        jsonWriter.endObject();
    }

    @Override
    public SessionDataEntity read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        SessionDataEntity sessionDataEntity = null;
        JsonToken peek = jsonReader.peek();
        if (peek != JsonToken.NULL) {
            // An instance is created only for a non-null token, so fields absent from the JSON
            // keep their constructor values.
            sessionDataEntity = new SessionDataEntity();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.fieldNameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Consumes the property name and returns its index. For example, skywardsId is
                // written under 256 but read under 16, so the two index tables must be kept in
                // step separately.
                int fieldIndex = nameReader.readIndex(jsonReader);
                // The token is peeked before the switch so each case can decide how to handle a
                // null without consuming it yet.
                if (jsonReader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }
                switch (fieldIndex) {
                    case 16:
                        if (hasValue) {
                            sessionDataEntity.skywardsId = (String) gson.getAdapter(String.class).read(jsonReader);
                            // continue skips the nextNull at the bottom of the loop, which is
                            // reserved for the cases that break.
                            continue;
                        } else {
                            sessionDataEntity.skywardsId = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 55:
                        if (hasValue) {
                            sessionDataEntity.firstName = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.firstName = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 63:
                        if (hasValue) {
                            sessionDataEntity.tierType = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.tierType = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 106:
                        if (hasValue) {
                            sessionDataEntity.isGuest = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                        // A null isGuest breaks out of the switch to the shared nextNull below,
                        // leaving the field unchanged.
                        break;
                    case 118:
                        if (hasValue) {
                            sessionDataEntity.title = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.title = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 144:
                        if (hasValue) {
                            sessionDataEntity.secureToken = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.secureToken = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 174:
                        if (hasValue) {
                            // Only reached when the value is non-null, so the unboxing cannot meet
                            // a null returned for a JSON null.
                            sessionDataEntity.skywardsMiles = ((Long)gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            continue;
                        }
                    break;
                    case 200:
                        if (hasValue) {
                            sessionDataEntity.sessionId = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.sessionId = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 220:
                        if (hasValue) {
                            sessionDataEntity.personID = ((Integer)gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                            continue;
                        }
                    break;
                    case 238:
                        if (hasValue) {
                            sessionDataEntity.lastName = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            sessionDataEntity.lastName = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    default:
                        // Unknown indices discard the value whether or not it is null, so unknown
                        // properties never fail the read.
                        jsonReader.skipValue();
                        continue;
                }

                // Reached only from the isGuest, skywardsMiles and personID cases on a null value.
                // It consumes the null so the next name can be read.
                jsonReader.nextNull();
            }
            jsonReader.endObject();
        } else {
            // A top-level JSON null is consumed and null is returned.
            jsonReader.skipValue();
        }
        return sessionDataEntity;
    }
}
