/*
 * Unit tests for the add-trip view model, built without Android or a network. The search is a
 * lambda that returns whatever `answer` holds when it is subscribed, and translations echo their
 * key, with one exception: the generic error key. Both schedulers are trampolines, so `submit`
 * finishes its work before it returns and the state can be read at once. Events are read as the
 * first value of the view model's event flow. Collaborators the tests don't expect to be used are
 * proxies that fail the test on any call.
 */
package com.dalrobex.newmytrips.addtrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.network.ErrorResponseException;
import com.dalrobex.network.services.common.servermodel.ErrorResponse;
import com.dalrobex.newmytrips.addtrip.AddTripViewModel.AddTripEvent;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** The add-trip form: when it may be sent, and what a failed search tells the guest. */
public class AddTripViewModelTest {

    /**
     * Each test sets this before `submit`. The search defers to it, so every submission sees the
     * value current at that moment.
     */
    private Completable answer = Completable.complete();
    /**
     * A real publisher, so the test can subscribe and check that a failed search publishes no
     * trip-list update.
     */
    private final UpdatePublisher tripListUpdates = new UpdatePublisher();

    @Test
    public void theSearchCanBeSentOnlyWithAValidReferenceAndLastName() {
        AddTripViewModel viewModel = viewModel();
        viewModel.onPnrEntered("EK7QX2");
        // A reference alone is not enough; the button enables only once a last name is also
        // entered.
        assertFalse(viewModel.getState().getValue().isSubmitButtonEnabled());
        viewModel.onLastNameEntered("Smith");
        assertTrue(viewModel.getState().getValue().isSubmitButtonEnabled());

        // A five-character reference disables the button and sets the length message. The message
        // is a raw key because the translation proxy echoes keys.
        viewModel.onPnrEntered("EK7QX");
        assertFalse(viewModel.getState().getValue().isSubmitButtonEnabled());
        assertEquals("mytripsRewrite.triplist.addtripBookingValidationPNRlengthlimit_label",
                viewModel.getState().getValue().getPnrValidationMessage());
        // Re-entering six characters clears the message and enables the button again.
        viewModel.onPnrEntered("EK7QX2");
        assertTrue(viewModel.getState().getValue().isSubmitButtonEnabled());
        assertNull(viewModel.getState().getValue().getPnrValidationMessage());
    }

    @Test
    public void aFailedSearchShowsTheServersMessageOrElseTheGenericOne() {
        AddTripViewModel viewModel = viewModel();
        viewModel.onPnrEntered("EK7QX2");
        viewModel.onLastNameEntered("Smith");
        TestSubscriber<String> updates = tripListUpdates.getUpdates().test();

        // An error response that carries a server message: the guest sees that message as it is.
        answer = Completable.error(new ErrorResponseException("404", new ErrorResponse("BOOKING_NOT_FOUND", "We could not find your booking")));
        viewModel.submit();
        assertEquals(new AddTripEvent.Error("We could not find your booking"), nextEvent(viewModel));
        // After a failure the loading flag is off and the form can be sent again.
        assertFalse(viewModel.getState().getValue().isLoading());
        assertTrue("the guest can send it again", viewModel.getState().getValue().isSubmitButtonEnabled());

        // A failure with no server message, such as an I/O error, falls back to the translated
        // "001.detail" text.
        answer = Completable.error(new IOException("timeout"));
        viewModel.submit();
        assertEquals(new AddTripEvent.Error("Sorry, something went wrong"), nextEvent(viewModel));
        updates.assertNoValues(); // the trip list is not told of a trip
    }

    private AddTripViewModel viewModel() {
        // The reference and last name are ignored. `defer` reads `answer` at each subscription,
        // not when the lambda is built.
        AddTripUseCase search = (lastName, pnr, isAddToTrip) -> Completable.defer(() -> answer);
        // Every translation call returns its first argument, except "001.detail", which returns
        // the generic message the test expects.
        TranslationProvider texts = (TranslationProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TranslationProvider.class}, (proxy, method, args) ->
                        "001.detail".equals(args[0]) ? "Sorry, something went wrong" : args[0]);
        // `ConsentUseCase` is built from proxies that fail on any call, so the test fails if the
        // submit path touches consent.
        ConsentUseCase consent = new ConsentUseCase(unused(SharedPreferences.class), unused(NotificationManagerWrapper.class),
                unused(ConfigurationsRepository.class), unused(INotificationSettingsRepository.class));
        // Trampoline schedulers for both scheduler arguments run the search on the calling thread,
        // which makes each `submit` synchronous here.
        return new AddTripViewModel(Schedulers.trampoline(), Schedulers.trampoline(), search, texts, tripListUpdates,
                unused(AnalyticFacade.class), unused(AnalyticsHelper.class), consent);
    }

    /**
     * Returns a proxy whose every method throws an `AssertionError` naming that method, so any
     * unexpected use fails the test.
     */
    private static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new AssertionError(method.getName());
        }));
    }

    private static AddTripEvent nextEvent(AddTripViewModel viewModel) {
        try {
            // Blocks until the view model emits its next event and returns it. The test waits
            // indefinitely if none is emitted.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(viewModel.getEvents(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
