package com.dalrobex.newmytrips.tripdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The way a guest reaches a trip's services, shared by their tests: after the start, the trip is
 * added by its booking reference and last name (as AddTripActivityTest adds it) and its details
 * open; then screens are driven as a user drives them (taps on the texts they show, the links they
 * start), their requests running in real time.
 */
public final class AddedTrip {

    /** The first screen the start opened. */
    public static Intent firstScreen;

    private AddedTrip() {
    }

    /** Starts the app, adds the data file's booking EK7QX2 (Smith) and opens its details once their overview shows. */
    public static ActivityController<TripDetailsActivity> details() throws Exception {
        firstScreen = StartupActivityTest.start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AddTripActivity screen = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.pnr)).setText("EK7QX2");
        ((TextView) screen.findViewById(R.id.last_name)).setText("Smith");
        screen.findViewById(R.id.continue_button).performClick();
        started(screen); // the rename on top of the details
        Intent details = shadowOf(screen).getNextStartedActivity();
        ActivityController<TripDetailsActivity> trip = open(details, TripDetailsActivity.class);
        waitFor(trip.get(), "Contact details");
        return trip;
    }

    /** The next activity a screen (or, for links the app starts, the application) starts, waiting for its requests. */
    public static Intent started(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(100); // requests run on background threads in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no screen started from " + screen.getClass().getSimpleName());
    }

    /** Opens the screen a started intent (or link) leads to, as the system would. */
    public static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> screen) {
        ActivityController<T> shown = create(intent, screen).start().postCreate(null).resume().visible();
        idleMainLooper(1, TimeUnit.SECONDS);
        return shown;
    }

    /** Creates the screen a started intent (or link) leads to; it is not shown yet. */
    public static <T extends Activity> ActivityController<T> create(Intent intent, Class<T> screen) {
        ComponentName target = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertEquals(intent.toString(), screen.getName(), target == null ? null : target.getClassName());
        ActivityController<T> created = Robolectric.buildActivity(screen, intent).create();
        idleMainLooper(1, TimeUnit.SECONDS);
        return created;
    }

    /** Brings a screen back to the front, as when the screen it opened closes. */
    public static <T extends Activity> T back(ActivityController<T> screen) {
        screen.pause().stop().restart().start().resume();
        idleMainLooper(1, TimeUnit.SECONDS);
        return screen.get();
    }

    /** Waits until the screen shows a text; returns its visible texts. */
    public static String waitFor(Activity screen, String text) throws InterruptedException {
        String texts = "";
        for (int i = 0; i < 80 && !texts.contains(text); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
        }
        assertTrue(texts, texts.contains(text));
        return texts;
    }

    /** Taps the shown view (or Compose node) that holds a text, as a user taps the card or row around it. */
    public static void tap(Activity screen, String text) throws InterruptedException {
        waitFor(screen, text);
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the shown view (or Compose node) of a window that holds a text. */
    public static void tap(View window, String text) {
        if (!tapIn(window, text)) {
            throw new AssertionError("nothing to tap on " + text);
        }
        idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static boolean tapIn(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewRootForTest) {
            return tap(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean tap(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(line -> line.getText().equals(text))) {
            for (SemanticsNode clicked = node; clicked != null; clicked = clicked.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick =
                        SemanticsConfigurationKt.getOrNull(clicked.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null && onClick.getAction() != null) {
                    return onClick.getAction().invoke();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, text)) {
                return true;
            }
        }
        return false;
    }
}
