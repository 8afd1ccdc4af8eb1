/*
 * Supplies the app's Gson instance, configured with custom deserializers for the two
 * FlightSeatsSelection enums. provideGson registers the adapters on the builder before calling
 * create, because adapters added after create would not affect the returned Gson. @Singleton makes
 * the graph build it once per component.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class GsonModule {
    @Provides
    @Singleton
    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        registerSeatOverviewTypeAdapters(gsonBuilder);
        return gsonBuilder.create();
    }

    private void registerSeatOverviewTypeAdapters(GsonBuilder gsonBuilder) {
        // Maps the JSON text to a Type by exact, case-sensitive match. "BUS" gives Type.BUS, while
        // "bus" or any unlisted value throws JsonParseException and fails the whole parse instead
        // of leaving a null field.
        gsonBuilder.registerTypeAdapter(FlightSeatsSelection.Type.class, (JsonDeserializer<FlightSeatsSelection.Type>) (json, typeOfT, context) -> {
            String typeString = json.getAsString();

            if ("FLIGHT".equals(typeString)) {
                return FlightSeatsSelection.Type.FLIGHT;
            } else if ("BUS".equals(typeString)) {
                return FlightSeatsSelection.Type.BUS;
            } else if ("TRAIN".equals(typeString)) {
                return FlightSeatsSelection.Type.TRAIN;
            }

            throw new JsonParseException(typeString + " does not match any of FlightSeatsSelection.Type values");
        });

        // The same exact-match rule applies to Direction: "INBOUND" gives INBOUND, and any other
        // string, such as "inbound", throws.
        gsonBuilder.registerTypeAdapter(FlightSeatsSelection.Direction.class, (JsonDeserializer<FlightSeatsSelection.Direction>) (json, typeOfT, context) -> {
            String directionString = json.getAsString();

            if ("NOT_SPECIFIED".equals(directionString)) {
                return FlightSeatsSelection.Direction.NOT_SPECIFIED;
            } else if ("OUTBOUND".equals(directionString)) {
                return FlightSeatsSelection.Direction.OUTBOUND;
            } else if ("INBOUND".equals(directionString)) {
                return FlightSeatsSelection.Direction.INBOUND;
            }

            throw new JsonParseException(directionString + " does not match any of FlightSeatsSelection.Direction values");
        });
    }
}
