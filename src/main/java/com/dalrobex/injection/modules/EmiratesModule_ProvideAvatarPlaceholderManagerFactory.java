/*
 * The module's method takes an AvatarPlaceholderManagerImpl, one that the
 * provideAvatarPlaceholderManagerImpl factory beside it can supply, and returns it as the
 * AvatarPlaceholderManager type callers ask for.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;
import dagger.internal.Preconditions;

/**
 * Supplies AvatarPlaceholderManager through EmiratesModule.provideAvatarPlaceholderManager(); the component calls it directly.
 */
public final class EmiratesModule_ProvideAvatarPlaceholderManagerFactory {
    public static AvatarPlaceholderManager provideAvatarPlaceholderManager(EmiratesModule instance, AvatarPlaceholderManagerImpl avatarPlaceholderManager) {
        // A null result throws NullPointerException rather than being handed to callers.
        return Preconditions.checkNotNullFromProvides(instance.provideAvatarPlaceholderManager(avatarPlaceholderManager));
    }
}
