/*
 * Fetches a ForceLogoutPublisher from the module, which takes no inputs. The only check made is
 * that the module did not return null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.publisher.ForceLogoutPublisher;
import dagger.internal.Preconditions;

/**
 * Supplies ForceLogoutPublisher through EmiratesModule.provideForceLogoutPublisher(); the component calls it directly.
 */
public final class EmiratesModule_ProvideForceLogoutPublisherFactory {
    public static ForceLogoutPublisher provideForceLogoutPublisher(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideForceLogoutPublisher());
    }
}
