/*
 * Serializable wrapper that holds a single public String value.
 */
package com.dalrobex.network.services.common.servermodel;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StringNestedValue implements Serializable {
    public String value;
}
