/*
 * Holds Tridion resource bundle text as a key-to-value map. The class-level annotation routes
 * deserialization through ResourceBundlesDeserializer, which builds the map, instead of Jackson's
 * field binding.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.util.HashMap;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonDeserialize;

/** Tridion ResourceBundleDTO, to be used for serialisation  */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = ResourceBundlesDeserializer.class)
public class ResourceBundleDTO extends TridionBaseDTO {
    public HashMap<String, String> resourceBundles ;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResourceBundles {
        public String key;
        public String value;
        public String lstUpdDate;
        /**
         * Both seeds must stay odd and non-zero, or HashCodeBuilder throws
         * IllegalArgumentException.
         */
        public static final int INITIAL_NON_ZERO_ODD_NUMBER = 79;
        public static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 81;

        @Override
        public int hashCode() {
            // Only key is hashed, matching equals; for example, a key hashing to 1 gives 79 * 81 +
            // 1 = 6400.
            return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(this.key)
                    .toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceBundles)) {
                return false;
            }
            ResourceBundles other = (ResourceBundles) obj;

            // key must be non-null on the receiver; value and lstUpdDate do not affect equality.
            if (!this.key.equals(other.key)) {
                return false;
            }
            return true;
        }
    }

}
