package com.google.internal;

/**
 * Restart callback that re-renders flexible dates with the captured model and callback. The
 * changed value passed in is ignored.
 */
public final class FlexibleDatesRestartLambda implements TwoArgFunction {
    public final int flags;
    public final FlexibleDatesModel first;
    public final OneArgFunction second;

    public FlexibleDatesRestartLambda(FlexibleDatesModel flexibleDatesModel, OneArgFunction oneArgFunction, int i) {
        this.first = flexibleDatesModel;
        this.second = oneArgFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlexibleDatesModel flexibleDatesModel = this.first;
        OneArgFunction oneArgFunction = this.second;
        int i = this.flags;
        ComposerScope composer = (ComposerScope) obj;
        Integer changed = (Integer) obj2;
        CanadaPermanentResidentRequest.checkNotNullParameter(flexibleDatesModel, "");
        CanadaPermanentResidentRequest.checkNotNullParameter(oneArgFunction, "");
        // OR-ing 1 sets the force bit before the flags are updated. For example, flags 0 becomes
        // 1, so the re-run renders even if inputs look unchanged.
        DatePickerContent.renderFlexibleDates(flexibleDatesModel, oneArgFunction, composer, RecomposeFlags.updateChangedFlags(i | 1));
        return UnitResult.INSTANCE;
    }
}
