/*
 * Value holder for a menu entry's id, icon and tridionTitle, built with the nested Builder. After
 * building, id and title can still be changed through setters, but icon cannot.
 */
package com.dalrobex.presentation.globalnavigation;

public class MenuInfo {
    private int id;
    private int icon;
    private String tridionTitle;


    /**
     * Copies the builder's current values, so the builder can be changed and reused for further
     * entries; fields never set stay 0 or null.
     */
    private MenuInfo(Builder builder) {
        setTridionTitle(builder.tridionTitle);
        setId(builder.id);
        icon = builder.icon;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTridionTitle() {
        return tridionTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTridionTitle(String tridionTitle) {
        this.tridionTitle = tridionTitle;
    }


    public static final class Builder {
        private int icon;
        private int id;
        private String tridionTitle;

        public Builder() {
        }

        public MenuInfo build() {
            return new MenuInfo(this);
        }

        public Builder icon(int val) {
            icon = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder tridionTitle(String val) {
            tridionTitle = val;
            return this;
        }
    }
}
