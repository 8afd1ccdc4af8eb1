/*
 * Holds the data for one row of the miles tab list and is created through the nested Builder. The
 * builder copies its current values into a new item on each build(), so one builder can produce
 * several items, and later builder changes do not touch items already built. Any value never set
 * stays null, 0 or false. After construction only the event can change, through setEvent.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.base.model.Event;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

public class MilesTabItem {
    private String title;
    private String description;
    private String cta;
    private SkywardsSectionType type;
    private int image;
    private boolean showCta;
    private MoreWithMiles moreWithMiles;
    /**
     * event is the only field with a setter, so it is the one value callers can replace on an item
     * that is already shared.
     */
    private Event event;

    private MilesTabItem(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.cta = builder.cta;
        this.type = builder.type;
        this.image = builder.image;
        this.showCta = builder.showCta;
        this.moreWithMiles = builder.moreWithMiles;
        this.event = builder.event;
    }

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public Event getEvent() {
        return event;
    }

    public int getImage() {
        return image;
    }

    public MoreWithMiles getMoreWithMiles() {
        return moreWithMiles;
    }

    public String getTitle() {
        return title;
    }

    public SkywardsSectionType getType() {
        return type;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public boolean showCta() {
        return showCta;
    }

    /**
     * Every with method returns the same builder for chaining and overwrites any earlier value,
     * and none of them checks for null.
     */
    public static final class Builder {
        private String title;
        private String description;
        private String cta;
        private SkywardsSectionType type;
        private int image;
        private boolean showCta;
        private MoreWithMiles moreWithMiles;
        private Event event;

        public Builder() {
        }

        public MilesTabItem build() {
            return new MilesTabItem(this);
        }

        public Builder withCta(String val) {
            cta = val;
            return this;
        }

        public Builder withDescription(String val) {
            description = val;
            return this;
        }

        /**
         * The method name differs from the field: withDoMoreWithMiles sets moreWithMiles, which is
         * read back through getMoreWithMiles.
         */
        public Builder withDoMoreWithMiles(MoreWithMiles val) {
            moreWithMiles = val;
            return this;
        }

        public Builder withEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder withImage(int val) {
            image = val;
            return this;
        }

        public Builder withShowCta(boolean val) {
            showCta = val;
            return this;
        }

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        public Builder withType(SkywardsSectionType val) {
            type = val;
            return this;
        }
    }
}
