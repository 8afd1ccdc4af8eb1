/*
 * Two-argument callback that ignores its second argument. It passes the stored aircraft, both
 * handlers and the action to RefreshedHomeViewModel_HiltModulesBindsModule.getDescriptor, together
 * with the first argument cast to ItemScope, then returns Unit.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExperiencesListItemAction2 implements Function2 {
    public final Function1 allowance;
    public final Function0 action;
    public final int flags;
    public final Function1 itemHandler;
    public final HomeExperiences.Aircraft work;

    @Override
    public final Object invoke(Object o, Object o1) {
        HomeExperiences.Aircraft work = this.work;
        Function1 itemHandler = this.itemHandler;
        Function1 allowance = this.allowance;
        Function0 action = this.action;
        int flags = this.flags;
        ItemScope itemScope = (ItemScope) o;
        Intrinsics.checkNotNull(work, "");
        Intrinsics.checkNotNull(itemHandler, "");
        Intrinsics.checkNotNull(allowance, "");
        Intrinsics.checkNotNull(action, "");
        // The stored flags get their lowest bit set before SeatRequests.updateFlags sees them, so
        // flags 4 becomes 5 and flags 5 stays 5.
        RefreshedHomeViewModel_HiltModulesBindsModule.getDescriptor(work, itemHandler, allowance, action, itemScope, SeatRequests.updateFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public ExperiencesListItemAction2(HomeExperiences.Aircraft work, Function1 itemHandler, Function1 allowance, Function0 action, int flags) {
        this.work = work;
        this.itemHandler = itemHandler;
        this.allowance = allowance;
        this.action = action;
        this.flags = flags;
    }
}
