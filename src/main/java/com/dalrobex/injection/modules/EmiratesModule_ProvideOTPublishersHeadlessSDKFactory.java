/*
 * Obtains an OTPublishersHeadlessSDK from a Context through the module and returns it after
 * confirming it is not null. Nothing is cached, so each call goes back to the module.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.internal.Preconditions;

/**
 * Supplies OTPublishersHeadlessSDK through EmiratesModule.provideOTPublishersHeadlessSDK(); the component calls it directly.
 */
public final class EmiratesModule_ProvideOTPublishersHeadlessSDKFactory {
    public static OTPublishersHeadlessSDK provideOTPublishersHeadlessSDK(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideOTPublishersHeadlessSDK(context));
    }
}
