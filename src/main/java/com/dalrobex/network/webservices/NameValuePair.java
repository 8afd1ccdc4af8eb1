/*
 * A string key-value entry whose getName returns the key; equality, hashing and setValue come from
 * AbstractMap.SimpleEntry.
 */
package com.dalrobex.network.webservices;

import java.util.AbstractMap;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class NameValuePair extends AbstractMap.SimpleEntry<String, String> {

    public NameValuePair(String name, String value) {
        super(name, value);
    }

    public String getName() {
        return getKey();
    }
}
