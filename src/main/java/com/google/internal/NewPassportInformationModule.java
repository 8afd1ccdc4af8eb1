/*
 * List item model made of a title, a description, a further string, a section type, an int image,
 * a flag, MoreWithMiles data and an Event. Its fields are copied one by one from the nested
 * childSerializers builder.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

public class NewPassportInformationModule {
    public String title;
    public String description;
    public String EventBusExternalSyntheticLambda0;
    public SkywardsSectionType updateSet;
    public int image;
    MoreWithMiles moreWithMiles;
    /**
     * The holders read this flag: NewPersonalDetailsActivity raises the card, shows an extra view
     * and forwards clicks only when it is true.
     */
    boolean InvalidRegistrarException;
    public com.dalrobex.base.model.Event event;

    /**
     * Private; other classes construct through the two-argument form, whose byte argument is
     * ignored.
     */
    private NewPassportInformationModule(childSerializers builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.EventBusExternalSyntheticLambda0 = builder.EventBusExternalSyntheticLambda0;
        this.updateSet = builder.updateSet;
        this.image = builder.image;
        this.InvalidRegistrarException = builder.InvalidRegistrarException;
        this.moreWithMiles = builder.moreWithMiles;
        this.event = builder.event;
    }

    public NewPassportInformationModule(childSerializers builder, byte b) {
        this(builder);
    }

    /**
     * Mutable builder: set its public fields, then pass it to the model's constructor. Fields left
     * unset become null, 0 or false in the model.
     */
    public static final class childSerializers {
        public String description;
        public String EventBusExternalSyntheticLambda0;
        public String title;
        public com.dalrobex.base.model.Event event;
        public SkywardsSectionType updateSet;
        public int image;
        public boolean InvalidRegistrarException;
        public MoreWithMiles moreWithMiles;
    }
}
