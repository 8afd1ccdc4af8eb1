/*
 * Checks how SeatPairUseCase turns the states a seat reports into screen states, commands and
 * events. A dynamic proxy answers as SeatPairDataSource: getSeatPairDataFlow emits whatever
 * fromSeat holds at that moment, and every other call is logged in seatCalls. The use case gets a
 * fixed translation table, a real SeatPairRepository over Robolectric shared preferences and Gson,
 * and the shared EventPublisher. Each test sets the reported states through states(), which
 * collects the whole resulting flow before returning. It then compares the mapped states, the
 * logged commands and the first published event.
 */
package com.dalrobex.ice.usecase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.datasource.SeatPairDataState;
import com.dalrobex.ice.repository.SeatPairRepository;
import com.dalrobex.ice.ui.shared.Error;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.ui.shared.SeatPairState;
import com.dalrobex.translation.Translations;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeatPairUseCaseTest {

    /**
     * Commands in call order, each as its method name followed by Arrays.toString of its
     * arguments, for example "pairSeatWithCode[4821]"; a call with no arguments is logged by name
     * alone.
     */
    private final List<String> seatCalls = new ArrayList<>();
    /**
     * Read each time the flow is requested, so a flow asked for after states() sets this emits the
     * new array; it starts empty, so a flow requested before that emits nothing.
     */
    private SeatPairDataState[] fromSeat = new SeatPairDataState[0];
    /**
     * The same publisher the use case is given, so first() sees what the use case publishes.
     */
    private final EventPublisher events = new EventPublisher();
    private SeatPairUseCase useCase;

    @Before
    public void setUp() {
        // the seat's side of the aircraft network: reports the states set and records each call
        SeatPairDataSource seat = (SeatPairDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SeatPairDataSource.class}, (proxy, method, args) -> {
                    // The flow request is answered here and not logged, so seatCalls holds only
                    // commands sent to the seat.
                    if (method.getName().equals("getSeatPairDataFlow")) {
                        return FlowKt.flowOf(fromSeat);
                    }
                    // args is null for a method with no parameters, which is why the name is
                    // logged alone then.
                    seatCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // Every text the assertions expect ("Paired", "Enter the code on your screen", "OK" and so
        // on) comes from these key and text pairs, so a key changed here changes the expected
        // states.
        useCase = new SeatPairUseCase(Translations.of(
                "PairSuccess.pairingCompleted", "Paired",
                "PairSuccess.pairingCompletedMessage", "Enjoy your flight",
                "DigitCodePair.pleaseEnterDigitCode", "Enter the code on your screen",
                "globalMessages.confirm", "Confirm",
                "globalMessages.ok", "OK"),
                new SeatPairRepository(seat, RuntimeEnvironment.getApplication().getSharedPreferences("ice", Context.MODE_PRIVATE), new Gson()),
                events);
    }

    @Test
    public void theSeatCodePairsTheAppAndALostConnectionResumesTheSession() {
        // Pairing answers Progress at once, and the code goes to the seat as the first logged
        // command.
        assertEquals(SeatPairState.Progress.INSTANCE, useCase.pairSeatWithCode("4821"));
        assertEquals("pairSeatWithCode[4821]", seatCalls.get(0));

        // A pairing reported with a session map, then a lost pairing: the first maps to Paired,
        // the second to Progress, because the session is resumed instead of pairing again.
        List<SeatPairState> states = states(new SeatPairDataState.SeatPaired("32A", Collections.singletonMap("session", "s1")),
                new SeatPairDataState.SeatNotPaired(null));

        assertEquals(Arrays.asList(new SeatPairState.Paired("Paired", "Enjoy your flight"), SeatPairState.Progress.INSTANCE), states);
        // The resume carries the session reported with the pairing, as Gson's JSON of the map, and
        // is the second command after the code.
        assertEquals("resumePair[{\"session\":\"s1\"}]", seatCalls.get(1));
        // The pairing also publishes SeatConnected, which is the first event the publisher emits.
        assertEquals(EventPublisher.Event.SeatConnected.INSTANCE, first(events));
    }

    @Test
    public void withoutASessionOrAfterAFailedResumeThePairingStartsOver() {
        // With no pairing yet in this test, a lost pairing maps straight to PairRejected and
        // nothing is resumed.
        assertEquals(Collections.singletonList(SeatPairState.PairRejected.INSTANCE), states(new SeatPairDataState.SeatNotPaired(null)));

        // A failed resume maps to PairError with the seat's message and the "OK" text, and the
        // lost pairing after it maps to PairRejected, so a failed resume is not tried again.
        List<SeatPairState> states = states(new SeatPairDataState.SeatPaired("32A", "s1"),
                new SeatPairDataState.SeatResumeStatus(false, "32A", "Seat restarted"),
                new SeatPairDataState.SeatNotPaired(null));

        assertEquals(new SeatPairState.PairError("Seat restarted", "OK"), states.get(1));
        assertEquals(SeatPairState.PairRejected.INSTANCE, states.get(2));
    }

    @Test
    public void aWrongCodeAsksAgainAndOnlyThePairedCodeCountsAsPaired() {
        // A wrong code asks for the code again with the error attached, state 1 passes its message
        // through with "OK", and only state 2 counts as Paired.
        List<SeatPairState> states = states(new SeatPairDataState.SeatPasscodeError("Wrong code"),
                new SeatPairDataState.SeatPairStateChanged(1, "Seat busy"),
                new SeatPairDataState.SeatPairStateChanged(2, null));

        assertEquals(Arrays.asList(
                new SeatPairState.InputPassCode("Enter the code on your screen", "Confirm", new Error("Wrong code", "OK")),
                new SeatPairState.PairStateChange(1, "Seat busy", "OK"),
                new SeatPairState.Paired("Paired", "Enjoy your flight")), states);
    }

    /**
     * Sets the reported states before the use case asks for its flow, then collects that flow into
     * a list inside runBlocking. Because flowOf completes after its last element, the call returns
     * once every state has been mapped. The raw Continuation cast hands the lambda's continuation
     * to the suspend function's Java signature.
     */
    private List<SeatPairState> states(SeatPairDataState... reported) {
        fromSeat = reported;
        List<SeatPairState> states = new ArrayList<>();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    FlowKt.toList(useCase.seatPairStateFlow(), states, (Continuation) continuation));
            return states;
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; it is rethrown unchecked so the tests
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Blocks in runBlocking until the publisher's event flow yields its first event, and returns
     * that event.
     */
    private static Object first(EventPublisher events) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(events.getEvent(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
