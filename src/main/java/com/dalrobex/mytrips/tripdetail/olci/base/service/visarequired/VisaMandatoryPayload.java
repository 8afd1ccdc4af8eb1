/*
 * Carries the inputs for a visa-required check-in step: a passenger record, a booking reference
 * string, a list of passenger strings in error, and the shared check-in data. Instances are
 * created only through the nested Builder, which copies each field into the immutable payload. The
 * list is stored by reference, so changes made later to the list that was passed in show through
 * getErrorPaxList. Builder fields that are never set stay null in the built payload.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.visarequired;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.util.ArrayList;

public class VisaMandatoryPayload {

    private final PaxResponse.Rec rec;
    private final String pnrRef;
    private final ArrayList<String> errorPaxList;
    private final OlciData olciData;

    /**
     * Private, so build() is the only way to get an instance, and it reads whatever the builder
     * holds at that moment.
     */
    private VisaMandatoryPayload(Builder builder) {
        rec = builder.rec;
        pnrRef = builder.pnrRef;
        errorPaxList = builder.errorPaxList;
        olciData = builder.olciData;
    }

    public ArrayList<String> getErrorPaxList() {
        return errorPaxList;
    }

    public OlciData getOlciData() {
        return olciData;
    }

    public String getPnrRef() {
        return pnrRef;
    }

    public PaxResponse.Rec getRec() {
        return rec;
    }

    /**
     * Each setter returns the same builder for chaining, and calling a setter twice keeps only the
     * last value.
     */
    public static final class Builder {
        private PaxResponse.Rec rec;
        private String pnrRef;
        private ArrayList<String> errorPaxList;
        private OlciData olciData;

        public VisaMandatoryPayload build() {
            return new VisaMandatoryPayload(this);
        }

        public Builder errorPaxList(final ArrayList<String> val) {
            errorPaxList = val;
            return this;
        }

        public Builder olciData(final OlciData val) {
            olciData = val;
            return this;
        }

        public Builder pnrRef(final String val) {
            pnrRef = val;
            return this;
        }

        public Builder rec(final PaxResponse.Rec val) {
            rec = val;
            return this;
        }
    }
}
