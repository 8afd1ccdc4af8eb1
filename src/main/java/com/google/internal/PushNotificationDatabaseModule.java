/*
 * Defines a callback that acts on a JoinSkywardsActivity instance.
 */
package com.google.internal;

import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;

public interface PushNotificationDatabaseModule {
    void childSerializers(JoinSkywardsActivity joinSkywardsActivity);
}
