package com.google.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class that holds a text with its given parameters.
 */
public final class TextTemplate {

    private final String text;
    public final Map<String, ParamValue> params;

    public TextTemplate(String text) {
        this.text = text == null ? "" : text;
        this.params = new HashMap<>();
    }

    /**
     * Inserts the parameter values to the text
     *
     * @return the text with inserted parameter
     */
    public final String insertParams() {
        String proxy = this.text;
        // Placeholders are braces around word characters, such as "{miles}"; keys in params must
        // include the braces.
        Matcher matcher = Pattern.compile("\\{\\w*\\}").matcher(proxy);
        while (matcher.find()) {
            String replaceStr = matcher.group(0);
            ParamValue parameter = params.get(replaceStr);
            // replace swaps every occurrence at once, and a placeholder with no entry becomes " -
            // ".
            proxy = proxy.replace(replaceStr, parameter != null ? parameter.asText() : " - ");
        }
        return proxy;
    }
}
