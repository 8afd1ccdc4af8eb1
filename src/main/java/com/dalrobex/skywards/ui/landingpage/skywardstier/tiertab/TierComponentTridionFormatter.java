/*
 * Builds the display text for a component. It looks up the translated string for a key and
 * replaces brace placeholders such as {miles} with formatted values. The constructor indexes the
 * placeholders by their key, and format scans the translated string for {word} tokens and looks
 * each one up in that index. The placeholder's format name chooses a number, date or string
 * formatter, or translates the value as another key first.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.skywards.models.tiertab.Placeholder;
import com.dalrobex.network.skywards.models.tiertab.Text;
import com.dalrobex.skywards.ui.helpers.TridionDateFormatter;
import com.dalrobex.skywards.ui.helpers.TridionIntFormatter;
import com.dalrobex.skywards.ui.helpers.TridionStringFormatter;
import com.dalrobex.translation.ITridionFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TierComponentTridionFormatter {

    /**
     * These are the format names of a placeholder. Any other name is formatted as a plain string.
     */
    public static final String FORMAT_NUMBER = "number";
    public static final String FORMAT_STRING = "string";
    public static final String FORMAT_DATE = "date";
    public static final String FORMAT_TRIDION_KEY = "tridion_key";

    // key-value pair of placeholders
    private List<Placeholder> placeholderList;

    // key of the string in Tridion
    private String tridionKey;

    /**
     * Matches a pair of braces around zero or more word characters, for example "{miles}" or "{}".
     * The whole match, braces included, is the lookup key, so placeholder keys must include their
     * braces.
     */
    private static final String REGEX_VALUE_FORMAT = "\\{\\w*\\}";

    private TranslationProvider translationProvider;

    /**
     * Placeholders indexed by key. With duplicate keys, the later placeholder in the list replaces
     * the earlier one.
     */
    private Map<String, Placeholder> map = new HashMap<>();

    public TierComponentTridionFormatter(Text text, TranslationProvider translationProvider) {
        this.translationProvider = translationProvider;
        // A null text leaves both the key and the placeholder list null. format then asks the
        // provider for a null key and skips substitution.
        if(text != null) {
            this.placeholderList = text.getPlaceholders();
            this.tridionKey = text.getTridionKey();
        }
        if (this.placeholderList != null) {
            for(Placeholder placeholder : placeholderList) {
                map.put(placeholder.getKey(), placeholder);
            }
        }
    }

    public String format() {
        String string = translationProvider.getValueForTridionKey(this.tridionKey);
        // A null or empty translation, or a text without a placeholder list, is returned
        // unchanged.
        if (StringUtils.isNotEmpty(string) && this.placeholderList != null) {
            Pattern p = Pattern.compile(REGEX_VALUE_FORMAT);
            // The matcher scans the original translation, while replacements build new strings.
            // Later matches therefore still refer to the original text.
            Matcher m = p.matcher(string);
            while (m.find()) {
                final String matchedString = m.group(0);
                // A token with no matching placeholder, such as "{tier}" when only "{miles}" is
                // defined, stays in the output as it is.
                Placeholder placeholder = map.get(matchedString);
                if (placeholder != null) {
                    final ITridionFormatter tridionFormatter = getTridionFormatter(placeholder);
                    final String formattedValue = tridionFormatter.format();
                    // replace swaps every copy of the token at once. For example, in "{miles} of
                    // {miles}" with "{miles}" set to number "1200", both copies get the formatted
                    // value on the first match, and the second match finds nothing left to change.
                    string = string.replace(matchedString, formattedValue);
                }
            }
        }
        return string;
    }
    private ITridionFormatter getTridionFormatter(Placeholder placeholder) {

        String value = placeholder.getValue();
        ITridionFormatter formatter;
        // A null format name throws NullPointerException here.
        switch (placeholder.getFormat()) {
            case FORMAT_NUMBER:
                formatter =  new TridionIntFormatter(value);
                break;
            case FORMAT_STRING:
                formatter = new TridionStringFormatter(value);
                break;
            case FORMAT_DATE:
                formatter = new TridionDateFormatter(value);
                break;
            case FORMAT_TRIDION_KEY:
                // For tridion_key, the value is itself a key. It is translated first, and the
                // result is shown as a plain string.
                value = translationProvider.getValueForTridionKey(value);
                formatter = new TridionStringFormatter(value);
                break;
            default:
                formatter = new TridionStringFormatter(value);
        }
        return formatter;
    }

}
