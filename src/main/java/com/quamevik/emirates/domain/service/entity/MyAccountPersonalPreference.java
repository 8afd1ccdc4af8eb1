/*
 * Holds a member's travel and communication preferences. These are code and description string
 * pairs for seating, cabin class, diet, drink, home airport and newspaper, plus a newspaper
 * language, a list of usual airports capped at five by its setter, a list and a map of interests,
 * and six boolean opt-in flags. The two lists and the map start empty rather than null. equals
 * compares the codes, the two lists and the six flags, and ignores every Desc field and the
 * interests map. hashCode builds from a subset of those same fields, so equal objects always hash
 * alike.
 */
package com.quamevik.emirates.domain.service.entity;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MyAccountPersonalPreference {

    /**
     * Seed for HashCodeBuilder, which requires both the seed and the multiplier to be odd and
     * non-zero and throws IllegalArgumentException otherwise; setting either constant to an even
     * number makes hashCode fail.
     */
    private static final int INITIAL_NON_ZERO_ODD_NUMBER = 89;
    /**
     * Multiplier applied before each appended field, as in total = total * 91 + fieldHash.
     */
    private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 91;
    private String seatingPreference;
    private String seatingPreferenceDesc;
    private String cabinClassPreference;
    private String cabinClassPreferenceDesc;
    private String dietaryPreference;
    private String dietaryPreferenceDesc;
    private String myFavoriteDrink;
    private String myFavoriteDrinkDesc;
    private String homeAirport;
    private String homeAirportDesc;
    /**
     * Starts as an empty list. It cannot become null through the setter, because
     * setUsuallyFlyingAirports(null) throws before it assigns.
     */
    private List<String> usuallyFlyingAirports = new ArrayList<>();

    /**
     * Starts empty, but setMyInterests accepts null, after which equals and hashCode treat the
     * field as null.
     */
    private List<String> myInterests = new ArrayList<>();
    private boolean emiratesSkyWardCommunication;
    private boolean emiratesSkyWardNewsLetters;
    private boolean emiratesSkywardsPartnersOffers;
    private boolean emiratesNewsLetter;
    private boolean emiratesHighStreetOffers;
    private boolean emiratesSpecialOffers;
    /**
     * Exposed by the accessors named PreferredNewsPaperCode rather than by an Id-named pair; its
     * description is held in the next field.
     */
    private String preferredNewsPaperId;

    private String preferredNewsPaperIdDesc;
    private String preferredNewsPaperLanguage;

    /**
     * Starts empty and is left out of both equals and hashCode, so two objects that differ only
     * here compare equal.
     */
    private Map<String, String> myInterestsMap = Maps.newHashMap();



    public boolean isEmiratesSpecialOffers() {
        return emiratesSpecialOffers;
    }

    public void setEmiratesSpecialOffers(boolean emiratesSpecialOffers) {
        this.emiratesSpecialOffers = emiratesSpecialOffers;
    }

    public boolean isEmiratesHighStreetOffers() {
        return emiratesHighStreetOffers;
    }

    public void setEmiratesHighStreetOffers(boolean emiratesHighStreetOffers) {
        this.emiratesHighStreetOffers = emiratesHighStreetOffers;
    }

    public String getSeatingPreference() {
        return seatingPreference;
    }

    public void setSeatingPreference(String seatingPreference) {
        this.seatingPreference = seatingPreference;
    }

    public String getCabinClassPreference() {
        return cabinClassPreference;
    }

    public void setCabinClassPreference(String cabinClassPreference) {
        this.cabinClassPreference = cabinClassPreference;
    }

    public String getDietaryPreference() {
        return dietaryPreference;
    }

    public void setDietaryPreference(String dietaryPreference) {
        this.dietaryPreference = dietaryPreference;
    }

    public String getMyFavoriteDrink() {
        return myFavoriteDrink;
    }

    public void setMyFavoriteDrink(String myFavoriteDrink) {
        this.myFavoriteDrink = myFavoriteDrink;
    }

    public String getHomeAirport() {
        return homeAirport;
    }

    public void setHomeAirport(String homeAirport) {
        this.homeAirport = homeAirport;
    }

    public String getPreferredNewsPaperCode() {
        return preferredNewsPaperId;
    }

    public void setPreferredNewsPaperCode(String preferredNewsPaperId) {
        this.preferredNewsPaperId = preferredNewsPaperId;
    }

    /**
     * Returns the stored list itself, so elements added through it are not checked against the
     * five-element limit, which only the setter enforces.
     */
    public List<String> getUsuallyFlyingAirports() {
        return usuallyFlyingAirports;
    }

    /**
     * Accepts at most five elements: a list of 5 passes, while a list of 6 throws
     * IllegalArgumentException from Preconditions.checkArgument with the message given. A null
     * list throws NullPointerException from size(). In both failure cases the previous list stays
     * in place.
     */
    public void setUsuallyFlyingAirports(List<String> usuallyFlyingAirports) {
        Preconditions.checkArgument(usuallyFlyingAirports.size() <= 5,
                "Usually flying airports can contains 5 elements at least");
        this.usuallyFlyingAirports = usuallyFlyingAirports;
    }

    public List<String> getMyInterests() {
        return myInterests;
    }

    /**
     * Unlike setUsuallyFlyingAirports, this setter has no size limit and no null check.
     */
    public void setMyInterests(List<String> myInterests) {
        this.myInterests = myInterests;
    }

    public boolean isEmiratesSkyWardCommunication() {
        return emiratesSkyWardCommunication;
    }

    public void setEmiratesSkyWardCommunication(boolean emiratesSkyWardCommunication) {
        this.emiratesSkyWardCommunication = emiratesSkyWardCommunication;
    }

    public boolean isEmiratesSkyWardNewsLetters() {
        return emiratesSkyWardNewsLetters;
    }

    public void setEmiratesSkyWardNewsLetters(boolean emiratesSkyWardNewsLetters) {
        this.emiratesSkyWardNewsLetters = emiratesSkyWardNewsLetters;
    }

    public boolean isEmiratesSkywardsPartnersOffers() {
        return emiratesSkywardsPartnersOffers;
    }

    public void setEmiratesSkywardsPartnersOffers(boolean emiratesSkywardsPartnersOffers) {
        this.emiratesSkywardsPartnersOffers = emiratesSkywardsPartnersOffers;
    }

    public boolean isEmiratesNewsLetter() {
        return emiratesNewsLetter;
    }

    public void setEmiratesNewsLetter(boolean emiratesNewsLetter) {
        this.emiratesNewsLetter = emiratesNewsLetter;
    }

    public String getPreferredNewsPaperLanguage() {
        return preferredNewsPaperLanguage;
    }

    public void setPreferredNewsPaperLanguage(String preferredNewsPaperLanguage) {
        this.preferredNewsPaperLanguage = preferredNewsPaperLanguage;
    }

    public String getSeatingPreferenceDesc() {
        return seatingPreferenceDesc;
    }

    public void setSeatingPreferenceDesc(String seatingPreferenceDesc) {
        this.seatingPreferenceDesc = seatingPreferenceDesc;
    }

    public String getCabinClassPreferenceDesc() {
        return cabinClassPreferenceDesc;
    }

    public void setCabinClassPreferenceDesc(String cabinClassPreferenceDesc) {
        this.cabinClassPreferenceDesc = cabinClassPreferenceDesc;
    }

    public String getDietaryPreferenceDesc() {
        return dietaryPreferenceDesc;
    }

    public void setDietaryPreferenceDesc(String dietaryPreferenceDesc) {
        this.dietaryPreferenceDesc = dietaryPreferenceDesc;
    }

    public String getMyFavoriteDrinkDesc() {
        return myFavoriteDrinkDesc;
    }

    public void setMyFavoriteDrinkDesc(String myFavoriteDrinkDesc) {
        this.myFavoriteDrinkDesc = myFavoriteDrinkDesc;
    }

    public String getHomeAirportDesc() {
        return homeAirportDesc;
    }

    public void setHomeAirportDesc(String homeAirportDesc) {
        this.homeAirportDesc = homeAirportDesc;
    }

    public String getPreferredNewsPaperIdDesc() {
        return preferredNewsPaperIdDesc;
    }

    public void setPreferredNewsPaperIdDesc(String preferredNewsPaperIdDesc) {
        this.preferredNewsPaperIdDesc = preferredNewsPaperIdDesc;
    }

    /**
     * Returns the live map; changes through it do not affect equals or hashCode.
     */
    public Map<String, String> getMyInterestsMap() {
        return myInterestsMap;
    }

    public void setMyInterestsMap(Map<String, String> myInterestsMap) {
        this.myInterestsMap = myInterestsMap;
    }

    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // instance, even when every value matches.
        if (anObject == null || getClass() != anObject.getClass()) return false;
        MyAccountPersonalPreference that = (MyAccountPersonalPreference) anObject;
        // The six flags are compared first, and && stops at the first mismatch. Each negated
        // ternary is true when both fields are null or the left one equals the right. List.equals
        // compares element by element in order, so ["A","B"] and ["B","A"] are unequal.
        return emiratesHighStreetOffers == that.emiratesHighStreetOffers &&
                emiratesNewsLetter == that.emiratesNewsLetter &&
                emiratesSkyWardCommunication == that.emiratesSkyWardCommunication &&
                emiratesSkyWardNewsLetters == that.emiratesSkyWardNewsLetters &&
                emiratesSkywardsPartnersOffers == that.emiratesSkywardsPartnersOffers &&
                emiratesSpecialOffers == that.emiratesSpecialOffers &&
                !(cabinClassPreference != null ? !cabinClassPreference.equals(that.cabinClassPreference) : that.cabinClassPreference != null) &&
                !(dietaryPreference != null ? !dietaryPreference.equals(that.dietaryPreference) : that.dietaryPreference != null) &&
                !(homeAirport != null ? !homeAirport.equals(that.homeAirport) : that.homeAirport != null) &&
                !(myFavoriteDrink != null ? !myFavoriteDrink.equals(that.myFavoriteDrink) : that.myFavoriteDrink != null) &&
                !(myInterests != null ? !myInterests.equals(that.myInterests) : that.myInterests != null) &&
                !(preferredNewsPaperId != null ? !preferredNewsPaperId.equals(that.preferredNewsPaperId) : that.preferredNewsPaperId != null) &&
                !(preferredNewsPaperLanguage != null ? !preferredNewsPaperLanguage.equals(that.preferredNewsPaperLanguage) : that.preferredNewsPaperLanguage != null) &&
                !(seatingPreference != null ? !seatingPreference.equals(that.seatingPreference) : that.seatingPreference != null) &&
                !(usuallyFlyingAirports != null ? !usuallyFlyingAirports.equals(that.usuallyFlyingAirports) : that.usuallyFlyingAirports != null);
    }

    @Override
    public int hashCode() {
        // Starts at 89 and, for each field, computes total = total * 91 + part. A null contributes
        // 0, an object contributes its hashCode() (an empty list gives 1), and a boolean
        // contributes 0 for true and 1 for false. For example, a null seatingPreference gives
        // 89*91 = 8099, and a null cabinClassPreference then gives 8099*91 = 737009; int
        // arithmetic wraps silently after a few fields. The partners-offers flag is compared in
        // equals but not appended here, which still keeps equal objects hashing alike. All
        // appended fields are mutable, so changing one after the object is placed in a hash-based
        // set or used as a map key changes its hash.
        return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER,MULTIPLIER_NON_ZERO_ODD_NUMBER).append(seatingPreference)
                .append(cabinClassPreference)
                .append(dietaryPreference)
                .append(myFavoriteDrink)
                .append(homeAirport)
                .append(preferredNewsPaperId)
                .append(preferredNewsPaperLanguage)
                .append(usuallyFlyingAirports)
                .append(myInterests)
                .append(emiratesSkyWardCommunication)
                .append(emiratesSkyWardNewsLetters)
                .append(emiratesNewsLetter)
                .append(emiratesHighStreetOffers)
                .append(emiratesSpecialOffers)
                .toHashCode();
    }
}
