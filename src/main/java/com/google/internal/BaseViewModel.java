/*
 * Wraps tabContent in a remembered callback and hands it, together with a content lambda built
 * from tabIndex, to IPacInternalEventCallback.childSerializers, all nested inside
 * isEmpty.deserialize with LayoutDirection.Ltr. The work runs in a restart group opened with a
 * fixed key, and the body is skipped when the change flags and the composer allow it. Afterwards a
 * User built from the same arguments is registered with the group's scope so the function can run
 * again on recomposition.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

public final class BaseViewModel {
    /**
     * The parameter i carries the caller's change flags for the two parameters; bits the caller
     * left unset are filled by asking the composer, and the combined value in dirty decides
     * whether the body may be skipped.
     */
    public static final void serialize(final String tabIndex, final Function0<Unit> tabContent, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(tabIndex, "");
        Intrinsics.checkNotNullParameter(tabContent, "");
        Composer groupComposer = composer.startRestartGroup(1240117160);
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= groupComposer.changed(tabIndex) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= groupComposer.changedInstance(tabContent) ? 32 : 16;
        }
        // The body runs unless the masked flags match the skippable pattern and the composer is
        // skipping; otherwise skipToGroupEnd keeps the earlier output.
        if ((dirty & 91) != 18 || !groupComposer.getSkipping()) {
            isEmpty.deserialize(setNonBlockingExecutor.TextFieldSelectionState_androidKtcontextMenuBuilder1invokeinlinedTextItem2().DateNavigatorComponentModelCompanion(LayoutDirection.Ltr), (Function2) setRemoteControllerId.Aircraft(-1431158040, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // The inner lambda applies the same rule to its own change argument, so it can
                    // skip independently of the outer group.
                    if ((((Number) changedArg).intValue() & 11) != 2 || !innerComposer.getSkipping()) {
                        innerComposer.startReplaceGroup(1768373303);
                        boolean changed = innerComposer.changed(tabContent);
                        Function0<Unit> action = tabContent;
                        // The wrapper is rebuilt only when tabContent changed or nothing is stored
                        // yet, so recompositions with the same tabContent pass on the same
                        // callback instance.
                        Object remembered = innerComposer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> {
                                Intrinsics.checkNotNullParameter(action, "");
                                action.invoke();
                                return Unit.INSTANCE;
                            };
                            innerComposer.updateRememberedValue(remembered);
                        }
                        Function0<Unit> onClick = (Function0<Unit>) remembered;
                        // Closes the replace group that holds only the remembered callback,
                        // keeping the group nesting balanced before the later calls.
                        innerComposer.endReplaceGroup();
                        Modifier modifier = setSeatNumber.deserialize(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), null, 3);
                        IPacInternalEventCallbackStub iPacInternalEventCallbackStub = IPacInternalEventCallbackStub.onLanguageTap;
                        ISurveyEventCallbackDefault iSurveyEventCallbackDefault = ISurveyEventCallbackDefault.INSTANCE;
                        int detailCreator = ISurveyEventCallbackDefault.DetailCreator;
                        // tabIndex reaches this call only through BaseViewModelDescriptor3, which
                        // receives it as its string.
                        IPacInternalEventCallback.childSerializers(onClick, modifier, false, null, null, null, null, IPacInternalEventCallbackStub.childSerializers(ISurveyEventCallbackDefault.AttributesCompanion(innerComposer).setServiceState(), 0L, 0L, 0L, innerComposer, IPacInternalEventCallbackStub.onCountryTap << 12, 14), null, (Function3) setRemoteControllerId.Aircraft(-1909149448, new BaseViewModelDescriptor3(tabIndex), innerComposer), innerComposer, 805306416, 380);
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, groupComposer), groupComposer, 48 | requestClearItemsFromSeat.CheckinFlightInfo);
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = groupComposer.endRestartGroup();
        // A non-null scope receives a User built from the same tabIndex, tabContent and flags as
        // the block it runs on recomposition.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new User(tabIndex, tabContent, i));
        }
    }
}
