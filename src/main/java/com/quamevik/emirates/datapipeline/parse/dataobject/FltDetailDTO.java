/*
 * Maps one flight detail record with eight string properties, each bound to its JSON key by
 * @JsonProperty on the field, getter and setter. Any other key goes to setAdditionalProperty and
 * is kept in a map. getAdditionalProperties writes that same map back out on serialization, so
 * unknown data survives a read and write.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FltDetailDTO implements Serializable {

    @JsonProperty("date")
    private String              date;

    @JsonProperty("day")
    private String              day;

    @JsonProperty("fromCityCode")
    private String              fromCityCode;

    @JsonProperty("toCityCode")
    private String              toCityCode;

    @JsonProperty("travelClass")
    private String              travelClass;

    @JsonProperty("ticketType")
    private String              ticketType;

    /**
     * Miles stay as text, for example "1250", and are not parsed into numbers here.
     */
    @JsonProperty("tierMiles")
    private String              tierMiles;

    @JsonProperty("skyMiles")
    private String              skyMiles;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("day")
    public String getDay() {
        return day;
    }

    @JsonProperty("day")
    public void setDay(String day) {
        this.day = day;
    }

    @JsonProperty("fromCityCode")
    public String getFromCityCode() {
        return fromCityCode;
    }

    @JsonProperty("fromCityCode")
    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    @JsonProperty("toCityCode")
    public String getToCityCode() {
        return toCityCode;
    }

    @JsonProperty("toCityCode")
    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    @JsonProperty("travelClass")
    public String getTravelClass() {
        return travelClass;
    }

    @JsonProperty("travelClass")
    public void setTravelClass(String travelClass) {
        this.travelClass = travelClass;
    }


    @JsonProperty("ticketType")
    public String getTicketType() {
        return ticketType;
    }

    @JsonProperty("ticketType")
    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    @JsonProperty("tierMiles")
    public String getTierMiles() {
        return tierMiles;
    }

    @JsonProperty("tierMiles")
    public void setTierMiles(String tierMiles) {
        this.tierMiles = tierMiles;
    }

    @JsonProperty("skyMiles")
    public String getSkyMiles() {
        return skyMiles;
    }

    @JsonProperty("skyMiles")
    public void setSkyMiles(String skyMiles) {
        this.skyMiles = skyMiles;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public String toString() {
        return "FltDetail{" + "date='" + date + '\'' + ", day='" + day + '\'' + ", fromCityCode='"
                + fromCityCode + '\'' + ", toCityCode='" + toCityCode + '\'' + ", travelClass='"
                + travelClass + '\'' + ", ticketType='" + ticketType + '\'' + ", tierMiles='"
                + tierMiles + '\'' + ", skyMiles='" + skyMiles + '\'' + ", additionalProperties="
                + additionalProperties + '}';
    }
}
