/*
 * Maps a newspaper preferences content feed into a list of languages, each with its code,
 * description and newspapers. Languages are equal when their languageCode matches and newspapers
 * when their Integer id matches, ignoring every other field. hashCode uses the same single key in
 * each class, so equal objects hash alike in hash-based collections.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO *.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewspaperPreferencesDTO extends TridionBaseDTO {

    public NewspaperLanguage[] languageList;

    /**
     * Internal POJO Class .
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NewspaperLanguage {

        public String languageCode;
        public String languageCodeDescription;
        public Newspaper[] newspaperList;

        
        @Override
        public int hashCode() {
            // 31 plus the code's String hash: "en" hashes to 3241, giving 3272. languageCode must
            // be set.
            return 31 + languageCode.hashCode();
        }

        
        @Override
        public boolean equals(final Object obj) {
        	 if (this != obj) {
        		 if(!(obj instanceof NewspaperLanguage)) {
        			 return false;
        		 }
        		 // Only languageCode decides; differing descriptions or newspaper lists still
        		 // compare equal.
        		 if (!languageCode.equals(((NewspaperLanguage) obj).languageCode)) {
        			 return false;
        		 }
        	 }
        	 return true;
        }

        /**
         * Internal POJO Class .
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Newspaper {

            /**
             * Used only as the arguments to HashCodeBuilder in hashCode.
             */
            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 59;
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 61;
            public String code;
            public Integer id;
            public String languageCode;
            public String name;

            @Override
            public int hashCode() {
                // An Integer hashes to its int value, so id 5 gives 59*61 + 5 = 3599 + 5 = 3604,
                // and a null id gives 3599.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(id).toHashCode();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                	if(!(o instanceof Newspaper)) {
                		return false;
                	}
                    Newspaper newspaper = (Newspaper) o;
                    // Integer.equals compares values, not references, so equal ids match even when
                    // boxed separately; this.id must be set.
                    if (!id.equals(newspaper.id)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
