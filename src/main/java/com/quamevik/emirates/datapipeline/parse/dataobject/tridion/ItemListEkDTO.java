/*
 * Maps an item list content feed into an array of typed groups, each holding an array of id and
 * content items. Both levels define equality by one key: a group by its type and an item by its
 * id, so the item array and content are ignored when comparing or hashing. Jackson binds the
 * public fields by key name and skips unknown keys.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO *.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemListEkDTO extends TridionBaseDTO {

    public ItemListEkDetails[] itemListEkDetails;

    /**
     * Internal POJO Class .
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ItemListEkDetails {

        public Item[] item;
        public String type;

        @Override
        public int hashCode() {

            // The String hash plus 31, so type "a" (hash 97) gives 128; type is dereferenced, so
            // it must be set.
            return 31 + type.hashCode();
        }
        
        @Override
        public boolean equals(final Object obj) {
        	 if (this != obj) {
        		 if(!(obj instanceof ItemListEkDetails)) {
        			 return false;
        		 }
        		 // Compares only type, so two groups with different item arrays but the same type
        		 // are equal.
        		 if (!type.equals(((ItemListEkDetails) obj).type)) {
        			 return false;
        		 }
        	 }
        	 return true;
        }
       
        /**
         * Internal POJO Class .
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Item {

            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 53;
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 57;
            public String content;
            public String id;

            @Override
            public int hashCode() {
                // Yields 53*57 plus the id hash, that is 3021 plus the hash, or exactly 3021 for a
                // null id.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(id).toHashCode();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                	if(!(o instanceof Item)) {
                		return false;
                	}
                    Item item1 = (Item) o;
                    // this.id must be set; the other item's id may be null and then compares
                    // unequal.
                    if (!id.equals(item1.id))
                    {
                        return false;
                    }
                    
                }
                return true;
            }
        }
    }
}
