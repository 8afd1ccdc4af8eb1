/*
 * Declares a provider that returns office listings and fly master data, plus a call that refreshes
 * biometrics.
 */
package com.google.internal

import com.dalrobex.network.services.fly.servermodel.FlyMasterData
import com.dalrobex.network.services.open.servermodel.OfficesResponse

interface MasterDataProvider {
    fun getOffices(): OfficesResponse

    fun refreshBiometrics()

    fun getFlyMasterData(): FlyMasterData
}
