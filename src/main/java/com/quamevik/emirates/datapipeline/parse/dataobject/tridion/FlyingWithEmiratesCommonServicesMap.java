/*
 * Holds the shared Tridion services map that other DTOs embed, binding the JSON arrays under
 * "First Class" and "Baggage allowance" to two item types of identical shape. Each type defines
 * equality and hashing on its title alone through HashCodeBuilder with its own odd seeds, so
 * duplicate titles collapse in sets. Each also nests its own TridionArtwork and Image classes,
 * which are separate types despite matching fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/** FlyingWithEmiratesCommonServicesMap DTO, to be used for serialisation by other DTO's  */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyingWithEmiratesCommonServicesMap {
   
    /**
     * The JSON key contains a space, so this annotation is what binds it; without it Jackson would
     * look for a key named emiratesFirstClass.
     */
    @JsonProperty("First Class")
    public EmiratesFirstClass[] emiratesFirstClass;

    @JsonProperty("Baggage allowance")
    public BaggageAllowance[] baggageAllowance;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EmiratesFirstClass {
        public String mainTitle;
        public String contentType;
        public String summary;
        public String id;
        public String title;
        public String body;
        public TridionArtwork tridionArtwork;

        /**
         * HashCodeBuilder throws IllegalArgumentException for a zero or even seed, so both must
         * stay odd and non-zero.
         */
        private static final int INITIAL_NON_ZERO_ODD_NUMBER = 29;
        private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 31;

        /**
         * Seeds 29 and 31 keep these hashes apart from BaggageAllowance, which uses 37 and 41 over
         * its title. Only the title is hashed, as equals compares only the title.
         */
        @Override
        public int hashCode() {
            // Example: a title hashing to 4 gives 29 * 31 + 4 = 903, and a null title gives 899.
            return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(this.title).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmiratesFirstClass)) {
                return false;
            }
            EmiratesFirstClass other = (EmiratesFirstClass) obj;

            // title must be non-null on the receiver; the other fields, including body and
            // artwork, are ignored.
            if (!this.title.equals(other.title)) {
                return false;
            }
            return true;
        }

        /**
         * A distinct type from BaggageAllowance.TridionArtwork, so an artwork object cannot be
         * assigned between the two item types without copying.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TridionArtwork {
            public Image[] images;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Image {
                public String imgLastUpdatedTime;
                public String imagePath;
                public String imageURL;
                public String id;
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaggageAllowance {
        public String mainTitle;
        public String contentType;
        public String summary;
        public String id;
        public String title;
        public String body;
        public TridionArtwork tridionArtwork;

        private static final int INITIAL_NON_ZERO_ODD_NUMBER = 37;
        private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 41;

        @Override
        public int hashCode() {
            // Example: a title hashing to 4 gives 37 * 41 + 4 = 1521, and a null title gives 1517.
            return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(this.title).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BaggageAllowance)) {
                return false;
            }
            BaggageAllowance other = (BaggageAllowance) obj;

            // Same rule as EmiratesFirstClass: title alone decides equality, and it must be
            // non-null on the receiver.
            if (!this.title.equals(other.title)) {
                return false;
            }
            return true;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TridionArtwork {
            public Image[] images;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Image {
                public String imgLastUpdatedTime;
                public String imagePath;
                public String imageURL;
                public String id;
            }
        }
    }
}
