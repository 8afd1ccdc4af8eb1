/*
 * Binds a Tridion list of item groups, each holding typed items with content and an id. Groups
 * compare by their item arrays and type, while items compare by id alone. Two groups are therefore
 * equal when their items have matching ids in the same order, even if the content differs.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.util.Arrays;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**Tridion ItemListDTO, to be used for serialisation*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemListDTO extends TridionBaseDTO {

    public ItemListDetails[] itemListDetails;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ItemListDetails {
        public Item[] item;
        public String type;

        /**
         * These must stay odd and non-zero, or the HashCodeBuilder constructor throws
         * IllegalArgumentException.
         */
        private static final int INITIAL_NON_ZERO_ODD_NUMBER = 49;
        private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 51;

        @Override
        public int hashCode() {
            // The Object[] overload appends each Item's own hashCode in order, which agrees with
            // Arrays.equals in equals; a null array only multiplies the running total by 51.
            return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(this.item).append(this.type).toHashCode();
        }

        /**
         * Details compare on the item arrays, element by element, and on type.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemListDetails)) {
                return false;
            }
            ItemListDetails other = (ItemListDetails) obj;

            if (!Arrays.equals(this.item, other.item)) {
                return false;
            }
            // type must be non-null on the receiver, while Arrays.equals already accepts null
            // arrays on either side.
            if (!this.type.equals(other.type)) {
                return false;
            }
            return true;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Item {
            public String content;
            public String id;

            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 43;
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 47;

            /**
             * Mixes id alone, with seeds 43 and 47, as equals compares id alone.
             */
            @Override
            public int hashCode() {
                // Example: an id hashing to 3 gives 43 * 47 + 3 = 2024.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(id)
                        .toHashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return false;
                }
                Item other = (Item) obj;

                if (!this.id.equals(other.id)) {
                    return false;
                }
                return true;
            }
        }
    }
}
