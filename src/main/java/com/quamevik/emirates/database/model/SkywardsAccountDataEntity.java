/*
 * Flat account record read from JSON with codehaus Jackson, holding card, contact, passport,
 * address and travel-preference values.
 */
package com.quamevik.emirates.database.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown lets Jackson skip JSON properties that have no matching field here instead of
 * throwing, so extra keys in the source do not break the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsAccountDataEntity {
    public String currency;
    public String cardType;
    public String cardExpirationDate;
    public String emailAddress;
    public String passwordHash;
    /**
     * Miles are held as Strings, so any sum or comparison needs an explicit parse first.
     */
    public String skywardsMiles;
    public String tierMiles;
    public String passportNumber;
    public String passportExpiryDate;
    public String passportCountryOfIssue;
    public String nationality;
    public String countryOfResidence;
    /**
     * The five subscription flags are primitive booleans, so a flag missing from the JSON reads as
     * false.
     */
    public boolean subscribeEmiratesCommunications;
    public boolean subscribeEmiratesNewsletters;
    public boolean subscribeSkywardsCommunications;
    public boolean subscribeSkywardsNewsletters;
    public boolean subscribePartnerOffers;
    public String preferredPhoneNumber;
    public String mobilePhoneNumber;
    public String homePhoneNumber;
    public String businessPhoneNumber;
    public String addressPreferredNumber;
    public String addressLine1;
    public String addressLine2;
    public String addressCountry;
    public String zipCode;
    public String dateOfBirth;
    public String myCabinClass;
    public String myHomeAirport;
    public String mySeating;
    public String myDietaryRequirements;
    public String myFavouriteDrink;
    public String myUsualFlightDestination;
    public String myInterests;
    public String myNewspaperTitle;
    public String myNewspaperLanguage;
    public String industry;
    public String company;
    public String jobTitle;
}
