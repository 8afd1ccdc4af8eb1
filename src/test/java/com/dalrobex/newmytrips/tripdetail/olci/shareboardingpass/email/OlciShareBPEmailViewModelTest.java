/*
 * Checks the view model that emails a boarding pass, built on the real use case and repository
 * over a dynamic proxy of the service interface. The proxy records each request in sent and
 * answers with reply. Both schedulers are trampoline, so the send finishes inside
 * onShareButtonClicked and the state and events can be asserted right after it.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;
import com.dalrobex.newmytrips.boardingpass.share.repository.MobileBoardingPassEmailRequest;
import com.dalrobex.newmytrips.boardingpass.share.repository.ShareBoardingPassRepository;
import com.dalrobex.newmytrips.boardingpass.share.usecase.ShareBoardingPassViaEmailUseCase;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailViewModel.Events;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OlciShareBPEmailViewModelTest {

    /**
     * First argument of every service call, in call order; each test makes one call, so index 0 is
     * that request.
     */
    private final List<Object> sent = new ArrayList<>();
    /**
     * The proxy reads this at each call, so a test sets it before onShareButtonClicked to choose
     * that call's result; it defaults to success.
     */
    private Completable reply = Completable.complete();

    @Test
    public void theBoardingPassGoesToTheAddressGiven() {
        OlciShareBPEmailViewModel viewModel = viewModel();

        viewModel.validateEmailAddress("mary.smith@mail.example.com");
        // With true the request's type is "BP"; the other test passes false and gets "MBPE".
        viewModel.onShareButtonClicked(true, "mary.smith@mail.example.com");

        assertEquals(new MobileBoardingPassEmailRequest("ABC123", "Smith", "mary.smith@mail.example.com", "BP", "EK0001"), sent.get(0));
        assertEquals(Events.SetShareOnSuccessResult.INSTANCE, nextEvent(viewModel));
        // A valid address leaves no error, and progress is off again once the send has completed.
        assertNull(viewModel.getState().getValue().getSetEmailError());
        assertFalse(viewModel.getState().getValue().getEnableProgress());
    }

    @Test
    public void aWrongAddressIsFlaggedAndAFailedSendingIsReported() {
        OlciShareBPEmailViewModel viewModel = viewModel();
        viewModel.validateEmailAddress("mary.smith@");
        assertEquals("myTrips.sendingbp.invalid_email", viewModel.getState().getValue().getSetEmailError());

        reply = Completable.error(new IllegalStateException("Service unavailable"));
        // The request still goes out with the address given here, even though the address
        // validated just before was invalid.
        viewModel.onShareButtonClicked(false, "mary.smith@mail.example.com");

        assertEquals(new MobileBoardingPassEmailRequest("ABC123", "Smith", "mary.smith@mail.example.com", "MBPE", "EK0001"), sent.get(0));
        // The failure's message comes back unchanged in the error event.
        assertEquals(new Events.ShowShareOnError("Service unavailable"), nextEvent(viewModel));
        assertFalse(viewModel.getState().getValue().getEnableProgress());
    }

    private OlciShareBPEmailViewModel viewModel() {
        // the boarding pass service's network edge: records each request and answers with the reply set
        NewBoardingPassServiceApi api = (NewBoardingPassServiceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NewBoardingPassServiceApi.class}, (proxy, method, args) -> {
                    sent.add(args[0]);
                    return reply;
                });
        // These saved-state values become the request's pnr, last name and flight number: ABC123,
        // Smith, EK0001.
        Map<String, Object> trip = new HashMap<>();
        trip.put("pnr", "ABC123");
        trip.put("lastName", "Smith");
        trip.put("flightNo", "EK0001");
        return new OlciShareBPEmailViewModel(new ShareBoardingPassViaEmailUseCase(new ShareBoardingPassRepository(api)),
                Schedulers.trampoline(), Schedulers.trampoline(), new SavedStateHandle(trip));
    }

    private static Events nextEvent(OlciShareBPEmailViewModel viewModel) {
        try {
            // Blocks the test thread until the events flow emits, then returns that first event.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(viewModel.getEvents(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
