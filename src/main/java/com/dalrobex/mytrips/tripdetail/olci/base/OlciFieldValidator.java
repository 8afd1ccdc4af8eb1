/*
 * Static checks for passenger form fields. Each returns null when the value is accepted, or a
 * message key string naming the error. Methods are independent and share no state, so callers may
 * run them in any order.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class OlciFieldValidator {

    /**
     * Calls length() directly, so null throws; "" passes, "A" gives the key, and "Al" passes.
     */
    public static String validateMiddleName(String middletName) {

        //Middle name is not mandatory
        if (middletName.length() != 0 && middletName.length() < 2)
            return "olciRewrite.apd_min_letter_count_error";
        else
            return null;
    }

    /**
     * Null throws here; "A" gives the key and "Al" passes.
     */
    public static String validateLastName(String lastName) {
        if (lastName.length() < 2) {
            return "olciRewrite.apd_min_letter_count_error";
        }else
            return null;
    }

    /**
     * Same rule as the last name: at least two characters, with null throwing.
     */
    public static String validateFirstName(String firstName) {
        if (firstName.length() < 2) {
            return "olciRewrite.apd_min_letter_count_error";
        }else
            return null;
    }

    /**
     * Null and "" give the key instead of throwing, because isEmpty accepts null.
     */
    public static String validateAddress(String address) {

        // The emptiness check comes first, so length() is reached only when it returns false;
        // "12" always fails.
        if (   StringUtils.isEmpty((CharSequence) address) || address.length() < 3) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }else
            return null;
    }

    public static String validateCity(String city) {
        // Null or "" gives the key; any other value passes, even a single space, since isEmpty
        // does not trim.
        if (   StringUtils.isEmpty((CharSequence) city) || city.length() <= 0)  {
            return  "olciRewrite.apd_min_letter_count_error";
        }else
            return null;
    }

    public static String validatePRC(String prc) {

        // Null, "" or fewer than four characters, such as "A1", returns the count key before the
        // digit check runs.
        if (   StringUtils.isEmpty((CharSequence) prc)|| prc.length() < 4)  {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

        // Length counts spaces, but the digit check runs with spaces removed: when the value is
        // not empty, "AB C" fails and "AB 1" passes.
        if(StringUtils.isNotEmpty(prc)) {
            String inputStr = prc.replaceAll(" ", "");

            Pattern pattern = Pattern.compile("^.*[0-9].*$");
            Matcher matcher = pattern.matcher(inputStr);
            if (!matcher.find()) {
                return "olciRewrite.validation_one_digit_mandatory";
            }
        }
        return null;
    }

    public static String validateZip(String zip) {

        // Needs exactly five characters of any kind: "ABCDE" passes, while "1234" and "123456"
        // fail.
        if (   StringUtils.isEmpty((CharSequence) zip) || zip.length() != 5)  {
            return "olciRewrite.apd_min_number_count_error";
        }else
            return null;
    }

    /**
     * Optional field: null and "" pass. One or two characters fail on count. Otherwise, with
     * spaces removed, a value made only of ASCII letters gets the digit key, so "AB C" fails,
     * "AB1" passes, and "   " passes because the stripped "" matches no letters.
     */
    public static String validateKtn(String ktn) {

        if (StringUtils.isNotEmpty(ktn) && ktn.length() < 3) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

          if(StringUtils.isNotEmpty(ktn)){

            String inputStr = ktn.replaceAll(" ", "");
            Pattern pattern = Pattern.compile("^[a-zA-Z]+$");
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.find()) {
              return  "olciRewrite.validation_one_digit_mandatory";
              }
          }
        return null;
    }

    /**
     * Same shape as validateKtn but with a four-character minimum: "ABC" fails on count, "ABCD"
     * gets the digit key, and "ABC1" passes.
     */
    public static String validateRedress(String redress) {

        if (StringUtils.isNotEmpty(redress) && redress.length() < 4) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

        if(StringUtils.isNotEmpty(redress)){

            String inputStr = redress.replaceAll(" ", "");
            Pattern pattern = Pattern.compile("^[a-zA-Z]+$");
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.find()) {
                return  "olciRewrite.validation_one_digit_mandatory";
            }
        }
        return null;
    }
}
