/*
 * Full-screen NFC prompt that waits for one tag and reports the outcome through the NfcData
 * singleton before closing itself. While resumed it holds foreground NFC dispatch, so a scanned
 * tag arrives at onNewIntent of this same instance. An NDEF discovery stores the tag with no
 * error. A missing or disabled adapter, a back press or the cancel button store NFC_CANCELED, and
 * any other intent action stores NFC_DATA_ERROR. A local or system-wide ACTION_STOP_LISTEN_TO_NFC
 * broadcast closes it from outside, and a chain of one-second TimerRunnable ticks closes it after
 * 60 ticks; onDestroy releases the receivers and the timer that onCreate set up.
 */
package aero.panasonic.inflight.services.seatpairing.nfc;

import aero.panasonic.inflight.services.seatpairing.NfcData;
import aero.panasonic.inflight.services.seatpairing.R;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dynatrace.android.callback.Callback;

public class NfcReadActivity extends Activity {
    private final static String TAG = "NfcReadActivity";
    private PendingIntent pendingIntent;
    /**
     * Null on devices without NFC hardware; onResume, onPause and onNewIntent each check it before
     * use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Broadcast action: asks this activity to stop listening to NFC.
     */
    public static final String ACTION_STOP_LISTEN_TO_NFC = "aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC";

    /**
     * The BroadcastReceiver for receiving request to finish activity.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive:" + intent.getAction());
            // Only the stop action finishes the activity, and the isFinishing check skips the call
            // when the activity is already closing.
            if ((ACTION_STOP_LISTEN_TO_NFC.equals(intent.getAction()))
                    && !NfcReadActivity.this.isFinishing()) {
                NfcReadActivity.this.finish();

            }
        }
    };

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        Log.d(TAG, "onCreate");
        setContentView(R.layout.nfc_reader);
        // Color 0 is fully transparent, so whatever lies behind the prompt stays visible around
        // the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // FLAG_ACTIVITY_SINGLE_TOP makes foreground dispatch deliver tags to onNewIntent of the
        // running instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                        getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
        );
        // The system-wide registration also lists ACTION_NDEF_DISCOVERED, but onReceive ignores
        // every action except the stop action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(ACTION_STOP_LISTEN_TO_NFC);
        registerReceiver(receiver, intentFilter);

        // The same receiver is registered a second time with LocalBroadcastManager, so an
        // in-process local broadcast also closes the prompt; onDestroy unregisters both.
        IntentFilter iFilter = new IntentFilter(ACTION_STOP_LISTEN_TO_NFC);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                iFilter);

        try {
            View cancel = findViewById(R.id.cancel);
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            // Reports a cancel with no tag before closing, the same result as a
                            // back press.
                            NfcData.getInstance().setData(null, SeatPairingV1.Error.NFC_CANCELED);
                            NfcReadActivity.this.finish();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            }
        } catch (NoSuchFieldError e) {
            // the layout may lack a cancel button
        }
        // start timer to auto-quit the activity.
        startTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (nfcAdapter != null) {
            // Null filters and tech lists place no restriction on the tags dispatched here;
            // dispatch is enabled only while resumed and is disabled again in onPause.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        if (nfcAdapter != null){
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        Log.d(TAG, "readNFCTag");
        // Checked on each delivered intent because the adapter may be missing or switched off;
        // both cases are reported as a cancel, not a data error.
        if ((nfcAdapter == null) || (!nfcAdapter.isEnabled())) {
            Log.e(TAG, "This device doesn't support NFC.");
            NfcData.getInstance().setData(null, SeatPairingV1.Error.NFC_CANCELED);
            finish();
            return;
        }
        String action = intent.getAction();
        Log.d(TAG, "handleIntent action=" + action);
        // A null action or any action other than NDEF discovery is reported as NFC_DATA_ERROR
        // without reading the tag.
        if ((action == null) || (!action.equals(NfcAdapter.ACTION_NDEF_DISCOVERED))) {
            Log.e(TAG, "Wrong nfc tag");
            NfcData.getInstance().setData(null, SeatPairingV1.Error.NFC_DATA_ERROR);
            finish();
            return;
        }
        Log.d(TAG, " mime type: " + intent.getType());
        Tag rfidTag = intent
                .getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // This is the only path that stores a Tag, and it pairs the tag with a null error.
        NfcData.getInstance().setData(rfidTag,null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already starts finishing, but the cancel is still recorded
        // afterwards so a result exists for this exit path.
        super.onBackPressed();
        Log.d(TAG, "onBackPressed");
        NfcData.getInstance().setData(null, SeatPairingV1.Error.NFC_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Both registrations from onCreate are undone here, and stopping the timer removes any
        // pending tick so it cannot run after destruction.
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        stopTimer(); // stop timer.
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onTouch");
        // Consumes every touch without calling super, which skips the default handling that can
        // finish a dialog-style window on an outside touch.
        return true;
    }


    /**
     * timer counter.
     */
    int timerCount = 60;

    /**
     * Handler to manage timer.
     */
    Handler timerHandler = null;

    /**
     * Kept so stopTimer can remove the pending tick and TimerRunnable can repost the same instance
     * each second.
     */
    Runnable timerRunnable = null;

    /**
     * Function to start timer.
     */
    private void startTimer() {

        Log.v(TAG, "startTimer() is called.");
        // A no-argument Handler binds to the calling thread's looper, which is the main thread
        // when called from onCreate, so ticks run on the UI thread.
        if (timerHandler == null) {
            timerHandler = new Handler();
        }
        if (timerHandler != null) {
            timerRunnable = new TimerRunnable(this);
            // The first tick comes one second after the call; starting from timerCount 60, the
            // screen closes about 60 seconds later.
            timerHandler.postDelayed((TimerRunnable) timerRunnable, 1000);
        }
    }

    /**
     * Function to stop timer.
     */
    private void stopTimer() {
        Log.v(TAG, "stopTimer() is called.");
        // Nulling both fields after removal makes a second call do nothing.
        if (timerHandler != null && timerRunnable != null) {
            Log.v(TAG, "stopTimer(): removeCallbacks.");
            timerHandler.removeCallbacks(timerRunnable);
            timerRunnable = null;
            timerHandler = null;
        }
    }

    /**
     * Exposes the private log tag to TimerRunnable, which logs under the same tag.
     */
    static String getTag() {
        return TAG;
    }

}
