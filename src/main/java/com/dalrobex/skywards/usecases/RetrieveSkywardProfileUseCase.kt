/*
 * Requests the member's Skywards profile with a cache-first strategy. It builds an operation name
 * that carries the user data and member profile models, and asks for passports as an optional
 * model.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.services.skywards.servermodel.RetrieveSkywardsProfileResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.network.webservices.SkywardsServices
import com.dalrobex.skywards.ParameterUtils
import io.reactivex.Single
import java.util.EnumSet
import javax.inject.Inject

class RetrieveSkywardProfileUseCase @Inject constructor(private val skywardsServicesRepository: SkywardsServicesRepository) {
    fun execute(): Single<RetrieveSkywardsProfileResponse> {
        // Appends the user data and member profile model names to the endpoint name;
        // ParameterUtils decides the exact format.
        val operation: String = ParameterUtils.appendParameters(
            "retrieveMySkywards.json",
            SkywardsServices.RequiredDomainModels.USER_DATA.toString(),
            SkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString()
        )
        // Unlike the two models joined into the operation, passports are passed separately as an
        // optional set.
        val optionalModels: EnumSet<SkywardsServices.RequiredDomainModels> =
            EnumSet.of(SkywardsServices.RequiredDomainModels.PASSPORTS)

        return skywardsServicesRepository
            .retrieveSkywardsProfile(
                optionalModels,
                operation,
                FlowableDataProviderRx.Strategy.CacheFirst
            )
    }
}
