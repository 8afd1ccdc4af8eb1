/*
 * Response wrapper around a single SummaryOfDestinations. Validity, equality, hashing and the
 * string form all depend on that one field.
 */
package com.dalrobex.network.services.open.servermodel.destinationssummarymobile;

import com.dalrobex.network.services.open.servermodel.TridionBaseResponse;

public class DestinationsSummaryMobileResponse extends TridionBaseResponse {
    private SummaryOfDestinations summaryOfDestinations;

    public SummaryOfDestinations getSummaryOfDestinations() {
        return summaryOfDestinations;
    }

    public void setSummaryOfDestinations(SummaryOfDestinations summaryOfDestinations) {
        this.summaryOfDestinations = summaryOfDestinations;
    }

    @Override
    public boolean isResponseValid() {
        // A null summary makes the response invalid even when the parent check passes.
        return super.isResponseValid() && summaryOfDestinations != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DestinationsSummaryMobileResponse response = (DestinationsSummaryMobileResponse) o;

        // Only the summary is compared, so fields inherited from the parent are ignored. Two
        // responses whose summaries are both null are equal.
        return summaryOfDestinations != null ? summaryOfDestinations.equals(response.summaryOfDestinations) : response.summaryOfDestinations == null;
    }

    @Override
    public int hashCode() {
        // This matches equals: a null summary hashes to 0, and otherwise the summary's own hash is
        // used.
        return summaryOfDestinations != null ? summaryOfDestinations.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DestinationsSummaryMobileResponse{" +
                "summaryOfDestinations=" + summaryOfDestinations +
                '}';
    }
}
