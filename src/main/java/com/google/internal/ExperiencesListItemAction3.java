/*
 * Fills an ICrewCartCallback for one aircraft. It first applies default item settings, then adds
 * one item per entry in the aircraft's experiences list, then adds trailing content built from the
 * aircraft. The items get their content type from a shared function and their content from a
 * lambda that holds the list and both handlers.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExperiencesListItemAction3 implements Function1 {
    public final HomeExperiences.Aircraft work;
    public final Function1 allowance;
    public final Function1 itemHandler;

    public ExperiencesListItemAction3(HomeExperiences.Aircraft work, Function1 allowance, Function1 itemHandler) {
        this.work = work;
        this.allowance = allowance;
        this.itemHandler = itemHandler;
    }

    @Override
    public final Object invoke(Object o) {
        HomeExperiences.Aircraft work = this.work;
        Function1 allowance = this.allowance;
        Function1 itemHandler = this.itemHandler;
        ICrewCartCallback callback = (ICrewCartCallback) o;
        Intrinsics.checkNotNull(work, "");
        Intrinsics.checkNotNull(allowance, "");
        Intrinsics.checkNotNull(itemHandler, "");
        Intrinsics.checkNotNull(callback, "");
        ItemDefaults defaults = ItemDefaults.DEFAULT;
        ICrewCartCallback.childSerializers(callback, ItemDefaults.create());
        List list = work.experiences;
        Function1 contentTypeOf = (Function1) RefreshedHomeViewModel_HiltModulesBindsModule$1.INSTANCE;
        // The item count is read from the list at this call. An empty experiences list adds no
        // items, but the trailing content below is still added.
        callback.getDescriptor(list.size(), null,
                (Function1) new RefreshedHomeViewModel_HiltModulesBindsModule$3(contentTypeOf, list),
                (Action4) ComposableLambdas.composableLambda(-632812321, true,
                        new RefreshedHomeViewModel_HiltModulesBindsModule$4(list, allowance, itemHandler)));
        ICrewCartCallback.childSerializers(callback,
                (Action3) ComposableLambdas.composableLambda(-1100523320, true,
                        new RefreshedHomeViewModel_HiltModulesBindsModule$TrailingContent(work)));
        return Unit.INSTANCE;
    }
}
