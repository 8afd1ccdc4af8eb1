/*
 * Maps a newspapers content feed into languages, each keyed by crisLangCode and holding an array
 * of papers keyed by crisCode. Equality and hashing at both levels use only that key, so a
 * Language's paper array and a Paper's displayText and value play no part in comparisons. Paper
 * also implements Serializable and renders itself for display through toString.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO *.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewspapersDTO extends TridionBaseDTO {

    public NewsPapers newsPapers;

    /**
     * Internal POJO Class .
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NewsPapers {

        public Language[] language;

        /**
         * Internal POJO Class .
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Language {

            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 71;
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 73;
            public Paper[] paper;
            public String crisLangCode;

            @Override
            public int hashCode() {
                // 71*73 = 5183 plus the crisLangCode hash; a null crisLangCode gives exactly 5183.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(crisLangCode).toHashCode();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                	if(!(o instanceof Language)) {
                		return false;
                	}
                    Language language1 = (Language) o;
                    // This object's crisLangCode must be set; a Language with the same code but
                    // different papers is equal.
                    if (!crisLangCode.equals(language1.crisLangCode)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Internal POJO Class .
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Paper implements Serializable {

                /**
                 * Static constants are not serialized; only the three String fields make up a
                 * Paper's serialized state.
                 */
                private static final int INITIAL_NON_ZERO_ODD_NUMBER = 63;
                private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 67;
                public String crisCode;
                public String displayText;
                public String value;

                @Override
                public int hashCode() {
                    // 63*67 = 4221 plus the crisCode hash; a null crisCode gives exactly 4221.
                    return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(crisCode).toHashCode();
                }

                @Override
                public boolean equals(final Object o) {
                    if (this != o) {
                    	
                    	if(!(o instanceof Paper)) {
                    		return false;
                    	}

                        Paper paper1 = (Paper) o;

                        // This object's crisCode must be set; papers with the same crisCode but
                        // different displayText are equal.
                        if (!crisCode.equals(paper1.crisCode)) {
                            return false;
                        }

                    }

                    return true;
                }

                @Override
                public String toString() {
                    // Prints displayText followed by crisCode in parentheses, so displayText
                    // "Daily News" with crisCode "DN" gives "Daily News (DN)"; a null field prints
                    // as "null".
                    return String.format("%s (%s)", displayText, crisCode, value);
                }
            }
        }
    }
}
