/*
 * List row carrying a toolbar title, a list title, body text and a flag for drawing a separator;
 * values are set once in the constructor and, with no setters, only read back afterwards.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

public class AdditionalInfoListItem implements BaseListItem {

    private String toolbarTitle;
    private String listTitle;
    private String content;
    /**
     * Read through getHasSeparator; false when the row should be drawn without a dividing line.
     */
    private boolean hasSeparator;

    public AdditionalInfoListItem(String toolbarTitle, String listTitle, String content, boolean hasSeparator){
        this.toolbarTitle = toolbarTitle;
        this.listTitle = listTitle;
        this.content = content;
        this.hasSeparator = hasSeparator;
    }

    public String getContent() {
        return content;
    }

    public boolean getHasSeparator() {
        return hasSeparator;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

}
