/*
 * Joins the given strings in order with no separator; calling it with no arguments yields an empty
 * string.
 */
package com.dalrobex.skywards;

public class ParameterUtils {

    public static String appendParameters(String... parameters) {
        StringBuilder sb = new StringBuilder();
        for (String param : parameters) {
            sb.append(param);
        }
        return sb.toString();
    }
}
