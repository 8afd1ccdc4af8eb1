/*
 * Airport code, name and terminal as plain Jackson-bound strings, ignoring unknown fields.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Airport {
    public String code;
    public String name;
    public String terminal;
}
