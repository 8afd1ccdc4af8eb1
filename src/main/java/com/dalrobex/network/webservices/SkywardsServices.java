/*
 * Holds the file name of the member summary request and an enum of domain model selectors a
 * request can ask for. Each constant overrides getValue to return its own string, which differs
 * from the constant name, so name() would give TIER_SUMMARY where getValue gives tierSummary.
 */
package com.dalrobex.network.webservices;

public interface SkywardsServices {
    String RETRIEVE_MY_SKYWARDS_JSON = "retrieveMySkywards.json";

    enum RequiredDomainModels {

        ALL {
            @Override
            public String getValue() {
                return "all";
            }
        },

        COMMUNICATION_PREFERENCES {
            @Override
            public String getValue() {
                return "commPref";
            }
        },

        TIER_SUMMARY {
            @Override
            public String getValue() {
                return "tierSummary";
            }
        },

        TIER_SUMMARY_ITINERARY {
            @Override
            public String getValue() {
                return "tierSummaryItinary";
            }
        },

        TRIPS {
            @Override
            public String getValue() {
                return "trips";
            }
        },

        MEMBER_PROFILE {
            @Override
            public String getValue() {
                return "memberProfile";
            }
        },

        TRAVEL_MATES {
            @Override
            public String getValue() {
                return "travelMates";
            }
        },

        USER_DATA {
            @Override
            public String getValue() {
                return "userData";
            }
        },

        PASSPORTS {
            @Override
            public String getValue() {
                // This value begins with a capital letter, so any case-sensitive comparison must
                // match it exactly.
                return "Passports";
            }
        };

        /**
         * Abstract, so each constant must supply its own string; a new constant without an
         * override will not compile.
         */
        public abstract String getValue();
    }


}
