package com.dalrobex.newmytrips.chauffeur.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.OverviewCard;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.picker.country.CountryPickerActivityNew;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

/**
 * After adding a trip, its overview's chauffeur drive card: a pick-up from the arrival airport,
 * booked at an address found by the address search, with a mobile number the back end's check
 * accepts (one it refuses shows the screen's error), shows as booked on the chauffeur overview,
 * and the booking shows its address. The screens are Compose; they are tapped where a finger
 * taps, on a phone-sized screen, laid out as a drawn frame lays them out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChauffeurDriveActivityTest {

    @Test
    public void aPickUpBookedAtASearchedAddressShowsOnTheOverview() throws Exception {
        TripDetailsActivity trip = AddedTrip.details().get();
        ChauffeurDriveActivity chauffeur = AddedTrip.open(OverviewCard.open(trip, "Chauffeur drive"), ChauffeurDriveActivity.class).get();
        tap(chauffeur, "Get started");
        tap(chauffeur, "EK0001");
        String texts = AddedTrip.waitFor(chauffeur, "Pick-up from the airport");
        assertTrue(texts, texts.contains("1 car included"));

        tap(chauffeur, "Pick-up from the airport");
        type(chauffeur, "Search for an address", "shard");
        tap(chauffeur, "The Shard");
        tap(chauffeur, "Set location");
        tap(chauffeur, "Continue");

        tap(chauffeur, "Country code");
        ShadowActivity.IntentForResult picker = shadowOf(chauffeur).getNextStartedActivityForResult();
        assertNotNull("no country code picker", picker);
        CountryPickerActivityNew countries = AddedTrip.open(new Intent(picker.intent), CountryPickerActivityNew.class).get();
        tap(countries, "United Arab Emirates (+971)");
        shadowOf(chauffeur).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        type(chauffeur, "Mobile number", "412345678");
        tap(chauffeur, "Continue");
        AddedTrip.waitFor(chauffeur, "This is not a valid mobile number for the country code.");

        type(chauffeur, "412345678", "501234567");
        tap(chauffeur, "Continue");
        texts = AddedTrip.waitFor(chauffeur, "Review your booking");
        assertTrue(texts, texts.contains("+971 501234567") && texts.contains("The Shard"));
        tap(chauffeur, "Confirm booking");
        AddedTrip.waitFor(chauffeur, "Booking confirmed");
        tap(chauffeur, "Back to chauffeur drive");
        texts = AddedTrip.waitFor(chauffeur, "1 car booked");
        assertTrue(texts, texts.contains("Pick-up from the airport"));

        tap(chauffeur, "Pick-up from the airport");
        AddedTrip.waitFor(chauffeur, "The Shard, 32 London Bridge Street, London");
    }

    /**
     * Taps what is clickable around the Compose text, by a touch at its middle (scrolled into
     * sight first), once the navigation to its screen has settled.
     */
    @SuppressWarnings("unchecked")
    public static void tap(Activity screen, String text) throws InterruptedException {
        AddedTrip.waitFor(screen, text);
        settle(screen);
        View compose = compose(screen.getWindow().getDecorView());
        SemanticsNode node = clickable(find(root(compose), text));
        for (int i = 0; i < 10 && node.getBoundsInRoot().getHeight() < 1; i++) {
            SemanticsNode scrolled = node;
            while (!scrolled.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                scrolled = scrolled.getParent();
            }
            ((Function2<Float, Float, Boolean>) scrolled.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction())
                    .invoke(0f, compose.getHeight() / 2f);
            settle(screen);
            node = clickable(find(root(compose), text));
        }
        Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(screen);
    }

    /** Replaces the text of the Compose text field that shows a text (its value or its placeholder), as typing does. */
    public static void type(Activity screen, String shown, String text) throws InterruptedException {
        SemanticsNode field = null;
        for (int i = 0; i < 8 && field == null; i++) {
            settle(screen);
            field = field(root(compose(screen.getWindow().getDecorView())), shown);
        }
        typeNow(screen, shown, text);
        settle(screen);
    }

    /** Replaces the text of a field the screen shows now, without letting its requests run before or after. */
    @SuppressWarnings("unchecked")
    public static void typeNow(Activity screen, String shown, String text) {
        SemanticsNode field = field(root(compose(screen.getWindow().getDecorView())), shown);
        assertNotNull("no text field shows " + shown, field);
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(text, List.of(), List.of()));
    }

    /** Lets the screen's requests and transitions run, then lays it out as a frame draws it. */
    private static void settle(Activity screen) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100); // requests run on background threads in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View window = screen.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static View compose(View view) {
        if (view instanceof ViewRootForTest) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = compose(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode root(View compose) {
        return ((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The placed node that shows a text. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> lines = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (lines != null && node.getLayoutInfo().isPlaced() && lines.stream().anyMatch(line -> line.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    /** The text field whose value or placeholder shows a text. */
    private static SemanticsNode field(SemanticsNode node, String shown) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            AnnotatedString value = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
            if (value != null && value.getText().equals(shown) || find(node, shown) != null) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
