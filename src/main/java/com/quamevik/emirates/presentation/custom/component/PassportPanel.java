/*
 * Compound view that shows one passport's country, number, expiry date, an optional special
 * message and an expiry warning, along with an option image. Each constructor first injects the
 * TridionManager through ComponentHolder, then inflates the panel layout into itself and looks up
 * the child views. setPassportDetails then fills those views in, and it can be called again to
 * refresh the same panel.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.DateParser;
import o.TridionManager;
import o.ComponentHolder;
import o.ComponentInjector;
import o.FontHelper;
import o.ViewClickBinder;

public class PassportPanel extends RelativeLayout {

    private TextView countryNameView;
    private TextView specialMessageView;
    private TextView expiredMessageView;
    private TextView passportNumberView;
    private TextView expiryDateView;
    private View borderLayout;

    @Inject
    public TridionManager tridionManager;

    public ImageView optionImageView;

    /**
     * Declares no methods; setPassportDetails only checks it for null.
     */
    public interface OptionListener {
    }

    public PassportPanel(Context context) {

        super(context);
        // Injection must come before initViews, which reads tridionManager to translate the expiry
        // label; if ComponentHolder.injector is unset, the constructor throws
        // NullPointerException.
        ComponentInjector componentInjector = ComponentHolder.injector;
        if (componentInjector == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        componentInjector.inject(this);
        inflate(context, R.layout.view_passport_panel, this);
        initViews();
    }


    public PassportPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same injector check and the same order of steps as the first constructor.
        ComponentInjector componentInjector = ComponentHolder.injector;
        if (componentInjector == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        componentInjector.inject(this);
        inflate(context, R.layout.view_passport_panel, this);
        initViews();
    }


    public PassportPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ComponentInjector componentInjector = ComponentHolder.injector;
        if (componentInjector == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        componentInjector.inject(this);
        inflate(context, R.layout.view_passport_panel, this);
        initViews();
    }

    private void initViews() {

        countryNameView = (TextView) findViewById(R.id.txv_passport_country_name);
        specialMessageView = (TextView) findViewById(R.id.txv_passport_special_message);
        expiredMessageView = (TextView) findViewById(R.id.txv_passport_expired_message);
        passportNumberView = (TextView) findViewById(R.id.txv_passport_number);
        expiryDateView = (TextView) findViewById(R.id.txv_passport_expiry_date);
        optionImageView = (ImageView) findViewById(R.id.img_new_passport_detail_option);

        TextView expiryDateLabel = (TextView) findViewById(R.id.txv_expiry_date_label);
        // The label text comes from the translation key and not from the layout.
        expiryDateLabel.setText(tridionManager.translate("common.passport.ExpiryDate"));

        FontHelper.apply(getContext(), FontHelper.FontType.ROBOTO_MEDIUM, countryNameView, expiryDateView);

        borderLayout = findViewById(R.id.layout_border);
    }

    @Override
    protected void onFinishInflate() {
        // initViews runs again here, after the constructor's own call; it relies on tridionManager
        // having already been injected by the constructor.
        super.onFinishInflate();
        initViews();
    }

    public void setPassportDetails(String countryName, String specialMessage, String passportNumber, String expiryDate, final OptionListener onOptionListener) {

        countryNameView.setText(countryName);

        // A null, empty or whitespace-only message, for example "  ", hides the view with GONE so
        // it takes no space; otherwise the text is set and the view is shown.
        if (specialMessage == null || specialMessage.trim().isEmpty()) {
            specialMessageView.setVisibility(GONE);
        } else {
            specialMessageView.setText(specialMessage);
            specialMessageView.setVisibility(VISIBLE);
        }

        passportNumberView.setText(passportNumber);
        expiryDateView.setText(DateParser.formatDate(expiryDate));

        // The expired check runs first, so a date that is both expired and about to expire shows
        // only the expired text; when neither holds, the warning is hidden, which also clears a
        // warning left from an earlier call.
        if (DateParser.isExpired(expiryDate)) {
            expiredMessageView.setText(tridionManager.translate("common.passport.Expired"));
            expiredMessageView.setVisibility(VISIBLE);
        } else if (DateParser.isAboutToExpire(expiryDate)) {
            expiredMessageView.setText(tridionManager.translate("common.passport.aboutToExpire"));
            expiredMessageView.setVisibility(VISIBLE);
        } else {
            expiredMessageView.setVisibility(GONE);
        }

        // A click handler is set on the option image only when a listener is passed; with null,
        // the image's click handling is not touched.
        if (onOptionListener != null) {
            ViewClickBinder.setOnClickListener(optionImageView, new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public void setImagePassportOptionImage(int intValue){
        optionImageView.setImageResource(intValue);
    }

    /**
     * Returns the same view as the public optionImageView field.
     */
    public ImageView getImageView(){
        return optionImageView;
    }

}
