/*
 * Refreshes the access token through the repository. As a side effect, it stores the new refresh
 * and access tokens under the remembered Skywards ID, then emits only the access token.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import io.reactivex.Single
import javax.inject.Inject

class RefreshAccessTokenUseCase @Inject constructor(
    private val skywardsServicesRepository: SkywardsServicesRepository,
    private val rememberMeService: IRememberMeService
) {
    fun execute(): Single<String> {
        return this.skywardsServicesRepository
            .refreshAccessToken()
            .map { refreshTokenModel ->
                rememberMeService.rememberSSO(
                    rememberMeService.rememberedSkywardsId(),
                    refreshTokenModel.refreshToken,
                    refreshTokenModel.accessToken
                )
                refreshTokenModel.accessToken
            }
    }
}
