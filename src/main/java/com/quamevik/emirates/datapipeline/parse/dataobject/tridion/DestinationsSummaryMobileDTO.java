/*
 * Binds a Tridion destinations summary into nested public fields that Jackson fills by name,
 * ignoring unknown keys. Regions and destination summaries each define equality on one identifier.
 * Hash-based collections therefore treat entries with the same id or destId as duplicates,
 * whatever their other fields hold.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion Destinations DTO, to be used for serialisation */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationsSummaryMobileDTO extends TridionBaseDTO {

    public SummaryOfDestinations summaryOfDestinations;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SummaryOfDestinations {
        /**
         * Public field names are the JSON keys, spelling included, so renaming one stops it from
         * binding.
         */
        public String resources_location;
        public String newestDetinations;
        public String featuredDestinations;
        public String publication;
        public Regions[] regions;
        public DestinationSummaryList[] destinationSummaryList;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DestinationSummaryList {
            public String summary;
            public String cityCode;
            public String title;
            public String destId;
            public String city_id;
            public String url;
            public TridionArtwork tridionArtwork;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TridionArtwork {
                public Images[] images;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Images {
                    public String imageURL;
                    public String id;
                    public String imageTitle;
                }
            }

            /**
             * Mixes destId with multiplier 31, matching equals. Example:
             * destId hashing to 5 gives 31 + 5 = 36.
             */
            @Override
            public int hashCode() {
                final int prime = 31;
                int result = 1;
                // destId must be non-null here, since destId.hashCode() is called directly; equals
                // likewise calls destId.equals on the receiver.
                result = prime * result + destId.hashCode();
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DestinationSummaryList)) {
                    return false;
                }
                DestinationSummaryList other = (DestinationSummaryList) obj;
                // Only destId decides equality, so title, url and artwork may differ between equal
                // entries.
                if (!destId.equals(other.destId)) {
                    return false;
                }
                return true;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Regions {
            public String id;
            public String title;

            /**
             * HashCodeBuilder rejects a zero or even initial value or multiplier with
             * IllegalArgumentException, so both must stay odd and non-zero.
             */
            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 13;
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 17;
            

            /**
             * Built from id alone, with seeds 13 and 17.
             */
            @Override
            public int hashCode() {
                // Example: an id hashing to 2 gives 13 * 17 + 2 = 223, and a null id gives 221.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(this.id).toHashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Regions)) {
                    return false;
                }
                Regions other = (Regions) obj;

                // Equality is by id alone, which keeps it consistent with hashCode; id must be
                // non-null on the receiver.
                if (!this.id.equals(other.id)) {
                    return false;
                }
                return true;
            }
        }
    }
}
