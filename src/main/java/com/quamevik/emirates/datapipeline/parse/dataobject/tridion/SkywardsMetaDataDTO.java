/*
 * Binds the Skywards master-data response, nested as response, skywardsDomainObject and then
 * skywardsMasterData, into public fields holding lookup lists, codes and airline data. The class
 * is marked deprecated and extends BaseResponseDTO directly, so it has none of TridionBaseDTO's
 * contentName or locale. None of its nested types define equals or hashCode, so instances compare
 * by identity.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion SkywardsMetaData DTO, to be used for serialisation */
@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated
public class SkywardsMetaDataDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {

            public SkywardsMasterData skywardsMasterData;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SkywardsMasterData {

                /**
                 * Each field name is the JSON key, spelling included, so temperatues or
                 * currecyCodes bind only to keys spelled that way. Because unknown keys are
                 * ignored, a renamed field is simply left null.
                 */
                public Temperatues[] temperatues;
                public String skywardTimestamp;
                public String[] cities;
                public String[] billingCountries;
                public IndustryList[] industryList;
                public PreferencesList[] preferencesList;
                public String[] jobTitleList;
                public String[] familyRelationshipsList;
                public String[] organizationList;
                public String[] currecyCodes;
                public Distance[] distance;
                public NewspaperList[] newspaperList;
                /**
                 * Unlike the list of the same name in
                 * SkywardsMasterExploreAirportDetinationListDTO, which compares by icaoCode, these
                 * entries also carry skywardCountries and define no equality.
                 */
                public ExploreAirportDetinationList[] exploreAirportDetinationList;
                /**
                 * A single object wrapping an airline array, not an array itself.
                 */
                public ArrayOfAirline arrayOfAirline;
                public SkywardCountries[] skywardCountries;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Temperatues {
                    public String name;
                    public String code;
                    /**
                     * Integer rather than int, so a missing ID stays null instead of becoming 0.
                     */
                    public Integer ID;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class IndustryList {
                    public String description;
                    public String code;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class PreferencesList {
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PreferenceType {
                        public String preferenceTypeCode;
                        public String description;
                    }

                    public String categoryDescription;
                    public PreferenceType[] preferenceType;
                    /**
                     * Integer, so an absent categoryID stays null.
                     */
                    public Integer categoryID;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Distance {

                    public String name;
                    public String code;
                    /**
                     * Same name, code and Integer ID shape as Temperatues, but a separate type, so
                     * values of one cannot be assigned to the other.
                     */
                    public Integer ID;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class NewspaperList {

                    /**
                     * The type nests an array of itself, so newspaper lists can nest to any depth;
                     * Jackson builds each level from the matching JSON nesting and stops where the
                     * key is absent.
                     */
                    public NewspaperList[] newspaperList;
                    public String languageCodeDescription;
                    public String languageCode;
                    public String name;
                    public String code;
                    public Integer id;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ExploreAirportDetinationList {
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class RouteMap {
                        public String durationFrom;
                        public String distance;
                        public String timezone;
                        public String durationTo;

                    }

                    public String destinationType;
                    public String airportCode;
                    public String timezone;
                    public String altitude;
                    public String daylightSavingsTime;
                    public String latitude;
                    public String longitude;
                    public RouteMap routeMap;
                    /**
                     * Reuses the SkywardCountries type declared beside it in SkywardsMasterData,
                     * so both country lists share one shape.
                     */
                    public SkywardCountries[] skywardCountries;
                    public String icaoCode;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ArrayOfAirline {

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Airline {

                        public String airlineNumericCode;
                        public String code;
                        public String partnerDescription;
                        public String partnerCode;
                        public String description;
                        /**
                         * All airline fields are strings, including airlineNumericCode.
                         */
                        public String secID;
                        public String usrChanged;
                        public String usrCreated;
                        public String usage;
                    }

                    public Airline[] airline;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class SkywardCountries {

                    /**
                     * Bound as given, with no check of the code format here.
                     */
                    public String iataCode;
                    public String countryName;
                }

            }
        }
    }
}
