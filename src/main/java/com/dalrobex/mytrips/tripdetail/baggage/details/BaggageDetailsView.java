/*
 * Custom LinearLayout that shows baggage details as a toolbar title over an HTML body. After XML
 * inflation it finds its toolbar and content text and routes the toolbar's navigation click to a
 * BaggageInfoListener. Callers then push text through setData and register the listener through
 * setBaggageInfoViewListener, which must happen before the navigation button is tapped.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import com.dalrobex.userinterface.common.TypefaceHelper;

public class BaggageDetailsView extends LinearLayout {

    private TextView contentText;
    private Toolbar toolbar;
    BaggageInfoListener infoListener;

    public BaggageDetailsView(Context context) {
        super(context);
    }

    public BaggageDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaggageDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finalize inflating a view from XML.  This is called as the last phase
     * of inflation, after all child views have been added.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child lookups belong here and not in the constructors, because the children exist
        // only once inflation has finished.
        toolbar = (Toolbar)findViewById(R.id.tripDetails_baggage_details_toolbar_view);
        contentText = (TextView) findViewById(R.id.tripDetails_baggage_details_content_text);

        toolbar.setContentDescription("FL_BaggageAndFeesInformation.Title");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationContentDescription(2131755051);
        toolbar.setNavigationIcon(2131231059);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set at any time after
                // inflation still receives it; a null listener here throws.
                infoListener.onBackClicked();
            }
        });
    }

    /**
     * Each argument is applied only when it is non-null, so passing null for either one keeps
     * whatever that view already shows.
     */
    public void setData(String title, String content) {
        if (null != content) {
            // The content is parsed as HTML, so tags in it are rendered as formatting and not
            // shown as text.
            contentText.setText(Html.fromHtml(content));
        }
        if (null != title) {
            // The typeface span runs from index 0 to title.length(), so it covers the whole title.
            toolbar.setTitle(new SpannableString(new TypefaceHelper().applyTypeFaceSpan(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));
        }
    }

    public void setBaggageInfoViewListener(BaggageInfoListener infoViewListener) {
        this.infoListener = infoViewListener;
    }

    public interface BaggageInfoListener {
        void onBackClicked();
    }
}
