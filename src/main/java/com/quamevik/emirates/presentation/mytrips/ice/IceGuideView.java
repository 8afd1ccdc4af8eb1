/*
 * Custom layout for the guide screen. It injects TridionManager and the other helpers in every
 * constructor. When inflation finishes, it looks up its child views and fills the static labels
 * with text from TridionManager. It keeps the count fields, pie chart, movie pager and splash
 * layout in public fields for other code to fill. The main guide layout starts invisible. The
 * action bar shows only a close button, and closing triggers the host activity's back press. The
 * complete-guide row gets a click listener that wraps this view.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.TitleWithNextIndicatorView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.AppComponent;
import common.CompleteGuideClickListener;
import common.ComponentHolder;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewUtils;

public class IceGuideView extends RelativeLayout {
    @Inject
    public TridionManager tridionManager;
    @Inject
    public TypefaceHelper typefaceHelper;
    @Inject
    public TridionTripsUtils tridionTripsUtils;
    public TextView justAddedMoviesCount;
    public TextView totalTvCount;
    public TextView totalIceCount;
    public TextView totalRadioCount;
    public TextView totalMovieCount;
    public TextView totalMusicCount;
    public LinearLayout pieChartView;
    public LinearLayout pieChartTotalLayout;
    public ViewPager moviesPager;
    public LinearLayout iceGuideLayout;
    public IceGuideSplashImagesLayoutView splashImagesLayout;
    /**
     * Set through setViewListener. Its single callback is onGuideClosed.
     */
    public ViewListener viewListener;

    public IceGuideView(Context context) {
        super(context);
        // The component must already be set up, because each constructor injects before any
        // Tridion lookup in onFinishInflate.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectIceGuideView(this);
    }

    public IceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectIceGuideView(this);
    }

    public IceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectIceGuideView(this);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iceGuideLayout = (LinearLayout) findViewById(R.id.layout_ice_guide);
        // Uses INVISIBLE rather than GONE, so the guide keeps its space in the layout while
        // hidden.
        iceGuideLayout.setVisibility(View.INVISIBLE);
        justAddedMoviesCount = (TextView) findViewById(R.id.txv_just_added_movies_count);
        totalMovieCount = (TextView) findViewById(R.id.txv_total_movie_count);
        TextView totalMovieCountLabel = (TextView) findViewById(R.id.txv_total_movie_count_label);
        totalMovieCountLabel.setText(tridionManager.getValue("MyTrips_ICE_Movies_Text"));
        totalTvCount = (TextView) findViewById(R.id.txv_total_tv_count);
        TextView totalTvCountLabel = (TextView) findViewById(R.id.txv_total_tv_count_label);
        // "\\n" in Java source is a literal backslash followed by n. Each one in the stored text
        // becomes a space plus a real line break.
        totalTvCountLabel.setText(tridionManager.getValue("MyTrips_ICE_TVChannels_Text").replace("\\n", " \n"));
        totalRadioCount = (TextView) findViewById(R.id.txv_total_radio_count);
        TextView totalRadioCountLabel = (TextView) findViewById(R.id.txv_total_radio_count_label);
        totalRadioCountLabel.setText(tridionManager.getValue("MyTrips_ICE_RadioPadcast_Text").replace("\\n", " \n"));
        totalMusicCount = (TextView) findViewById(R.id.txv_total_music_count);
        TextView totalMusicCountLabel = (TextView) findViewById(R.id.txv_total_music_count_label);
        totalMusicCountLabel.setText(tridionManager.getValue("MyTrips_ICE_MusicChannels_Text").replace("\\n", " \n"));
        moviesPager = (ViewPager) findViewById(R.id.view_pager_latest_movie);

        TitleWithNextIndicatorView viewCompleteGuideLayout = (TitleWithNextIndicatorView) findViewById(R.id.view_complete_ice_guide);
        viewCompleteGuideLayout.setTitle(tridionManager.getValue("MyTrips_ICE_View_ICE_Guide_Text"), "");
        ActionBarAcceptClose actionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ice_guide_view_actionBar);
        splashImagesLayout = (IceGuideSplashImagesLayoutView) findViewById(R.id.ice_splash_images_layout);
        pieChartView = (LinearLayout) findViewById(R.id.pie_chart_view);
        totalIceCount = (TextView) findViewById(R.id.txv_total_ice_count);
        pieChartTotalLayout = (LinearLayout) findViewById(R.id.layout_pie_chart_total_count);

        TextView textView = (TextView) findViewById(R.id.txv_channel);
        String channelText = tridionManager.getValue("MyTrips_ICE_ChannelsOf.onDemand.entertainment.text");
        // The bold part starts at the second space
        int boldStart = 0;
        char[] chars = channelText.toCharArray();
        boolean firstSpace = true;
        // Example: for "a b c" the first space at index 1 is skipped and the second at index 3 is
        // taken, so "c" and the space before it are bold. With fewer than two spaces boldStart
        // stays 0 and the whole text is bold.
        for (int index = 0; index < chars.length; index++) {
            if (chars[index] == ' ') {
                if (!firstSpace) {
                    boldStart = index;
                    break;
                }
                firstSpace = false;
            }
        }
        textView.setText(TypefaceHelper.createSpannable(getContext(), channelText, "ROBOTO_BOLD_FONT", boldStart, channelText.length(), 0));

        viewCompleteGuideLayout.setTitleTypeFace(2131821176);
        TextView availableFlightMsgLabel = (TextView) findViewById(R.id.available_flight_msg_textView);
        availableFlightMsgLabel.setText(tridionManager.getValue("MyTrips_ICE_Available_OnFlight_Count_MSG"));

        actionBarAcceptClose.showCloseOnly();
        actionBarAcceptClose.setTitle(tridionManager.getValue("MyTrips_ICE_Guide_Title"));
        // actionBarListener is a field initialiser, so it is already assigned when onFinishInflate
        // runs after construction.
        actionBarAcceptClose.setListener(actionBarListener);

        ViewUtils.setOnClickListener(viewCompleteGuideLayout, new CompleteGuideClickListener(this));
    }

    /**
     * onClose casts the context to Activity, so this view must be inflated with an Activity
     * context.
     */
    private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {
        @Override
        public final void onClose() {
            ((Activity) getContext()).onBackPressed();
        }

        @Override
        public final void onAccept() {
        }
    };

    /**
     * Static helper that dismisses the given dialog. It uses no state from this view.
     */
    public static final void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    public interface ViewListener {

        void onGuideClosed();
    }

}
