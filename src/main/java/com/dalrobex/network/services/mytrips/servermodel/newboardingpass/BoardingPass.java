/*
 * A boarding pass response whose validity check combines the nested body with the status it
 * inherits from BaseResponse.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BoardingPass extends BaseResponse {

    @Getter
    private Response response;

    @Override
    public boolean isResponseValid() {
        // A null body fails even when status says success, and the status match ignores case.
        return null != response && "success".equalsIgnoreCase(status);
    }

}
