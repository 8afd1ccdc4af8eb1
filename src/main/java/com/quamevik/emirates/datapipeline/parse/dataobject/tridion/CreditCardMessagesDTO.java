/*
 * Maps a credit card messages content feed into two arrays of code and value pairs, citypair and
 * msgforcountry, under creditCardMsgs. Both element classes define equality by both code and
 * value, so two entries with matching code and value compare equal and count as one entry in a
 * HashSet, though each class builds its hash in its own way. Jackson fills the public fields by
 * key name and skips unknown keys.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardMessagesDTO extends TridionBaseDTO {

    public CreditCardMsgs creditCardMsgs;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CreditCardMsgs {

        /**
         * The JSON keys here are the all-lower-case citypair and msgforcountry; the field names
         * must match them exactly to bind.
         */
        public CityPair[] citypair;
        public MsgForCountry[] msgforcountry;

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MsgForCountry {

            public String code;
            public String value;

            /**
             * @return hashcode
             */
            @Override
            public int hashCode()
            {
                // Starts at 7 and, for each appended object, multiplies by 11 and adds that
                // object's hash, with null adding 0. For a value hash of 65 and a code hash of 66
                // the result is (7*11+65)*11+66 = 1628. Appending value before code changes the
                // number but not which objects are equal.
                return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(value).append(code).toHashCode();
            }

            /**
             * @param object obj
             * @return boolean value
             */
            @Override
            public boolean equals(final Object object)
            {
                // The same reference returns true at once; otherwise a non-MsgForCountry,
                // including null, fails the instanceof test and returns false.
                if (this != object)
                {
                    if(!(object instanceof MsgForCountry))
                    {
                        return false;
                    }
                    MsgForCountry that = (MsgForCountry) object;
                    // Dereferences this object's value and code, so both must be set before
                    // comparing; a null field on the other object simply compares unequal.
                    if(!value.equals(that.value) || !code.equals(that.code))
                    {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Used only as the two arguments to HashCodeBuilder in hashCode.
             */
            private static final int INITIAL_NON_ZERO_ODD_NUMBER = 7;
            /**
             * HashCodeBuilder rejects zero or even values with IllegalArgumentException, so both
             * constants must stay odd and non-zero.
             */
            private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 11;
        }

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CityPair {

            public String code;
            public String value;

            /**
             * @return hashcode
             */
            @Override
            public int hashCode() {
                int result;
                // Hand-rolled hash: 31 plus the value hash, then times 31 plus the code hash,
                // where a null code adds 0. For value "A" (hash 65) and a null code: 31+65 = 96,
                // then 96*31 = 2976. value is dereferenced, so it must be set.
                result = 31 + value.hashCode();
                result = 31 * result + (code == null ? 0 : code.hashCode());
                return result;
            }

            /**
             * @param o object
             * @return boolean value
             */
            @Override
            public boolean equals(final Object o) {
                if (this != o)
                {
                    if(!(o instanceof CityPair))
                    {
                        return false;
                    }
                    CityPair cityPair = (CityPair) o;
                    // As in MsgForCountry, identity returns true and null or another type returns
                    // false; otherwise this object's code and value must both be set and equal the
                    // other's.
                    if(!value.equals(cityPair.value) || !code.equals(cityPair.code))
                    {
                        return false;
                    }
                }
                return true;
            }
        }
    }

}
