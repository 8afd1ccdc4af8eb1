/*
 * Creates a view model from a factory, stepping down through three create overloads until the
 * factory implements one, catching AbstractMethodError at each step.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogLayout {
    public static final <VM extends setPopupTheme> VM createViewModel(setPresenter.childSerializers clazz, getStopLabelannotations<VM> ref, setActivityChooserModel extras) {
        VM vm;
        Intrinsics.checkNotNullParameter(clazz, "");
        Intrinsics.checkNotNullParameter(ref, "");
        Intrinsics.checkNotNullParameter(extras, "");
        try {
            // The preferred form receives the reference and extras directly.
            vm = (VM) clazz.create(ref, extras);
        } catch (AbstractMethodError unused) {
            // Fall back to the older factory signatures that take a Java class.
            try {
                Intrinsics.checkNotNullParameter(ref, "");
                // The reference must be a getSectionsannotations; accessgetRemotePlayerRepositoryp
                // yields the Java class used by the older overloads.
                Class modelClass = ((getSectionsannotations) ref).accessgetRemotePlayerRepositoryp();
                Intrinsics.checkNotNullExpressionValue(modelClass, "");
                vm = (VM) clazz.create(modelClass, extras);
            } catch (AbstractMethodError unused2) {
                Intrinsics.checkNotNullParameter(ref, "");
                Class modelClass = ((getSectionsannotations) ref).accessgetRemotePlayerRepositoryp();
                Intrinsics.checkNotNullExpressionValue(modelClass, "");
                // The last resort drops the extras entirely.
                vm = (VM) clazz.create(modelClass);
            }
        }
        return vm;
    }
}
