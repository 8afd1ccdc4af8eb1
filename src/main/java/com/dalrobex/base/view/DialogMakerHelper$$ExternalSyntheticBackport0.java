/*
 * Builds an unmodifiable set from exactly seven elements through Set.of, which throws on a null or
 * duplicate element.
 */
package com.dalrobex.base.view;

import java.util.Set;

public final class DialogMakerHelper$$ExternalSyntheticBackport0 {

    public static Set m(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7){
        return Set.of(new Object[]{obj, obj2, obj3, obj4, obj5, obj6, obj7});
    }
}
