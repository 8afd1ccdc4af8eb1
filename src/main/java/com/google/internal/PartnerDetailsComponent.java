/*
 * Holds one partner-details entry as public mutable fields, including nested table components,
 * with a short text form for logging.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.SWTableComponent;

import java.util.List;

public class PartnerDetailsComponent {
    public String content;
    public Integer id;
    public String partnerId;
    public List<SWTableComponent> components;
    public String iconUrl;
    public String title;
    public String type;

    @Override
    public String toString() {
        // Prints only type, title and content; id, partnerId, iconUrl and the components list are
        // left out of the output.
        return "SWPartnerDetailsComponent{type='" + this.type + '\'' + ", title='" + this.title + '\'' + ", content='" + this.content + '\'' + '}';
    }
}
