/*
 * Generic JSON conversion helpers shared by the cache query classes. One turns stored text into an
 * object of the subclass's type and the other turns an object back into text; both return null
 * instead of throwing when Jackson raises an I/O error.
 */
package com.quamevik.emirates.database.query.tridion;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * @param <T>. The type of the class to be converted
 * @class ContentParser. A generic content parser
 */
public class ContentParser<T> {

    public T getEntityFromString(TypeReference<T> type, String content) {
        T entity = null;
        final ObjectMapper mapper = new ObjectMapper();
        // Null content skips parsing and yields null.
        if (content != null) {
            try {
                entity = mapper.readValue(content, type);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

    public String getEntityString(T object) {
        String content = null;
        try {
            final ObjectMapper mapper = new ObjectMapper();
            content = mapper.writeValueAsString(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }
}
