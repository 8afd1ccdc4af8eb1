package com.dalrobex.newmytrips.utils;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.StringUtils;

public class StringUtility {

  private static final String FRAGMENT = "Fragment";

  private StringUtility() {
    //private
  }

  /**
   * This method appends space after every three digits for the Conversion Number
   *
   * @param stringToler            : the trimmed number value from coupon code, voucher and flight
   *                               credit data model
   * @param shouldRemoveLeadingZeros boolean value to remove leading zeros if flag is true
   * @return conversion number with spaces
   */
  public static String appendSpaceAfterThreeDigits(String stringToler,
      boolean shouldRemoveLeadingZeros) {
    // Null and empty input both give an empty string.
    if (StringUtils.isNotEmpty(stringToler)) {
      if (shouldRemoveLeadingZeros) {
        // Removes leading zeros but keeps one if the text is all zeros: "00123" becomes "123",
        // "000" becomes "0".
        String tempStringToler = stringToler.replaceFirst("^0+(?!$)", "");
        // Groups from the left, so only the last group can be short, and no trailing space is
        // added: "1234567" becomes "123 456 7", "123456" becomes "123 456".
        return tempStringToler.replaceAll("(.{3})(?!$)", "$1 ");
      }
      return stringToler.replaceAll("(.{3})(?!$)", "$1 ");
    }

    return "";
  }

  /**
   * This method appends space before paxName
   *
   * @param paxName                   : the paxName
   * @param shouldAppendContinuousDot boolean value to append . after name if flag is true. Used for
   *                                  success cell
   * @return : string paxName with space or . after title
   */
  public static String formPaxNameWithTitle(String paxName, boolean shouldAppendContinuousDot) {
    if (StringUtils.isNotEmpty(paxName)) {
      if (shouldAppendContinuousDot) {
        // The pattern matches the whole name only when it is made of letters, digits, underscores
        // and spaces; then the prefix is added, so "MR ALEX" becomes ". MR ALEX". Any other
        // character, such as a hyphen, leaves the name unchanged.
        return paxName.replaceFirst("^^[a-zA-Z0-9_ ]*$", ". " + paxName);
      } else {
        return paxName.replaceFirst("^^[a-zA-Z0-9_ ]*$", " " + paxName);
      }
    }

    return "";
  }

  //Removes the fragment suffix from the screen name.
  public static String removeFragmentSuffix(@NonNull String careScreenName) {
    // Every occurrence is removed, not just a trailing one: "FragmentListFragment" becomes "List".
    if (StringUtils.contains(careScreenName, FRAGMENT)) {
      careScreenName = careScreenName.replace(FRAGMENT, "");
    }
    return careScreenName;
  }

  public static String toCamelCase(String inputString) {
    String upperCase = "";
    if (StringUtils.isEmpty(inputString)) {
      return upperCase;
    }
    // Only the first character is upper-cased and the rest is lower-cased as a whole, so "NEW
    // YORK" becomes "New york".
    upperCase = String.valueOf(inputString.charAt(0)).toUpperCase();
    upperCase = upperCase + inputString.substring(1).toLowerCase();
    return upperCase;
  }
}
