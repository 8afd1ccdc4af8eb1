package com.dalrobex.internal.data.skywards.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class DataHelper {
    /**
     * A single Gson instance serves all calls, so it is not rebuilt per conversion.
     */
    private static final Gson gson = new Gson();

    /**
     * this method is used to convert an object (e.g. a collection) to its JSON string
     *
     * @param collection object that need to be converted to string
     * @param type       type of the object (e.g. List<T> or Set<T>)
     * @return string format of the object
     */
    public static String toString(Object collection, Type type) {
        return gson.toJson(collection, type);
    }


    /**
     * this method is to convert a JSON string to the required type
     *
     * @param data data to convert
     * @param type type to convert the string to
     * @return the parsed data
     */
    public static <T> T parseData(String data, Type type) {
        // T is not checked against type. A mismatch appears as a ClassCastException at the caller.
        // A null data string gives null.
        return gson.fromJson(data, type);
    }

    /**
     * Null and empty lists are treated the same.
     */
    public static boolean isNotEmpty(@Nullable List<?> list) {
        return list != null && !list.isEmpty();
    }

}
