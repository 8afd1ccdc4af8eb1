/*
 * Maps the check names the older screens call onto inherited EmiratesValidator checks, plus one
 * postcode rule from CreditCardValidator and one passport check from MyTripsValidator. Most
 * methods are one-line delegations, so several names share one rule: four e-mail entry points, two
 * password ones, two first-name, two last-name and four free-text fields on the alphanumeric rule.
 * Only the passport check combines two tests.
 */
package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.CreditCardValidator;
import com.dalrobex.network.common.validation.EmiratesValidator;
import com.dalrobex.newmytrips.validator.MyTripsValidator;

/**
 * The older app's field checks (e-mail, password, names, Skywards number, address and passport
 * fields) under the names its screens call, on the rules of the current {@link EmiratesValidator}.
 */
public class EmailValidator extends EmiratesValidator {

    /**
     * All four e-mail entry points return isEmailCorrect(email), so they always agree; the context
     * of the fourth plays no part in its answer.
     */
    public static boolean isValid(String email) {
        return isEmailCorrect(email);
    }

    public static boolean isEmail(String email) {
        return isEmailCorrect(email);
    }

    public static boolean isValidEmail(String email) {
        return isEmailCorrect(email);
    }

    public static boolean isValidEmail(String email, ValidationContext context) {
        return isEmailCorrect(email);
    }

    /**
     * Checks a password: at least 8 characters, with a letter and a digit.
     */
    public static boolean validate(String password, ValidationContext context) {
        // Despite its name, this is a password check, the same delegation as isValidPassword
        // below.
        return isPasswordCorrect(password);
    }

    public static boolean isValidPassword(String password, ValidationContext context) {
        return isPasswordCorrect(password);
    }

    public static boolean isValidFirstName(String firstName, ValidationContext context) {
        // The inherited check answers "invalid", so its result is negated; the last-name checks
        // negate isLastNameNotCorrect the same way.
        return !isFirstNameInvalid(firstName);
    }

    public static boolean isValidGivenName(String givenName, ValidationContext context) {
        return !isFirstNameInvalid(givenName);
    }

    public static boolean isValidLastName(String lastName, ValidationContext context) {
        return !isLastNameNotCorrect(lastName);
    }

    public static boolean isValidFamilyName(String familyName, ValidationContext context) {
        return !isLastNameNotCorrect(familyName);
    }

    /**
     * Latin letters and spaces, of any length.
     */
    public static boolean isValidText(String text, ValidationContext context) {
        return isAlphabeticIncludeSpaceWithoutLength(text);
    }

    public static boolean isSkywardsNumber(String skywardsNumber) {
        return isSkywardsNumberCorrect(skywardsNumber);
    }

    public static boolean isSkywardsNumber(String skywardsNumber, ValidationContext context) {
        return isSkywardsNumberCorrect(skywardsNumber);
    }

    public static boolean isValidAddress(String address, ValidationContext context) {
        // Address, city, company name and job title share one inherited rule, so a field that
        // needs its own rule must stop delegating to it.
        return isAlphanumericIncludeSpaceWithoutLength(address);
    }

    public static boolean isValidCity(String city, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(city);
    }

    public static boolean isValidCompanyName(String companyName, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(companyName);
    }

    public static boolean isValidJobTitle(String jobTitle, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(jobTitle);
    }

    public static boolean isValidPostCode(String postCode, ValidationContext context) {
        return CreditCardValidator.isPostCodeZipCorrect(postCode);
    }

    /**
     * True when the passport number holds anything other than Latin letters and digits.
     */
    public static boolean hasInvalidCharacters(String passportNumber) {
        // matches needs the whole string to fit, so "AB12" gives false, "AB-12" gives true and ""
        // gives false; a null number throws NullPointerException here.
        return !passportNumber.matches("[a-zA-Z0-9]*");
    }

    public static boolean isValidPassport(String passportNumber, ValidationContext context) {
        // The character test runs first and && short-circuits, so isPassportCorrect only sees
        // Latin letters and digits; its result counts as valid when isError() is false.
        return !hasInvalidCharacters(passportNumber) && !MyTripsValidator.isPassportCorrect(passportNumber).isError();
    }

    public static boolean isValidPassportNumber(String passportNumber, ValidationContext context) {
        return isValidPassport(passportNumber, context);
    }
}
