/*
 * Fetches the current member record by delegating to the services repository in one synchronous
 * call. execute() returns whatever the repository returns, with no caching, mapping or error
 * handling of its own.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.skywards.servermodel.SkywardsMemberResponse;

import javax.inject.Inject;

public class GetSkywardMemberUseCase {
    private final SkywardsServicesRepository skywardsServicesRepository;

    @Inject
    public GetSkywardMemberUseCase(SkywardsServicesRepository skywardsServicesRepository) {
        this.skywardsServicesRepository = skywardsServicesRepository;
    }

    public SkywardsMemberResponse execute() {
        return skywardsServicesRepository.getMember();
    }
}
