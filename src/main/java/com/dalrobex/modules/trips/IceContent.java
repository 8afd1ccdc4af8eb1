/*
 * Describes the in-flight entertainment content payload returned by the retrieveIceContent.json
 * request and read from IceContentResponse. Plain public fields are filled by name, while keys
 * that contain spaces or ampersands are mapped through both Gson @SerializedName and Jackson
 * @JsonProperty, so either library lands them on the same fields. Per-category totals sit under
 * count, featured movies sit under modCatContent, and downloadable content is kept per cabin class
 * as raw strings. MovieDetail is the only type with behaviour: value equality and hashing over all
 * of its string fields.
 */
package com.dalrobex.modules.trips;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

/**
 * Holds no logic; each field stays null when its key is missing from the payload.
 */
public class IceContent {
    /**
     * Featured-movie catalogue; its nested path repeats the key "Feature this Month" twice before
     * reaching the movie map.
     */
    @SerializedName(value = "modCatContent")
    public ModCatContent modCatContent;

    /**
     * Has no annotation, so it is matched by its field name in both Gson and Jackson.
     */
    public String mediaSystem;

    public String status;

    /**
     * Unannotated, so the JSON key must be spelled exactly as the field name "downloadbles", not
     * as its type name.
     */
    public DowanloadblesDTO downloadbles;

    /**
     * Per-category totals; a category absent from the payload leaves its field null rather than a
     * zero total.
     */
    @SerializedName(value = "count")
    public Count count;


    /**
     * Each JSON key contains spaces or an ampersand, so both Gson and Jackson names are given
     * explicitly. Jackson skips any other category keys because unknown properties are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Count {

        @SerializedName(value = "Music & CDs")
        @JsonProperty("Music & CDs")
        public Music music;
        @SerializedName(value = "TV")
        @JsonProperty("TV")
        public TV tv;
        @SerializedName(value = "Movies")
        @JsonProperty("Movies")
        public Movies movies;
        @SerializedName(value = "Radio & Podcasts")
        @JsonProperty("Radio & Podcasts")
        public Radio radios;

        /**
         * The four category classes share the same shape; total is a primitive int, so a category
         * object present without a "total" key reads as 0.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TV {

            @SerializedName(value = "total")
            public int total;

        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Music {

            @SerializedName(value = "total")
            public int total;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Radio {

            @SerializedName(value = "total")
            public int total;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Movies {

            @SerializedName(value = "total")
            public int total;
        }
    }

    /**
     * Downloadable content per cabin class (F, J, Y).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DowanloadblesDTO {
        /**
         * Values are kept as unparsed strings; nothing here interprets them.
         */
        public String F;
        public String J;
        public String Y;
    }


    /**
     * Wraps the featured-movie map; unknown sibling categories are dropped by Jackson.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ModCatContent {
        @SerializedName(value = "Feature this Month")
        @JsonProperty("Feature this Month")
        public FeaturedMovies featuredMovies;

        /**
         * The inner field uses the same key as its parent, so the JSON nests an object called
         * "Feature this Month" inside another of that name.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FeaturedMovies {

            /**
             * The map keys are taken as they come from the payload and are not checked here;
             * iteration order of a HashMap is not the payload order.
             */
            @SerializedName(value = "Feature this Month")
            @JsonProperty("Feature this Month")
            public HashMap<String, MovieDetail> movies;

            /**
             * Every field is a string, including rating and duration, so any numeric handling is
             * left to the caller.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class MovieDetail {

                @SerializedName(value = "id")
                public String id;

                @SerializedName(value = "title")
                public String title;

                @SerializedName(value = "starring")
                public String starring;

                @SerializedName(value = "director")
                public String director;

                @SerializedName(value = "genre")
                public String genre;

                @SerializedName(value = "summary")
                public String summary;

                @SerializedName(value = "detail")
                public String detail;

                @SerializedName(value = "languages")
                public String languages;

                @SerializedName(value = "subtitles")
                public String subtitles;
                @SerializedName(value = "rating")
                public String rating;
                @SerializedName(value = "duration")
                public String duration;
                @SerializedName(value = "trailer")
                public String trailer;
                @SerializedName(value = "image")
                public String image;

                /**
                 * Requires an exact class match, so a subclass instance never equals a
                 * MovieDetail. All thirteen fields are compared null-safely, and two fields that
                 * are both null count as equal.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;

                    MovieDetail that = (MovieDetail) o;

                    if (id != null ? !id.equals(that.id) : that.id != null) return false;
                    if (title != null ? !title.equals(that.title) : that.title != null) return false;
                    if (starring != null ? !starring.equals(that.starring) : that.starring != null)
                        return false;
                    if (director != null ? !director.equals(that.director) : that.director != null)
                        return false;
                    if (genre != null ? !genre.equals(that.genre) : that.genre != null) return false;
                    if (summary != null ? !summary.equals(that.summary) : that.summary != null)
                        return false;
                    if (detail != null ? !detail.equals(that.detail) : that.detail != null)
                        return false;
                    if (languages != null ? !languages.equals(that.languages) : that.languages != null)
                        return false;
                    if (subtitles != null ? !subtitles.equals(that.subtitles) : that.subtitles != null)
                        return false;
                    if (rating != null ? !rating.equals(that.rating) : that.rating != null)
                        return false;
                    if (duration != null ? !duration.equals(that.duration) : that.duration != null)
                        return false;
                    if (trailer != null ? !trailer.equals(that.trailer) : that.trailer != null)
                        return false;
                    return image != null ? image.equals(that.image) : that.image == null;

                }

                /**
                 * Consistent with equals: the fields are folded in the same order, with a
                 * multiplier of 31 and 0 for null. For example, with only title "a" set, the
                 * result is 97 after the title step and is then multiplied by 31 once for each
                 * later field, wrapping on int overflow. Changing the field order changes the
                 * hash.
                 */
                @Override
                public int hashCode() {
                    int result = id != null ? id.hashCode() : 0;
                    result = 31 * result + (title != null ? title.hashCode() : 0);
                    result = 31 * result + (starring != null ? starring.hashCode() : 0);
                    result = 31 * result + (director != null ? director.hashCode() : 0);
                    result = 31 * result + (genre != null ? genre.hashCode() : 0);
                    result = 31 * result + (summary != null ? summary.hashCode() : 0);
                    result = 31 * result + (detail != null ? detail.hashCode() : 0);
                    result = 31 * result + (languages != null ? languages.hashCode() : 0);
                    result = 31 * result + (subtitles != null ? subtitles.hashCode() : 0);
                    result = 31 * result + (rating != null ? rating.hashCode() : 0);
                    result = 31 * result + (duration != null ? duration.hashCode() : 0);
                    result = 31 * result + (trailer != null ? trailer.hashCode() : 0);
                    result = 31 * result + (image != null ? image.hashCode() : 0);
                    return result;
                }
            }

        }
    }

}
