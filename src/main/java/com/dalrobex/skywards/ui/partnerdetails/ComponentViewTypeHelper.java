/*
 * Converts component view type strings to int indices and back, using each type's position in one
 * fixed array. For the listed types, getViewType(getViewTypeIndex(type)) returns the same string.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.ALERT;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.IMPORTANT_INFORMATION;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.RICH_TEXT;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.SPECIAL_OFFERS;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.SPECIAL_OFFERS_HEADER;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.TABLE;
import static com.dalrobex.skywards.ui.partnerdetails.ComponentViewType.TITLE;

@SuppressWarnings("WeakerAccess")
public class ComponentViewTypeHelper
{
    /**
     * Array order defines the indices: RICH_TEXT is 0, TABLE is 3 and SPECIAL_OFFERS is 6, so
     * reordering entries changes every index.
     */
    private static final String[] TYPE_LIST = new String[]
            {
                    RICH_TEXT,
                    IMPORTANT_INFORMATION,
                    ALERT,
                    TABLE,
                    TITLE,
                    SPECIAL_OFFERS_HEADER,
                    SPECIAL_OFFERS
            };

    /**
     * The private constructor blocks instantiation because only the static methods are meant to be
     * used.
     */
    private ComponentViewTypeHelper() { }

    public static int getViewTypeIndex(String viewType)
    {
        for (int i = 0; i < TYPE_LIST.length; ++i)
        {
            // equals is called on the array entry, so a null viewType matches nothing and reaches
            // the exception below.
            if (TYPE_LIST[ i ].equals(viewType))
            {
                return i;
            }
        }
        // Any string that is not in the list throws instead of returning a sentinel index.
        throw new IllegalStateException("viewType not assigned to ComponentViewType: " + viewType);
    }

    public static String getViewType(int viewTypeIndex)
    {
        // An index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return TYPE_LIST[ viewTypeIndex ];
    }
}
