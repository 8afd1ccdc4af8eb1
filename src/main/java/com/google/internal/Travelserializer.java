/*
 * Record of flight, fare, baggage and related text fields, filled from a mutable Builder. Both
 * Travelserializer and Builder have twelve fields, and the private constructor copies each Builder
 * field once. The public constructor takes an extra byte and forwards to the private one. Ten
 * fields are final, but AbstractMapBasedMultimapKeySet and sectionType can be reassigned after
 * construction.
 */
package com.google.internal;

import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel.ExcessBaggage;

import java.util.List;

public final class Travelserializer implements ValidityCompanion {
    public final List<String> AbstractMapBasedMultimapAsMapAsMapEntries;
    public final String AbstractMapBasedMultimapAsMapAsMapIterator;
    /**
     * Not final, so holders of the object may change it later.
     */
    public String AbstractMapBasedMultimapKeySet;
    public final List<ValidationsCompanion> AbstractIndexedListIterator;
    public final String createEntrySet;
    public final String createValues;
    public final String departureDate;
    public final ExcessBaggage excessBaggage;
    public final String fareBrand;
    public final String flightInfo;
    /**
     * Not final, so it can be reassigned after construction.
     */
    public String sectionType;
    public final String wrapEntry;

    /**
     * Only references are copied, so both lists stay shared with the Builder and later changes to
     * them show through. Unset Builder fields arrive as null, since no defaults or checks apply.
     */
    private Travelserializer(Builder builder) {
        this.flightInfo = builder.flightInfo;
        this.departureDate = builder.departureDate;
        this.AbstractMapBasedMultimapAsMapAsMapIterator = builder.AbstractMapBasedMultimapAsMapAsMapIterator;
        this.createEntrySet = builder.createEntrySet;
        this.fareBrand = builder.fareBrand;
        this.createValues = builder.createValues;
        this.wrapEntry = builder.wrapEntry;
        this.AbstractMapBasedMultimapAsMapAsMapEntries = builder.AbstractMapBasedMultimapAsMapAsMapEntries;
        this.AbstractMapBasedMultimapKeySet = builder.AbstractMapBasedMultimapKeySet;
        this.AbstractIndexedListIterator = builder.AbstractIndexedListIterator;
        this.sectionType = builder.sectionType;
        this.excessBaggage = builder.excessBaggage;
    }

    /**
     * The byte value is never read; this signature lets outside code reach the private
     * constructor.
     */
    public Travelserializer(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Public fields only, with no setters or build method; callers fill it and pass it to the
     * two-argument constructor.
     */
    public static final class Builder {
        public List<ValidationsCompanion> AbstractIndexedListIterator;
        public List<String> AbstractMapBasedMultimapAsMapAsMapEntries;
        public String AbstractMapBasedMultimapAsMapAsMapIterator;
        public String AbstractMapBasedMultimapKeySet;
        public String createEntrySet;
        public String createValues;
        public String departureDate;
        public ExcessBaggage excessBaggage;
        public String fareBrand;
        public String flightInfo;
        public String sectionType;
        public String wrapEntry;
    }
}
