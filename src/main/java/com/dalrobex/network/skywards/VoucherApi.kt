/*
 * Retrofit endpoints for redeeming a voucher and for fetching one by id, using relative v1/ paths
 * resolved against the base URL.
 */
package com.dalrobex.network.skywards

import com.dalrobex.network.skywards.models.Voucher
import com.dalrobex.network.skywards.models.VoucherRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoucherApi {

    /**
     * Returns the raw response body, which the subscriber must read or close.
     */
    @POST("v1/skywards/voucher/redeem")
    fun redeemVoucher(@Body voucherRequest: VoucherRequest): Single<ResponseBody>

    @GET("v1/skywards/vouchers/{id}")
    fun getVoucher(
        @Path("id") id : String
    ): Single<Voucher>

}
