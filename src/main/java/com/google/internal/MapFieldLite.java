/*
 * Drives an error panel inside a LinearLayout. abJ_ binds the layout and a callback, hides the
 * panel, and fills the retry button and sub-message from localized strings. Aircraft later sets
 * the message for a given error, falling back to a general error, and shows the panel. When shown,
 * it hands the callback the stored array and the int from MessageEvent. Button clicks forward to
 * the callback.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Preconditions;

public final class MapFieldLite implements unwrapIOException, View.OnClickListener {
    TextView Api;
    getBoxedType ApiAnyClientKey;
    private String ApiApiOptions;
    LinearLayout ApiApiOptionsHasGoogleSignInAccountOptions;
    private TextView ApiApiOptionsHasOptions;
    private final OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener ApiApiOptionsNoOptions;
    private final FocusStateImpl ApiApiOptionsHasAccountOptions;
    /**
     * Starts as a transparent color resource; MessageEvent replaces it, and Aircraft passes it to
     * the callback.
     */
    int getGoogleSignInAccount = android.R.color.transparent;
    int ApiAnyClient = android.R.color.transparent;
    /**
     * Starts empty, so Aircraft passes a non-null array even before deserialize runs.
     */
    accessgetRootCategoryPersistencep[] ApiAbstractClientBuilder = new accessgetRootCategoryPersistencep[0];

    public MapFieldLite(OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener olciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener, FocusStateImpl focusStateImpl) {
        this.ApiApiOptionsNoOptions = olciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener;
        this.ApiApiOptionsHasAccountOptions = focusStateImpl;
    }

    @Override
    public final void abJ_(getBoxedType getboxedtype, LinearLayout linearLayout) {
        // With a null layout nothing is stored, so later Aircraft calls do nothing.
        if (linearLayout == null) {
            return;
        }
        this.ApiAnyClientKey = getboxedtype;
        this.ApiApiOptionsHasGoogleSignInAccountOptions = linearLayout;
        // 8 is View.GONE, so the panel stays hidden until Aircraft shows it.
        linearLayout.setVisibility(8);
        // The view is cast to Button but held as a TextView, which is all setText needs.
        TextView button = (Button) this.ApiApiOptionsHasGoogleSignInAccountOptions.findViewById(R.id.button);
        button.setText(this.ApiApiOptionsHasAccountOptions.getString("booking.error_mode.BUTTON"));
        AlignmentLineOffsetTextUnitElement.VV_(button, this);
        this.Api = (TextView) this.ApiApiOptionsHasGoogleSignInAccountOptions.findViewById(R.id.error_message);
        TextView textView = (TextView) this.ApiApiOptionsHasGoogleSignInAccountOptions.findViewById(R.id.error_sub_message);
        this.ApiApiOptionsHasOptions = textView;
        // Guava's checkNotNull throws NullPointerException if the layout lacks error_sub_message,
        // before setText is reached.
        Preconditions.checkNotNull(textView);
        this.ApiApiOptionsHasOptions.setText(this.ApiApiOptionsHasAccountOptions.getString("booking.error_mode.technical_error.DESCRIPTION"));
    }

    @Override
    public final void Aircraft(NullValue nullValue) {
        if (this.ApiApiOptionsHasGoogleSignInAccountOptions != null) {
            // A null error is replaced by the GENERAL_ERROR value, so the panel still gets a
            // message.
            if (nullValue == null) {
                nullValue = NullValue.Rattr("GENERAL_ERROR");
            }
            // If error_message was not found, the text is skipped, but the panel is still shown
            // below.
            if (this.Api != null) {
                this.ApiApiOptions = nullValue.ApiApiOptions;
                // errorDescription serves as a string key: it is looked up, then passed through
                // ajm_ before display.
                this.Api.setText(this.ApiApiOptionsNoOptions.ajm_(this.ApiApiOptionsHasAccountOptions.getString(nullValue.errorDescription)));
            }
            // 0 is View.VISIBLE.
            this.ApiApiOptionsHasGoogleSignInAccountOptions.setVisibility(0);
            getBoxedType getboxedtype = this.ApiAnyClientKey;
            if (getboxedtype != null) {
                getboxedtype.Aircraftserializer(this.ApiAbstractClientBuilder);
                this.ApiAnyClientKey.IICoreDataSource(this.getGoogleSignInAccount);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks before abJ_ has stored a callback are ignored.
        getBoxedType getboxedtype = this.ApiAnyClientKey;
        if (getboxedtype != null) {
            getboxedtype.consumeDeepLinkError();
        }
    }

    @Override
    public final void MessageEvent(int i) {
        this.getGoogleSignInAccount = i;
    }

    @Override
    public final void MessagePropertySync(int i) {
        this.ApiAnyClient = i;
    }

    @Override
    public final void deserialize(accessgetRootCategoryPersistencep[] accessgetrootcategorypersistencepArr) {
        this.ApiAbstractClientBuilder = accessgetrootcategorypersistencepArr;
    }
}
