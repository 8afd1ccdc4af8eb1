package com.google.internal;

import java.util.ArrayList;
import java.util.Collections;

public final class CanadaPermanentResidentRequestCompanion {
    public final ArrayList<Object> setPreventInfinitelyRepeatingAnimations;

    public CanadaPermanentResidentRequestCompanion(int i) {
        this.setPreventInfinitelyRepeatingAnimations = new ArrayList<>(i);
    }

    public final void PassengerMealTabsComponentModelserializer(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            if (array.length > 0) {
                ArrayList<Object> list = this.setPreventInfinitelyRepeatingAnimations;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(this.setPreventInfinitelyRepeatingAnimations, array);
            }
        } else {
            throw new UnsupportedOperationException("" + obj.getClass());
        }
    }
}
