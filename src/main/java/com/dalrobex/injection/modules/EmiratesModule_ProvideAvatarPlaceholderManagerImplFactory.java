/*
 * Asks the module instance for the concrete AvatarPlaceholderManagerImpl, with no other input; the
 * AvatarPlaceholderManager factory takes this type as its argument.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import dagger.internal.Preconditions;

/**
 * Supplies AvatarPlaceholderManagerImpl through EmiratesModule.provideAvatarPlaceholderManagerImpl(); the component calls it directly.
 */
public final class EmiratesModule_ProvideAvatarPlaceholderManagerImplFactory {
    public static AvatarPlaceholderManagerImpl provideAvatarPlaceholderManagerImpl(EmiratesModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAvatarPlaceholderManagerImpl());
    }
}
