package com.google.internal;

import java.util.List;

/**
 * Emits the header first, then one item per list entry, then the footer. Items appear in that
 * order.
 */
public final class SelectDatesListContent implements OneArgFunction {
    public final OneArgFunction allowance;
    public final List list;
    public final String title;

    public SelectDatesListContent(List list, String title, OneArgFunction allowance) {
        this.list = list;
        this.title = title;
        this.allowance = allowance;
    }

    @Override
    public final Object invoke(Object obj) {
        List items = this.list;
        String header = this.title;
        OneArgFunction itemCallback = this.allowance;
        ICrewCartCallback iCrewCartCallback = (ICrewCartCallback) obj;
        CanadaPermanentResidentRequest.checkNotNullParameter(items, "");
        CanadaPermanentResidentRequest.checkNotNullParameter(header, "");
        CanadaPermanentResidentRequest.checkNotNullParameter(itemCallback, "");
        CanadaPermanentResidentRequest.checkNotNullParameter(iCrewCartCallback, "");
        ICrewCartCallback.addItem(iCrewCartCallback, (ItemContent) ComposableLambdas.composableLambda(-1708133678, true, new SelectDatesViewModel$header(header)));
        // The item count is read from the list size when this content is built.
        iCrewCartCallback.addItems(items.size(), null, (OneArgFunction) new SelectDatesViewModel$3((OneArgFunction) SelectDatesViewModel$1.INSTANCE, items), (IndexedItemContent) ComposableLambdas.composableLambda(-632812321, true, new SelectDatesViewModel$4(items, itemCallback)));
        SelectDatesComposables instance = SelectDatesComposables.INSTANCE;
        ICrewCartCallback.addItem(iCrewCartCallback, SelectDatesComposables.footerContent());
        return UnitResult.INSTANCE;
    }
}
