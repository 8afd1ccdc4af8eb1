/*
 * Builds one singleton SamsungWalletRepository from three fixed URLs and the two injected API
 * clients.
 */
package com.dalrobex.newmytrips.di

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi
import com.dalrobex.newmytrips.olci.SamsungWalletRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SamsungWalletRepositoryModule {
    @Provides
    @Singleton
    @JvmName("provideSamsungWalletRepository\$mytrips_productionRelease")
    internal fun provideSamsungWalletRepository(
        samsungWalletApi: SamsungWalletApi,
        eksOlciServiceApi: EksOlciServiceApi,
    ): SamsungWalletRepository {
        // Passes the device-availability URL first, then the impression and click statistics URLs,
        // then the two APIs, in the constructor's positional order; the query strings are passed
        // exactly as written.
        return SamsungWalletRepository(
            "https://api-us3.mpay.samsung.com/wallet/cmn/v2.0/device/available",
            "https://us-rd.mcsvc.samsung.com/statistics/impression/addtowlt?" +
                "ep=YOUR_EP_ID;cc=GC;" +
                "ii=YOUR_II_ID;co=YOUR_CO_ID;cp=YOUR_CP_ID;" +
                "si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;" +
                "tp=YOUR_TP_ID;li=0",
            "https://us-rd.mcsvc.samsung.com/statistics/click/addtowlt?ep=YOUR_EP_ID;" +
                "cc=GC;ii=YOUR_II_ID;co=YOUR_CO_ID;" +
                "cp=YOUR_CP_ID;si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;tp=YOUR_TP_ID;" +
                "li=0",
            samsungWalletApi,
            eksOlciServiceApi
        )
    }
}
