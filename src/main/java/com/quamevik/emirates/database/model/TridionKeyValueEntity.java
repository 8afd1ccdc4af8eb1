/*
 * Entity holding resource bundle key-value strings in a map that starts empty; toString prints
 * only that map.
 */
package com.quamevik.emirates.database.model;

import java.util.HashMap;
import java.util.Map;

public class TridionKeyValueEntity extends BaseEntity {

	public Map<String, String> resourceBundles = new HashMap<String, String>();

    @Override
    public String toString() {
        return "TridionKeyValueEntity{" +
                "resourceBundles=" + resourceBundles +
                '}';
    }
}
