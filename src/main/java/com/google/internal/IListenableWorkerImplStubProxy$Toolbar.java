package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content with a back exit and a Root exit.
 */
final class IListenableWorkerImplStubProxy$Toolbar implements Function4 {
    final setSupportButtonTintMode host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Toolbar(setSupportButtonTintMode setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The back lambda comes first and the Root lambda second; the order decides which one each
        // event reaches.
        safeFragmentCommit.getDescriptor(() -> backOrRun(host, action), () -> openRoot(host), null, remove, 0, 4);
        return Unit.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static Unit backOrRun(setSupportButtonTintMode setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }

    static Unit openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // Unlike the Root exit in IListenableWorkerImplStubProxy$Sheet, this pops up to
        // "Onboarding" rather than "QrScanner".
        setsupportbuttontintmode.childSerializers("Root", list -> popUpToOnboarding(list));
        return Unit.INSTANCE;
    }

    static Unit popUpToOnboarding(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // The entry options come from cancelAllWorkByTag and are configured first. The flag on the
        // request is set afterwards on the same request object.
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return Unit.INSTANCE;
    }
}
