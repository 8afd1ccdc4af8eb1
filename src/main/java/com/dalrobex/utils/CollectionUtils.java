/*
 * Two static list helpers: one unwraps a Gson JsonArray into a list of JsonObject, and one sorts a
 * list of strings in place, ignoring case.
 */
package com.dalrobex.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {
    public static List<JsonObject> getListOfElements(JsonArray jsonArray){
        List<JsonObject> list = new ArrayList<JsonObject>();
        for(JsonElement jsonElement:jsonArray){
            // getAsJsonObject throws if an element is not a JSON object, so every element of the
            // array must be one.
            list.add(jsonElement.getAsJsonObject());
        }
        return list;
    }
    public static void sortByInsensitiveOrder(List list){
         Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
    }
}
