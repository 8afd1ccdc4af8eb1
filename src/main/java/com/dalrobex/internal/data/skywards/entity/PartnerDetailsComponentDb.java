/*
 * Mutable holder with no logic of its own; each getter hands back the stored reference, so the
 * list from getTableContent is the same object setTableContent received and later changes to it
 * show through.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.SWTableComponent;

import java.util.List;

/**
 * One content component of a partner's details page (text, or a table kept as JSON text in the
 * table_content column), stored with the id and type of its partner.
 */
public class PartnerDetailsComponentDb {

    /**
     * Boxed Integer, so null is a possible value, unlike a primitive id.
     */
    private Integer id;
    private String type;
    private String title;
    private String content;
    /**
     * A typed list in memory; converting it to and from the JSON text of its column falls to
     * whatever code reads and writes the rows.
     */
    private List<SWTableComponent> tableContent;
    /**
     * Read together with partnerType to tie the component to one partner.
     */
    private String partnerId;
    private String partnerType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SWTableComponent> getTableContent() {
        return tableContent;
    }

    public void setTableContent(List<SWTableComponent> tableContent) {
        this.tableContent = tableContent;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }
}
