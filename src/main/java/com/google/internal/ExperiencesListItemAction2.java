package com.google.internal;

/**
 * Replays the captured arguments into getDescriptor. The first argument must be an ItemScope and
 * the second is ignored.
 */
public final class ExperiencesListItemAction2 implements Action2 {
    public final Action1 allowance;
    public final Action0 action;
    public final int flags;
    public final Action1 itemHandler;
    public final HomeExperiences.Aircraft work;

    @Override
    public final Object invoke(Object o, Object o1) {
        HomeExperiences.Aircraft work = this.work;
        Action1 itemHandler = this.itemHandler;
        Action1 allowance = this.allowance;
        Action0 action = this.action;
        int flags = this.flags;
        ItemScope itemScope = (ItemScope) o;
        CanadaPermanentResidentRequest.checkNotNull(work, "");
        CanadaPermanentResidentRequest.checkNotNull(itemHandler, "");
        CanadaPermanentResidentRequest.checkNotNull(allowance, "");
        CanadaPermanentResidentRequest.checkNotNull(action, "");
        // The lowest bit is always set before updateFlags; for example, flags 4 is passed as 5.
        RefreshedHomeViewModel_HiltModulesBindsModule.getDescriptor(work, itemHandler, allowance, action, itemScope, SeatRequests.updateFlags(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public ExperiencesListItemAction2(HomeExperiences.Aircraft work, Action1 itemHandler, Action1 allowance, Action0 action, int flags) {
        this.work = work;
        this.itemHandler = itemHandler;
        this.allowance = allowance;
        this.action = action;
        this.flags = flags;
    }
}
