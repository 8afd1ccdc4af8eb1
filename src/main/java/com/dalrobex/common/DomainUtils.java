/*
 * Builds URL query strings from a map or from an ordered list of pairs, and rewrites a fixed
 * channel parameter inside a partner URL. Both public encoders skip entries whose key or value is
 * null, empty or whitespace, and join the remaining entries with "&". They force any key equal to
 * "channel", in any letter case, to the value MAND. They percent-encode keys and values as UTF-8
 * form data. The map overload follows the map's own iteration order, while the list overload keeps
 * list order and keeps duplicate keys.
 */
package com.dalrobex.common;

import androidx.core.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class DomainUtils {

    /**
     * Matched literally and case-sensitively by replaceChannelString.
     */
    private static final String CHANNEL_STRING_IPHONE = "channel=MIPH";
    private static final String CHANNEL_KEY = "channel";
    private static final String CHANNEL_ANDROID = "MAND";

    public static String urlEncodeUTF8(Map<String, String> map) {
        StringBuilder encodedUrl = new StringBuilder();
        String key;
        String value;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if (!StringUtils.isBlank(key) && !StringUtils.isBlank(value)) {
                // The separator goes only before kept entries after the first, so skipped entries
                // never leave a stray "&".
                if (encodedUrl.length() > 0) {
                    encodedUrl.append("&");
                }
                // The key keeps its own spelling; for example, {"Channel": "X"} produces
                // "Channel=MAND".
                if (CHANNEL_KEY.equalsIgnoreCase(key)) {
                    value = CHANNEL_ANDROID;
                }
                // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c".
                encodedUrl.append(String.format("%s=%s", urlEncodeUTF8(key), urlEncodeUTF8(value)));
            }
        }
        return encodedUrl.toString();
    }

    /**
     * Same rules as the map overload; for example, pairs ("q", "x y") and ("z", " ") produce
     * "q=x+y", because the blank value is skipped.
     */
    public static String urlEncodeUTF8(List<Pair<String, String>> pairs) {
        StringBuilder encodedUrl = new StringBuilder();
        for (Pair<String, String> pair : pairs) {
            String key = pair.first;
            String value = pair.second;
            if (!StringUtils.isBlank(key) && !StringUtils.isBlank(value)) {
                if (encodedUrl.length() > 0) {
                    encodedUrl.append("&");
                }
                if (CHANNEL_KEY.equalsIgnoreCase(key)) {
                    value = CHANNEL_ANDROID;
                }
                encodedUrl.append(String.format("%s=%s", urlEncodeUTF8(key), urlEncodeUTF8(value)));
            }
        }
        return encodedUrl.toString();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception is rethrown
     * unchecked instead of being declared.
     */
    private static String urlEncodeUTF8(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Replaces every occurrence; for example, "...?channel=MIPH&x=1" becomes
     * "...?channel=MAND&x=1".
     */
    public static String replaceChannelString(@Nonnull String partnerUrl) {
        return StringUtils.replace(partnerUrl, CHANNEL_STRING_IPHONE, "channel=" + CHANNEL_ANDROID);
    }
}
