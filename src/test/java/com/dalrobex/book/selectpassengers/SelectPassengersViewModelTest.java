/*
 * Builds SelectPassengersViewModel directly, with no activity. Its saved state is a map, and its
 * configuration repository is backed by a real GlobalAppConfigImpl. That config's global JSON sets
 * the passenger maximum and whether children or teenagers may travel without an adult. The tests
 * call the click methods, then block for the first value of the state or event flow. Entries a
 * test puts in extras before calling viewModel are copied into the saved state.
 */
package com.dalrobex.book.selectpassengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepositoryImpl;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers;
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel.UpdateButtonAndCountState;
import com.dalrobex.network.services.config.GlobalAppConfigImpl;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPassengersViewModelTest {

    /**
     * JUnit creates a new instance for each test method, so extras starts empty in every test.
     */
    private final Map<String, Object> extras = new HashMap<>();

    @Test
    public void passengersAndCabinChosenAreHandedBackToTheSearch() {
        SelectPassengersViewModel viewModel = viewModel(new SelectedPassengers(1, 0, 0, 0, 0, CabinClass.ECONOMY), 9, false);

        viewModel.addChildClicked();
        viewModel.addInfantClicked();
        // Cabins are limited to economy and business in viewModel, so the FIRST choice below is
        // ignored and the result stays BUSINESS.
        viewModel.cabinClassSelected(CabinClass.BUSINESS);
        viewModel.cabinClassSelected(CabinClass.FIRST);
        // proceedClicked emits the SetResults event that result reads.
        viewModel.proceedClicked();

        // The constructor's fourth and fifth counts are the child and infant just added.
        assertEquals(new SelectedPassengers(1, 0, 0, 1, 1, CabinClass.BUSINESS), result(viewModel));
    }

    @Test
    public void addingStopsAtTheConfiguredMaximumWithInfantsOnALapEach() {
        // With a maximum of 3, two adults and one infant: a second infant fills both laps and
        // disables adding infants.
        SelectPassengersViewModel viewModel = viewModel(new SelectedPassengers(2, 0, 0, 0, 1, CabinClass.ECONOMY), 3, false);
        assertTrue(counts(viewModel).getEnableAddInfantButton());
        viewModel.addInfantClicked();
        assertFalse(counts(viewModel).getEnableAddInfantButton());

        // Adults and children now total 3, the maximum, while the two infants are not counted
        // against it.
        viewModel.addChildClicked();
        UpdateButtonAndCountState full = counts(viewModel);
        assertFalse(full.getEnableAddAdultButton());
        assertFalse(full.getEnableAddChildButton());
        assertTrue(full.getEnableProceedButton());

        // an adult leaving takes the infant on their lap along
        viewModel.removeAdultClicked();
        // Two infants become one because only one adult is left.
        assertEquals(1, counts(viewModel).getInfantsCount());
        assertTrue(counts(viewModel).getEnableAddAdultButton());
    }

    @Test
    public void childrenAndTeenagersAloneStayOnlyWhereTheConfigurationAllowsIt() {
        // The same flag sets both alone-allowed entries in the config. The third and fourth counts
        // here are the teenager and the child the assertions read.
        SelectPassengersViewModel strict = viewModel(new SelectedPassengers(1, 0, 1, 1, 0, CabinClass.ECONOMY), 9, false);
        assertFalse(counts(strict).getEnableRemoveAdultButton());
        // The remove button is disabled, yet calling removeAdultClicked still clears the children
        // and teenagers who would be left alone.
        strict.removeAdultClicked();
        assertEquals(0, counts(strict).getChildrenCount());
        assertEquals(0, counts(strict).getTeenagersCount());

        SelectPassengersViewModel lenient = viewModel(new SelectedPassengers(1, 0, 1, 1, 0, CabinClass.ECONOMY), 9, true);
        assertTrue(counts(lenient).getEnableRemoveAdultButton());
        lenient.removeAdultClicked();
        assertEquals(1, counts(lenient).getChildrenCount());
        assertEquals(1, counts(lenient).getTeenagersCount());
    }

    @Test
    public void milesRedemptionInAPremiumCabinDropsInfants() {
        // Read from the saved state when the view model is built.
        extras.put("REDEEM_MILES_SELECTED", true);
        SelectPassengersViewModel viewModel = viewModel(new SelectedPassengers(1, 0, 0, 0, 1, CabinClass.ECONOMY), 9, false);
        assertEquals(1, counts(viewModel).getInfantsCount());

        // A premium cabin during redemption removes the infant and disables adding one.
        viewModel.cabinClassSelected(CabinClass.BUSINESS);

        assertEquals(0, counts(viewModel).getInfantsCount());
        assertFalse(counts(viewModel).getEnableAddInfantButton());
    }

    @Test
    public void typesTheRouteLacksCountAsAdults() {
        extras.put("EXTRA_OFW_ENABLED", false);
        extras.put("EXTRA_TEENAGERS_ENABLED", false);
        // With both types turned off, the 2 and 1 counts fold into adults: 1 + 2 + 1 = 4.
        SelectPassengersViewModel viewModel = viewModel(new SelectedPassengers(1, 2, 1, 0, 0, CabinClass.ECONOMY), 9, false);

        UpdateButtonAndCountState state = counts(viewModel);
        assertEquals(4, state.getAdultsCount());
        assertEquals(0, state.getOfwsCount());
        assertEquals(0, state.getTeenagersCount());
    }

    @Test
    public void businessRewardsAdminKeepsTheRewardPassengersAndReturnsOnlyThoseAdded() {
        extras.put("IS_BUSINESS_REWARDS_ENABLED", true);
        extras.put("IS_BR_ADMIN", true);
        extras.put("SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT", 3);
        // The selection has no adults, but the 3 reward passengers appear as adults that cannot be
        // removed.
        SelectPassengersViewModel viewModel = viewModel(new SelectedPassengers(0, 0, 0, 0, 0, CabinClass.ECONOMY), 9, false);

        UpdateButtonAndCountState state = counts(viewModel);
        assertEquals(3, state.getAdultsCount());
        assertFalse(state.getEnableRemoveAdultButton());
        assertTrue(state.getEnableProceedButton());

        viewModel.addAdultClicked();
        viewModel.proceedClicked();
        // After one addition, only the added adult is handed back, not the 3 reward passengers.
        assertEquals(1, result(viewModel).getAdults());
    }

    /**
     * Builds the view model with a given starting selection, passenger maximum and alone-allowed
     * flag.
     */
    private SelectPassengersViewModel viewModel(SelectedPassengers selected, int maximum, boolean aloneAllowed) {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test_config", 0);
        GlobalAppConfigImpl globalAppConfig = new GlobalAppConfigImpl(preferences, new AppUtility(),
                "com.dalrobex.ek.android", Collections.emptyMap(), "https://app-backend.example/");
        // The maximum and the flag are spliced into the passengers section as a JSON number and
        // booleans.
        globalAppConfig.set(ConfigurationsRepositoryImpl.GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES,
                "{\"quantumMetrics\":{\"subscription\":\"s\",\"uid\":\"u\",\"publicKey\":\"k\"},"
                        + "\"iceRemote\":{\"skipDurationInSeconds\":10},"
                        + "\"booking\":{\"calendar\":{\"maxFutureDays\":355,\"firstDayOfWeek\":\"MON\",\"flexibleDays\":3},"
                        + "\"cabin\":{\"classes\":[]},\"multiCity\":{\"maximum\":6,\"minimum\":2},"
                        + "\"passengers\":{\"maximum\":" + maximum + ",\"teenagerOnlyAllowed\":" + aloneAllowed
                        + ",\"childOnlyAllowed\":" + aloneAllowed + "}}}");
        // Retrofit needs only a base URL to create the service, and no test asserts on its calls.
        SupportServiceApi api = new Retrofit.Builder().baseUrl("https://app-backend.example/").build()
                .create(SupportServiceApi.class);
        // analytics events are not looked up here: every event id reads as unknown
        AnalyticsHelper analytics = (AnalyticsHelper) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsHelper.class}, (proxy, method, args) -> null);

        // Copied so that the fixed entries below override extras, except the teenager setting.
        // putIfAbsent leaves a test's own value for that and defaults it to true.
        Map<String, Object> state = new HashMap<>(extras);
        state.put("EXTRA_SELECTION_MODE", "value_passengers_and_class");
        state.put("EXTRA_ACCEPTED_CABIN_CLASSES", new HashSet<>(Arrays.asList(CabinClass.ECONOMY, CabinClass.BUSINESS)));
        state.put("EXTRA_INFANT_ALLOWED", true);
        state.put("EXTRA_CHILD_ALLOWED", true);
        state.putIfAbsent("EXTRA_TEENAGERS_ENABLED", true);
        // The starting selection the counts and results are measured from.
        state.put("selected_passengers", selected);
        return new SelectPassengersViewModel(new SavedStateHandle(state),
                new ConfigurationsRepositoryImpl(globalAppConfig, api, new UpdatePublisher()), analytics);
    }

    /**
     * Reads only the first emission of the state flow, so each call reflects the state at that
     * moment.
     */
    private static UpdateButtonAndCountState counts(SelectPassengersViewModel viewModel) {
        return first(viewModel.getPassengerState()).getUpdateButtonAndCountState();
    }

    private static SelectedPassengers result(SelectPassengersViewModel viewModel) {
        SelectPassengersViewModel.Events event = first(viewModel.getEvents());
        // The cast assumes the first event is SetResults and fails with ClassCastException
        // otherwise.
        return ((SelectPassengersViewModel.Events.SetResults) event).getSelectedPassengers();
    }

    private static <T> T first(Flow<? extends T> flow) {
        try {
            // runBlocking lets Java call the suspending FlowKt.first. It declares
            // InterruptedException, which is rethrown as an assertion failure.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
