/*
 * Singleton repository that forwards trip check-in requests to two service APIs and returns their
 * Rx Single results unchanged. onlinecheckinWithApd turns a string map into a
 * CheckInWithApdPayload and calls EksOlciServiceApi. It requires thirteen keys and passes two
 * optional ones through nullifyingEmptyString. umrahFlightChkIn passes its arguments through to
 * MyTripsServicesApi.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.network.services.mytrips.CheckInWithApdPayload;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.CheckInServiceResponse;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.UmrahFlightResponse;

import io.reactivex.Single;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyTripsRepository {

    private final MyTripsServicesApi myTripsServicesApi;
    private final EksOlciServiceApi eksOlciServiceApi;


    @Inject
    public MyTripsRepository(final MyTripsServicesApi myTripsServicesApi, EksOlciServiceApi eksOlciServiceApi) {
        this.myTripsServicesApi = myTripsServicesApi;
        this.eksOlciServiceApi = eksOlciServiceApi;
    }

    /**
     * Each required key is checked with requireNonNull before the payload is built. A missing or
     * null entry such as "depFlight" therefore throws NullPointerException synchronously, not as a
     * Single error. The arguments are positional, so their order must match the
     * CheckInWithApdPayload constructor.
     */
    public Single<CheckInServiceResponse> onlinecheckinWithApd(String accessToken, String xSessionToken, Map<String, String> bodyRequest) {
        CheckInWithApdPayload payload = new CheckInWithApdPayload(
                Objects.requireNonNull(bodyRequest.get("paxRef")),
                Objects.requireNonNull(bodyRequest.get("origin")),
                Objects.requireNonNull(bodyRequest.get("apCode")),
                Objects.requireNonNull(bodyRequest.get("locale")),
                Objects.requireNonNull(bodyRequest.get("firstNameList")),
                Objects.requireNonNull(bodyRequest.get("depDate")),
                Objects.requireNonNull(bodyRequest.get("size")),
                Objects.requireNonNull(bodyRequest.get("formName")),
                Objects.requireNonNull(bodyRequest.get("lastNameList")),
                Objects.requireNonNull(bodyRequest.get("passengerList")),
                Objects.requireNonNull(bodyRequest.get("paxRefList")),
                Objects.requireNonNull(bodyRequest.get("apdValues")),
                Objects.requireNonNull(bodyRequest.get("depFlight")),
                nullifyingEmptyString(bodyRequest.get("staffSplitTravel")),
                nullifyingEmptyString(bodyRequest.get("staffDowngrade"))
        );
        return eksOlciServiceApi.onlineCheckIn(accessToken, xSessionToken, payload);
    }

    /**
     * Maps both null and "" to null and returns any other value unchanged, so "Y" stays "Y". An
     * empty optional field thus ends up in the payload the same as an absent one.
     */
    private String nullifyingEmptyString(String data) {
        if (data == null || data.isEmpty())
            return null;
        return data;
    }

    public Single<UmrahFlightResponse> umrahFlightChkIn(String orniPNR, String lastName, String orniFlightNo, String orniDepartureDate, String departureAirport, char paxType) {
        // paxType becomes a one-character string, so 'A' becomes "A", because the API method takes
        // a String.
        return myTripsServicesApi.umrahFlightChkIn(orniPNR, lastName, orniFlightNo, orniDepartureDate, departureAirport, Character.toString(paxType));
    }
}
