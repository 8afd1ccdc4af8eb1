/*
 * Collects the fields of a PartnerDetailsComponentDb through chained with* calls, then writes them
 * into a new instance in one build call. Fields that are never set stay null, and build passes
 * them on as null.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.SWTableComponent;

import java.util.List;

public final class PartnerDetailsComponentDbBuilder {
    private String type;
    private String title;
    private String content;
    private List<SWTableComponent> tableContent;
    private String partnerId;
    private String partnerType;
    private Integer id;

    /**
     * The constructor is private, so aSWPartnerDetailsComponentDb is the only way to get a
     * builder.
     */
    private PartnerDetailsComponentDbBuilder() {
    }

    public static PartnerDetailsComponentDbBuilder aSWPartnerDetailsComponentDb() {
        return new PartnerDetailsComponentDbBuilder();
    }

    /**
     * Each call creates a fresh PartnerDetailsComponentDb from the builder's current values, so
     * one builder can produce several models. Values set between two build calls affect only the
     * later model.
     */
    public PartnerDetailsComponentDb build() {
        PartnerDetailsComponentDb partnerDetailsComponentDb = new PartnerDetailsComponentDb();
        partnerDetailsComponentDb.setId(id);
        partnerDetailsComponentDb.setType(type);
        partnerDetailsComponentDb.setTitle(title);
        partnerDetailsComponentDb.setContent(content);
        partnerDetailsComponentDb.setTableContent(tableContent);
        partnerDetailsComponentDb.setPartnerId(partnerId);
        partnerDetailsComponentDb.setPartnerType(partnerType);
        return partnerDetailsComponentDb;
    }

    /**
     * Every with* method stores its argument and returns this builder so calls can chain, for
     * example withType(t).withTitle(x).build().
     */
    public PartnerDetailsComponentDbBuilder withContent(String content) {
        this.content = content;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withId(Integer id) {
        this.id = id;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withPartnerType(String partnerType) {
        this.partnerType = partnerType;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withTableContent(List<SWTableComponent> tableContent) {
        this.tableContent = tableContent;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public PartnerDetailsComponentDbBuilder withType(String type) {
        this.type = type;
        return this;
    }
}
