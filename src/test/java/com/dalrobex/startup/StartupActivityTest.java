package com.dalrobex.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrobex.EmiratesApplication;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.whatsnew.WhatsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackEndServer;
import kotlin.jvm.functions.Function0;

/**
 * The program's start: the manifest's application sets itself up, the launcher, pointed at the
 * back-end stand-in, hands on to the first screen once its content updates have ended, and that
 * screen shows. Run alone it is the README's start: it prints the showing activity and its visible
 * texts and saves a screenshot; {@code -Dopen=<activity class>} opens another screen the same way
 * after the start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupActivityTest {

    private static BackEndServer backEnd;

    @Test
    public void launcherStartsTheFirstScreen() throws Exception {
        Intent next = start();
        Class<? extends Activity> screen = next.getComponent().getClassName().equals(WhatsNewActivity.class.getName())
                ? WhatsNewActivity.class : GlobalNavigationActivity.class;
        assertTrue(next.getComponent().getClassName(), screen.getName().equals(next.getComponent().getClassName()));
        Activity first = show(screen, next);
        assertFalse("the first screen closed", first.isFinishing());

        String other = System.getProperty("open");
        if (other != null && !other.isEmpty()) {
            Class<? extends Activity> activity = Class.forName(other).asSubclass(Activity.class);
            show(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
        }
    }

    /**
     * The start against the back-end stand-in: the application sets itself up, the launcher hands
     * on once its content updates have ended, and the device is online. Returns the first screen's
     * intent.
     */
    public static Intent start() throws Exception {
        return start(backEnd());
    }

    /** The start against the given back-end stand-in. */
    public static Intent start(BackEndServer backEnd) throws Exception {
        assertTrue(Device.start() instanceof EmiratesApplication);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra("baseUrl", backEnd.baseUrl());
        // the launcher keeps its splash on screen until it hands on, so it is not drawn here
        Activity launcher = Robolectric.buildActivity(StartupActivity.class, launch).create().start().postCreate(null).resume().get();
        Intent next = null;
        for (int i = 0; i < 300 && (next == null || !contentUpdated()); i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100); // the launcher's requests run on background threads in real time
            next = shadowOf(launcher).peekNextStartedActivity();
        }
        assertNotNull("the launcher started no screen", next);
        Device.online();
        return next;
    }

    /**
     * A user who has started the app once: the start, then the first screen, whose country sheet
     * (shown while no country is stored, the configuration's country answer chosen) the user
     * confirms; the app stores the country, which links need (NewBaseActivity). Returns the first
     * screen as it shows afterwards.
     */
    public static GlobalNavigationActivity startOnce() throws Exception {
        ActivityController<GlobalNavigationActivity> controller = Robolectric.buildActivity(GlobalNavigationActivity.class, start()).setup();
        GlobalNavigationActivity first = controller.get();
        DialogFragment sheet = null;
        for (int i = 0; i < 50 && (sheet == null || sheet.getDialog() == null); i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            sheet = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("RegionalSettingsFragment");
        }
        assertNotNull("no country sheet on a first start", sheet);
        click(sheet.getDialog().getWindow().getDecorView(), "Continue");
        assertNotNull("no country stored", RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .getString(RegionalSettingsRepository.KEY_STORE_CURRENT_COUNTRY, null));
        for (int i = 0; i < 50 && sheet.isAdded(); i++) {
            Thread.sleep(100); // the chosen language's content comes on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // the first screen starts again in the chosen language, with the consent banner over it
        rejectConsent();
        return controller.get();
    }

    /**
     * Answers the consent banner that a first start shows once the country is confirmed, as a user
     * does (reject all): until the user has chosen, the onboarding is not complete and links go
     * back to the launcher (OnboardingUtil).
     */
    public static void rejectConsent() throws InterruptedException {
        AlertDialog banner = null;
        for (int i = 0; i < 50 && (banner == null || !banner.isShowing()); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            banner = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("no consent banner on a first start", banner);
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
    }

    /** Taps the Compose node of a view tree that shows the text, as a user does. */
    public static void click(View root, String text) {
        assertTrue("nothing shows " + text, clicked(root, text));
        idleMainLooper();
    }

    private static boolean clicked(View view, String text) {
        if (view instanceof ViewRootForTest && clicked(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clicked(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean clicked(SemanticsNode node, String text) {
        AccessibilityAction<Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        StringBuilder texts = new StringBuilder();
        collectTexts(node, texts);
        if (onClick != null && texts.toString().contains(text)) {
            onClick.getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (clicked(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The back-end stand-in, started once for every test of a run. */
    public static synchronized BackEndServer backEnd() throws IOException {
        if (backEnd == null) {
            backEnd = BackEndServer.start(Paths.get("stubs/backend/data.json"));
        }
        return backEnd;
    }

    /** Whether the content updates the launcher started (translations, metadata) have ended. */
    static boolean contentUpdated() throws Exception {
        for (String work : new String[] {"update_all_content_work", "update_en_xx_content_work"}) {
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(work).get();
            if (infos.isEmpty()) {
                return false; // not enqueued yet
            }
            for (WorkInfo info : infos) {
                if (!info.getState().isFinished()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Opens the activity, prints it and its visible texts and saves its screenshot. */
    private static Activity show(Class<? extends Activity> activity, Intent intent) throws IOException {
        Activity shown = Robolectric.buildActivity(activity, intent).setup().get();
        idleMainLooper(2, TimeUnit.SECONDS);
        View root = shown.getWindow().getDecorView();
        System.out.println("Showing: " + activity.getName() + "\nVisible texts:" + texts(root));
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File file = new File("target/screenshots/" + activity.getSimpleName() + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        return shown;
    }

    /**
     * The visible texts of an activity after it draws its next frame, as a device draws each frame
     * (Compose lays out what it recomposed when it draws).
     */
    public static String drawnTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        return texts(root);
    }

    /** The visible texts of a view tree (views' and Compose semantics' texts), one a line. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of a Compose screen, from its semantics. */
    private static void collectTexts(SemanticsNode node, StringBuilder texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.append("\n  ").append(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
