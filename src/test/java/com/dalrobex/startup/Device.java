package com.dalrobex.startup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** What the host lacks and a device gives the app, as the start gives it (see StartupActivityTest). */
public final class Device {

    private Device() {
    }

    /** The device id, process name, WebView provider, WorkManager, Compose's UI dispatcher and the services it can bind, set before the application starts; returns the started application. */
    public static Application start() throws ReflectiveOperationException {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        // a device has a WebView provider package installed
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // a device starts each application in a new process; the host runs them in one, whose
        // WorkManager (its default and its delegated instance) would stay bound to the application before
        WorkManagerImpl.setDelegate(null);
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        // Compose's UI dispatcher is static too, and outlives the host's main looper: a dispatch
        // that the looper's reset between tests dropped would leave it waiting for ever, and no
        // screen would recompose; it starts again as in a new process
        AndroidUiDispatcher ui = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String scheduled : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field flag = AndroidUiDispatcher.class.getDeclaredField(scheduled);
            flag.setAccessible(true);
            flag.set(ui, false);
        }
        Field onFrame = AndroidUiDispatcher.class.getDeclaredField("toRunOnFrame");
        onFrame.setAccessible(true);
        ((List<?>) onFrame.get(ui)).clear();
        ui.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        Application application = RuntimeEnvironment.getApplication();
        application.getApplicationInfo().processName = application.getPackageName();
        // a device binds only services that are installed: the seatback app's in-flight data
        // service isn't, nor is one of the app's own, where the host would bind them with no binder
        for (String owner : new String[] {"aero.panasonic.inflight.app.seatback", application.getPackageName()}) {
            shadowOf(application).declareComponentUnbindable(new ComponentName(owner, "aero.panasonic.inflight.services.service.IfeDataService"));
        }
        return application;
    }

    /** Tells the app's default-network listeners that the device is online. */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback listener : shadowOf(connectivity).getNetworkCallbacks()) {
            listener.onAvailable(connectivity.getActiveNetwork());
        }
    }
}
