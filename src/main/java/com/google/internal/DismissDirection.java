/*
 * Activity with a dialog-style screen that shows a title, message, button and circular progress
 * bar filled from intent extras. Each lifecycle callback, configuration change and touch event is
 * reported to AlignmentLineOffsetTextUnitElement first, then passed to the superclass. During
 * creation the activity attaches its content handler to the CaptionComponentContent from
 * EmptyCartComponentModelCompanion and links that instance to CtaContent. Its last step sends the
 * caption's getPageSize value to that handler.
 */
package com.google.internal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyberfend.cyfsecurity.CircleProgressBar;

public class DismissDirection extends ImageCaptionsComponentModel {
    private android.widget.Button dialogButton;
    private TextView messageView;
    private TextView titleView;
    CircleProgressBar progressBar;
    private CaptionComponentContent.childSerializers contentHandler = new accessgetAnchorsp(this);

    @Override
    public void onCreate(Bundle bundle) {
        // Creation is reported with code 0 before super.onCreate runs. The other callbacks use 1
        // for start, 3 for pause, 4 for stop, 5 for restart and 6 for destroy. Resume and
        // configuration changes go through VP_ and VN_ instead.
        AlignmentLineOffsetTextUnitElement.VT_(this, 0);
        super.onCreate(bundle);
        setContentView(accessgetOrientationp.Aircraftserializer.activity_ccadialog);
        // Outside taps do not finish the activity, and onBackPressed is empty, so neither closes
        // this screen.
        setFinishOnTouchOutside(false);
        this.progressBar = (CircleProgressBar) findViewById(accessgetOrientationp.Aircraft.dialogActivity_dialog_progressBar);
        // The title, message and button texts come from string extras keyed by
        // DateComponentContentCompanion.AircraftCompanion results. A missing extra is null, which
        // a TextView shows as empty text.
        String stringExtra = getIntent().getStringExtra(DateComponentContentCompanion.AircraftCompanion(""));
        String stringExtra2 = getIntent().getStringExtra(DateComponentContentCompanion.AircraftCompanion(""));
        String stringExtra3 = getIntent().getStringExtra(DateComponentContentCompanion.AircraftCompanion(""));
        this.titleView = (TextView) findViewById(accessgetOrientationp.Aircraft.dialogActivity_dialog_title);
        this.titleView.setText(stringExtra);
        this.messageView = (TextView) findViewById(accessgetOrientationp.Aircraft.dialogActivity_dialog_message);
        this.messageView.setText(stringExtra2);
        this.dialogButton = (android.widget.Button) findViewById(accessgetOrientationp.Aircraft.dialogActivity_dialog_button);
        this.dialogButton.setText(stringExtra3);
        AlignmentLineOffsetTextUnitElement.VV_(this.dialogButton, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click calls these two CaptionComponentContent static methods in order; nothing
                // in this handler finishes the activity itself.
                CaptionComponentContent.EmptyCartComponentModelCompanion();
                CaptionComponentContent.FareOptionsComponentContent();
            }
        });
        // The int extra overrides the colour resource default and tints both the button text and
        // the progress bar.
        int intExtra = getIntent().getIntExtra(DateComponentContentCompanion.AircraftCompanion(""), getResources().getColor(accessgetOrientationp.deserialize.akamaiCCAcolorPrimary));
        this.dialogButton.setTextColor(intExtra);
        this.progressBar.setProgressBarColor(intExtra);
        CaptionComponentContent captionContent = CaptionComponentContent.EmptyCartComponentModelCompanion();
        // The handler is installed here because the last line of onCreate calls it through
        // isValidClass.
        captionContent.isValidClass = this.contentHandler;
        CaptionComponentContent$Aircraftserializer aircraftserializer = new CaptionComponentContent$Aircraftserializer(captionContent);
        CtaContent ctaContent = CtaContent.FareOptionsHeaderComponentContentCompanion();
        String pageSize = captionContent.setPageSize;
        ctaContent.onTcpStop = aircraftserializer;
        // When SeatClass is 1 or 3, the caption's setPageSize value is not copied and
        // getDescriptor(100L, 1) is skipped. Any other value does both, after onTcpStop has been
        // set.
        if (ctaContent.SeatClass != 1 && ctaContent.SeatClass != 3) {
            ctaContent.setPageSize = pageSize;
            ctaContent.getDescriptor(100L, 1);
        }
        captionContent.isValidClass.childSerializers(captionContent.getPageSize);
    }

    // Back navigation is ignored while this dialog is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        AlignmentLineOffsetTextUnitElement.VT_(this, 6);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AlignmentLineOffsetTextUnitElement.VT_(this, 3);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        AlignmentLineOffsetTextUnitElement.VT_(this, 5);
        super.onRestart();
    }

    @Override
    public void onStart() {
        AlignmentLineOffsetTextUnitElement.VT_(this, 1);
        super.onStart();
    }

    @Override
    public void onStop() {
        AlignmentLineOffsetTextUnitElement.VT_(this, 4);
        super.onStop();
    }

    @Override
    public void onResume() {
        AlignmentLineOffsetTextUnitElement.VP_(this);
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AlignmentLineOffsetTextUnitElement.VN_(this);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch event goes to VL_ first; the return value comes from the superclass alone.
        AlignmentLineOffsetTextUnitElement.VL_(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
