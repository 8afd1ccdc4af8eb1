/*
 * Fills {name} placeholders in a translated string. A caller creates an instance, registers typed
 * values under fixed keys through chained setters, then calls format. Each setter stores an
 * ITridionFormatter under its key, so setting the same key twice keeps the last value.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.translation.ITridionFormatter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TridionFormatter {

    private static final String TIER_KEY = "{tier}";
    private static final String NEXT_TIER_KEY = "{nexttier}";
    private static final String FLIGHTS_KEY = "{flights}";
    private static final String NUMBER_OF_VOUCHERS_KEY = "{number_of_vouchers}";
    private static final String DATE_KEY = "{date}";
    private static final String MILES_KEY = "{miles}";
    private static final String TIMESTAMP_KEY = "{timestamp}";

    /**
     * Matches braces around zero or more word characters, so {} and unknown keys such as {foo} are
     * matched too.
     */
    private static final String REGEX_VALUE_FORMAT = "\\{\\w*\\}";

    private final Map<String, ITridionFormatter> map;
    private final String textToFormat;

    private TridionFormatter(String textToFormat) {
        // Null or empty input becomes an empty string, for which format returns an empty string.
        this.textToFormat = StringUtils.isEmpty(textToFormat) ? "" : textToFormat;
        this.map = new HashMap<>();
    }

    public static TridionFormatter newInstance(String textToFormat) {
        return new TridionFormatter(textToFormat);
    }

    public TridionFormatter setDate(String date) {
        TridionStringFormatter tridionStringFormatter = new TridionStringFormatter(date);
        map.put(DATE_KEY, tridionStringFormatter);
        return this;
    }

    public TridionFormatter setMiles(int value) {
        TridionIntFormatter tridionIntFormatter = new TridionIntFormatter(value);
        map.put(MILES_KEY, tridionIntFormatter);

        return this;
    }

    public TridionFormatter setTier(String value) {
        TridionStringFormatter tridionStringFormatter = new TridionStringFormatter(value);
        map.put(TIER_KEY, tridionStringFormatter);

        return this;
    }

    public TridionFormatter setNextTier(String value) {
        TridionStringFormatter tridionStringFormatter = new TridionStringFormatter(value);
        map.put(NEXT_TIER_KEY, tridionStringFormatter);

        return this;
    }

    public TridionFormatter setFlights(int value) {
        TridionIntFormatter tridionIntFormatter = new TridionIntFormatter(value);
        map.put(FLIGHTS_KEY, tridionIntFormatter);

        return this;
    }

    public TridionFormatter setNumberOfVouchers(int value) {
        TridionIntFormatter tridionIntFormatter = new TridionIntFormatter(value);
        map.put(NUMBER_OF_VOUCHERS_KEY, tridionIntFormatter);

        return this;
    }

    public TridionFormatter setTimestamp(String value) {
        TridionStringFormatter tridionStringFormatter = new TridionStringFormatter(value);
        map.put(TIMESTAMP_KEY, tridionStringFormatter);

        return this;
    }

    public String format() {
        String formatedText = textToFormat;
        Pattern pattern = Pattern.compile(REGEX_VALUE_FORMAT);
        // The matcher scans the original text, so values inserted by earlier replacements are
        // never rescanned for placeholders.
        Matcher matcher = pattern.matcher(formatedText);

        while (matcher.find()) {
            String key = matcher.group(0);
            ITridionFormatter tridionFormatter = map.get(key);
            // A key with no registered value becomes " - ". For example, "{tier} to {nexttier}"
            // with only setTier("Gold") gives "Gold to  - ".
            String value = ((tridionFormatter != null) ? tridionFormatter.format() : " - ");

            // replace swaps every occurrence at once, so a key that appears twice is filled on its
            // first match and the later match changes nothing.
            formatedText = formatedText.replace(key, value);
        }

        return formatedText;
    }
}
