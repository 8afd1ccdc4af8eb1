package com.google.internal;

public final class CheckedItemAction implements Action0 {
    public final Action1 onChecked;

    public CheckedItemAction(Action1 onChecked) {
        this.onChecked = onChecked;
    }

    @Override
    public final Object invoke() {
        Action1 onChecked = this.onChecked;
        NullChecks.checkNotNullParameter(onChecked, "");
        // Always reports true; this action never passes false.
        onChecked.invoke(true);
        return UnitValue.INSTANCE;
    }
}
