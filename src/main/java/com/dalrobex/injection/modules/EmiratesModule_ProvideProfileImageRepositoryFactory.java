/*
 * Builds an IProfileImageRepository from an SWDatabase, a ProfileImageDiskSource, a LoyaltyApi and
 * an AkamaiService. All four are forwarded to the module, and the result is returned under the
 * interface type once null-checked.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.skywards.LoyaltyApi;
import dagger.internal.Preconditions;

/**
 * Supplies IProfileImageRepository through EmiratesModule.provideProfileImageRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvideProfileImageRepositoryFactory {
    /**
     * The LoyaltyApi argument has the same type the loyalty API factory in this package returns.
     */
    public static IProfileImageRepository provideProfileImageRepository(EmiratesModule instance, SWDatabase swDatabase, ProfileImageDiskSource profileImageDiskSource, LoyaltyApi loyaltyApi, AkamaiService akamaiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileImageRepository(swDatabase, profileImageDiskSource, loyaltyApi, akamaiService));
    }
}
