package aero.panasonic.inflight.services.data.listener.Servicelights;

import java.util.List;

/**
 * Receives the seat's reading light states and its attendant call state.
 */
public interface ServiceLightEventListener {

    void onPesReadingLightChanged(List<Integer> lightActive);

    void onPesAttendantCallChanged(int tsuActive);

    void onError(String error);
}
