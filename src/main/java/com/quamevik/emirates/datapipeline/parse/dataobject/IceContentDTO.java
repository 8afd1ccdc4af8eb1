/*
 * Maps a JSON reply onto public fields that Jackson 1.x fills by name, along the path response,
 * myTripsDomainObject, iceContent. Under iceContent sit three groups, count, modCatContent and
 * modifiedCategories, which share five category keys, and modCatContent adds a sixth. Two of those
 * keys contain spaces and an ampersand, so @JsonProperty binds them to plain field names. Every
 * class here skips JSON keys it does not declare, so only the listed fields are read, and absent
 * ones stay null, or 0 for ints.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IceContentDTO extends BaseResponseDTO {
    /**
     * Null when the reply has no response key. Code walking down to iceContent must check each
     * level, because any missing object leaves its field null and the next dereference throws.
     */
    public Response response;
    /**
     * Separate from IceContent.status further down. Each is bound from its own JSON key, and
     * neither is derived from the other.
     */
    public String status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public IceContent iceContent;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class IceContent {
                /**
                 * Only this group carries numbers. The other two groups hold movie listings and
                 * category listings keyed by the same category names.
                 */
                public Count count;
                public String mediaSystem;
                /**
                 * Movie listings grouped under category names, parsed by ModCatContent.
                 */
                public ModCatContent modCatContent;
                /**
                 * Same category keys again, but its movie maps hold category records rather than
                 * movie details.
                 */
                public ModifiedCategories modifiedCategories;
                public String status;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Count {
                    /**
                     * The field named Games binds the JSON key Games exactly as spelled. Its type
                     * resolves to Count.Games, not to the same-named classes nested in the other
                     * two groups.
                     */
                    public Games Games;
                    public Movies Movies;
                    public TV TV;

                    @JsonProperty("Music & CDs")
                    public Music music;

                    @JsonProperty("Radio & Podcasts")
                    public Radio radios;

                    /**
                     * Each of the five count classes holds two ints that stay 0 when their keys
                     * are missing. So a 0 total does not show whether the category was sent at
                     * all.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class TV {
                        public int langCount;
                        public int total;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Games {
                        public int langCount;
                        public int total;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Music {
                        public int langCount;
                        public int total;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Radio {
                        public int langCount;
                        public int total;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Movies {
                        public int langCount;
                        public int total;
                    }
                }

                /**
                 * Uses the category keys of Count, but with its own nested types. Only Movies and
                 * the featured entry carry data.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ModCatContent {
                    public Games Games;
                    public Movies Movies;
                    public TV TV;

                    /**
                     * The featured key repeats one level down, for example {"Feature this Month":
                     * {"Feature this Month": {"k": {...}}}}. The outer key binds this field, and
                     * the inner one binds FeaturedMovies.movies.
                     */
                    @JsonProperty("Feature this Month")
                    public FeaturedMovies featuredMovies;

                    @JsonProperty("Music & CDs")
                    public Music music;

                    @JsonProperty("Radio & Podcasts")
                    public Radio radios;

                    /**
                     * TV, Games, Music and Radio here declare no fields, so any object sent for
                     * them is read and its content discarded. The field is non-null only when the
                     * key is present with an object value.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class TV {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Games {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Music {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Radio {
                    }

                    /**
                     * Each sub-category is a JSON object: its keys become map keys and its values
                     * are parsed as MovieDetail. A missing sub-category leaves its map null, and
                     * if a key repeats, the map keeps the last value read.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Movies {

                        @JsonProperty("Arabic Cinema")
                        public HashMap<String, MovieDetail> arabicCinema;

                        @JsonProperty("Bollywood")
                        public HashMap<String, MovieDetail> bollywood;

                        @JsonProperty("Disney Classics")
                        public HashMap<String, MovieDetail> disneyClassic;

                        @JsonProperty("Film Club")
                        public HashMap<String, MovieDetail> filmClub;

                        @JsonProperty("Latest")
                        public HashMap<String, MovieDetail> latest;

                        @JsonProperty("World Cinema")
                        public HashMap<String, MovieDetail> worldCinema;

                        /**
                         * All fields are strings, including dateAdded, duration and rating, so any
                         * date or number parsing is left to the code that reads them.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class MovieDetail {
                            public String catId;
                            public String dateAdded;
                            public String detail;
                            public String director;
                            public String duration;
                            public String genre;
                            public String id;
                            public String image;
                            public String languages;
                            public String rating;
                            public String starring;
                            public String subtitles;
                            public String summary;
                            public String title;
                            public String trailer;
                        }
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FeaturedMovies {

                        @JsonProperty("Feature this Month")
                        public HashMap<String, MovieDetail> movies;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class MovieDetail {
                            public String catId;
                            public String dateAdded;
                            public String detail;
                            public String director;
                            public String duration;
                            public String genre;
                            public String id;
                            public String image;
                            public String languages;
                            public String rating;
                            public String starring;
                            public String subtitles;
                            public String summary;
                            public String title;
                            public String trailer;
                        }
                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ModifiedCategories {
                    public Games Games;
                    public Movies Movies;
                    public TV TV;

                    @JsonProperty("Music & CDs")
                    public Music music;

                    @JsonProperty("Radio & Podcasts")
                    public Radio radios;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class TV {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Games {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Music {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Radio {
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Movies {

                        @JsonProperty("Arabic Cinema")
                        public HashMap<String, MovieCategories> arabicCinema;

                        @JsonProperty("Bollywood")
                        public HashMap<String, MovieCategories> bollywood;

                        @JsonProperty("Disney Classics")
                        public HashMap<String, MovieCategories> disneyClassic;

                        @JsonProperty("Film Club")
                        public HashMap<String, MovieCategories> filmClub;

                        @JsonProperty("Latest")
                        public HashMap<String, MovieCategories> latest;

                        @JsonProperty("World Cinema")
                        public HashMap<String, MovieCategories> worldCinema;

                        /**
                         * The fields keep their capitalised names, so each binds a JSON key with
                         * the same capitals. CatId and DisplayOrder are strings, so sorting on
                         * DisplayOrder compares text, e.g. "10" sorts before "9".
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class MovieCategories {
                            public String CatId;
                            public String CatName;
                            public String DisplayOrder;
                            public String GroupName;
                            public String GroupSummary;
                            public String ICE;
                            public String ICEDW;
                            public String ICEOD;
                            public String TVR;
                        }

                    }

                }
            }
        }
    }
}
