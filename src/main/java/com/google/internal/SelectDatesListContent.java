/*
 * Fills an ICrewCartCallback list scope from a title, a list and a per-item callback captured at
 * construction. Each invoke adds a header entry, then one entry per element, then a footer, always
 * in that order. All four values are null-checked before anything is added.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectDatesListContent implements Function1 {
    public final Function1 allowance;
    public final List list;
    public final String title;

    public SelectDatesListContent(List list, String title, Function1 allowance) {
        this.list = list;
        this.title = title;
        this.allowance = allowance;
    }

    @Override
    public final Object invoke(Object obj) {
        List items = this.list;
        String header = this.title;
        Function1 itemCallback = this.allowance;
        ICrewCartCallback iCrewCartCallback = (ICrewCartCallback) obj;
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(header, "");
        Intrinsics.checkNotNullParameter(itemCallback, "");
        Intrinsics.checkNotNullParameter(iCrewCartCallback, "");
        // The header content is built from the title string only.
        ICrewCartCallback.addItem(iCrewCartCallback, (ItemContent) ComposableLambdas.composableLambda(-1708133678, true, new SelectDatesViewModel$header(header)));
        // Adds items.size() entries, each built from its index over the captured list and given
        // itemCallback; an empty list adds none, but the header and footer still appear.
        iCrewCartCallback.addItems(items.size(), null, (Function1) new SelectDatesViewModel$3((Function1) SelectDatesViewModel$1.INSTANCE, items), (IndexedItemContent) ComposableLambdas.composableLambda(-632812321, true, new SelectDatesViewModel$4(items, itemCallback)));
        SelectDatesComposables instance = SelectDatesComposables.INSTANCE;
        ICrewCartCallback.addItem(iCrewCartCallback, SelectDatesComposables.footerContent());
        return Unit.INSTANCE;
    }
}
