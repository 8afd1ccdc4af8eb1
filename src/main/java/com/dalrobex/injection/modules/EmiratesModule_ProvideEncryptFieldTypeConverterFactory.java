/*
 * Creates an EncryptFieldTypeConverter bound to a SecurityEncryptionService through the module.
 * The result passes through Preconditions, so a null becomes an immediate NullPointerException
 * instead of a later failure.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import dagger.internal.Preconditions;

/**
 * Supplies EncryptFieldTypeConverter through EmiratesModule.provideEncryptFieldTypeConverter(); the component calls it directly.
 */
public final class EmiratesModule_ProvideEncryptFieldTypeConverterFactory {
    public static EncryptFieldTypeConverter provideEncryptFieldTypeConverter(EmiratesModule instance, SecurityEncryptionService securityEncryptionService) {
        return Preconditions.checkNotNullFromProvides(instance.provideEncryptFieldTypeConverter(securityEncryptionService));
    }
}
