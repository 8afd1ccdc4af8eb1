/*
 * Maps a downloadables content feed into an array of attachments, each with a path, document id
 * and document name bound by Jackson from matching JSON keys. Attachment identity is documentId
 * alone: equals and hashCode ignore path and name, so two entries with the same documentId but
 * different paths count as one in hash-based collections.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO *.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadablesDTO extends TridionBaseDTO {

    public Attachments attachments;

    /**
     * Internal POJO Class .
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachments {

        public Attachment[] attachment;

        /**
         * Internal POJO Class .
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Attachment {

            /**
             * Used only as the arguments to HashCodeBuilder in hashCode.
             */
            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 19;
            /**
             * Both constants must stay odd and non-zero, or the HashCodeBuilder constructor throws
             * IllegalArgumentException.
             */
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 23;
            public String attachmentPath;
            public String documentId;
            public String documentName;

            @Override
            public int hashCode() {
                // The result is 19*23 plus the documentId hash, that is 437 plus the hash; a null
                // documentId gives exactly 437.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(documentId).toHashCode();
            }
            
            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                	if(!(o instanceof Attachment)) {
                		return false;
                	} 
                	Attachment that = (Attachment) o;
                    // Reads this object's documentId, so it must be set; a null documentId on the
                    // other object compares unequal.
                    if (!documentId.equals(that.documentId)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }
}
