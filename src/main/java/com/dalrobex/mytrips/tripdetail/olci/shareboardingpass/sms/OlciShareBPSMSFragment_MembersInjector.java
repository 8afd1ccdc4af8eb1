/*
 * Static setters that write each dependency straight into the package-visible @Inject fields of
 * OlciShareBPSMSFragment, one method per field: the text manager, the SMS use case, and the io and
 * main-thread schedulers. Each assigns the value as given, with no checks.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms;

import o.ShareWithSmsUseCase;
import o.TridionManager;
import o.aNL;
import o.aQp;

public final class OlciShareBPSMSFragment_MembersInjector implements aNL<OlciShareBPSMSFragment> {
    public static void injectTridionManager(OlciShareBPSMSFragment instance, TridionManager tridionManager) {
        instance.tridionManager = tridionManager;
    }

    public static void injectShareWithSmsUseCase(OlciShareBPSMSFragment instance, ShareWithSmsUseCase shareWithSmsUseCase) {
        instance.shareWithSmsUseCase = shareWithSmsUseCase;
    }

    public static void injectIoScheduler(OlciShareBPSMSFragment instance, aQp ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectMainThreadScheduler(OlciShareBPSMSFragment instance, aQp mainThreadScheduler) {
        instance.mainThreadScheduler = mainThreadScheduler;
    }
}
