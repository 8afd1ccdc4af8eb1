package com.dalrobex.dataprovider;

import java.io.InputStream;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The Class JsonParser.
 * <T> the generic type
 */
public class JsonParser<T> implements ResponseParser<T> {
    /**
     * mClass
     */
    private Class mClazz;

    /**
     * Construct the JSONParser with the class name.
     * @param clazz  the clazz
     */
    public JsonParser(final Class clazz) {
        mClazz = clazz;
    }

    /**
     * {@inheritDoc}
     * Parses the InputStream
     */
    @Override
    public T parse(final InputStream inputStream) throws Exception {
        // Unchecked cast: mClazz must produce a type assignable to T, or a ClassCastException
        // surfaces where the caller uses the result.
        return (T) new ObjectMapper().readValue(inputStream, mClazz);
    }
}
