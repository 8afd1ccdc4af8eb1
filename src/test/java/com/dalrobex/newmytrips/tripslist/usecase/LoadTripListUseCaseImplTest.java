/*
 * Checks the trip list's check-in eligibility rule against fixed flight segments and a fixed
 * current time, with the use case built once offline and once online. useCase builds the use case
 * from a connectivity lambda, a repository made only of nulls, and two interface proxies that
 * throw on any call. If eligibility ever reaches translation or path formatting, the test
 * therefore fails loudly instead of passing by accident.
 */
package com.dalrobex.newmytrips.tripslist.usecase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.mytrips.servermodel.AirSegments;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The trip list's check-in badge: offline, a trip whose flight leaves within 90 minutes loses it. */
public class LoadTripListUseCaseImplTest {

    // now, in GMT: 04:30; the flights' local times are at +04:00
    private static final String NOW = "2027-02-10T04:30:00";
    /**
     * The London leg at 09:30 +04:00 is 05:30 GMT, one hour after NOW and so inside the 90
     * minutes. The Dubai leg at 12:30 +04:00 is 08:30 GMT, four hours away.
     */
    private final List<AirSegments> inAnHour = Arrays.asList(
            new AirSegments("DXB", "2027-02-10 12:30:00", "+04:00"), new AirSegments("LHR", "2027-02-10 09:30:00", "+04:00"));
    /**
     * 11:30 at +04:00 is 07:30 GMT, three hours after NOW and outside the 90 minutes.
     */
    private final List<AirSegments> inThreeHours = Arrays.asList(new AirSegments("DXB", "2027-02-10 11:30:00", "+04:00"));

    @Test
    public void offlineACheckInWithin90MinutesOfAFlightIsNotOffered() {
        LoadTripListUseCaseImpl offline = useCase(false);
        assertFalse(offline.isCheckInEligible(true, inAnHour, NOW));
        assertTrue(offline.isCheckInEligible(true, inThreeHours, NOW));
        // When the server's answer is false, it stays false offline even for a flight three hours
        // away.
        assertFalse(offline.isCheckInEligible(false, inThreeHours, NOW));

        assertTrue("online the server's answer stands", useCase(true).isCheckInEligible(true, inAnHour, NOW));
    }

    private static LoadTripListUseCaseImpl useCase(boolean online) {
        // ConnectivityUtil can be written as a lambda, so it has one abstract method, which here
        // always reports the fixed online value.
        ConnectivityUtil connectivity = () -> online;
        // the list itself is not loaded here
        SkywardsServicesRepository trips = new SkywardsServicesRepository(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        return new LoadTripListUseCaseImpl(trips, unused(TranslationProvider.class), unused(ITripPathFormatter.class), connectivity);
    }

    /**
     * Returns a dynamic proxy of the interface whose every method throws an AssertionError naming
     * the method, so any call made through it fails the test.
     */
    private static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new AssertionError(method.getName());
        }));
    }
}
