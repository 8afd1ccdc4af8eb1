/*
 * A detail-screen layout made of an action bar with only a back-style close button and a panel of
 * labelled rows, with a MovieOverViewPanel inserted at its top. The constructors inject
 * TridionManager so onFinishInflate can localize the action bar title and cache the rows. populate
 * then builds the overview panel, fills starring and summary, and shows each optional row only
 * when its value is non-empty. Trailer taps open the URL with a video viewer; details taps are
 * ignored.
 */
package com.quamevik.emirates.presentation.mytrips.ice.moviedetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.LabelAndBottomJustifiedValueView;
import com.quamevik.emirates.presentation.mytrips.ice.MovieOverViewPanel;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import com.quamevik.emirates.util.StringUtils;
import common.TridionManager;

public class MovieDetailView extends RelativeLayout {

    private LabelAndBottomJustifiedValueView starringLabel;
    private LabelAndBottomJustifiedValueView summaryLabel;
    private LabelAndBottomJustifiedValueView runningTimeLabel;
    private LabelAndBottomJustifiedValueView directorLabel;
    private LabelAndBottomJustifiedValueView languageLabel;
    private LabelAndBottomJustifiedValueView subtitleLabel;
    private LinearLayout detailPanel;
    @Inject
    public TridionManager tridionManager;


    /**
     * Close steps back by calling onBackPressed on the context, which must be an Activity or the
     * cast throws.
     */
    private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {
        @Override
        public void onAccept() {
        }

        @Override
        public void onClose() {
            ((Activity) getContext()).onBackPressed();
        }
    };

    /**
     * Same precondition as MovieOverViewPanel: ComponentHolder.component must be set. Injecting
     * here makes tridionManager usable in onFinishInflate.
     */
    public MovieDetailView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    public MovieDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    public MovieDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    /**
     * Must run before populate, which writes into detailPanel and the six row views cached here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The close button is restyled as a back arrow, given a localized title and routed to
        // actionBarListener.
        ActionBarAcceptClose actionBar = (ActionBarAcceptClose) findViewById(R.id.movie_detail_view_actionBar);
        actionBar.showCloseOnly();
        actionBar.setTitle(tridionManager.getString("MyTrips_ICE_BackButton_MovieDetails"));
        actionBar.getCloseButton().setImageResource(R.drawable.icn_back_actionbar);
        actionBar.setListener(actionBarListener);

        detailPanel = (LinearLayout) findViewById(R.id.layout_movie_detail_panel);
        starringLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_starring_label);
        summaryLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_summary_label);
        runningTimeLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_running_time_label);
        directorLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_director_label);
        languageLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_language_label);
        subtitleLabel = (LabelAndBottomJustifiedValueView) findViewById(R.id.txv_subtitle_label);
    }

    /**
     * Each call inflates another overview panel and inserts it at index 0, so calling populate
     * twice stacks a new panel above the old one. imageUrl must be non-null, since bindMovie
     * rewrites it.
     */
    public final void populate(String title, String imageUrl, String genre, String duration, String rating, String starring,
                               String summary, String director, String language, final String trailerUrl, String subtitles) {
        // onDetailsClicked is empty; only the play button and poster, which bindMovie wires, reach
        // this listener. Unlike the list fragment, a trailer tap here sends no analytics and
        // prints the stack trace when no player exists.
        MovieOverViewPanel.MovieActionListener listener = new MovieOverViewPanel.MovieActionListener() {
            @Override
            public void onDetailsClicked() {
            }

            @Override
            public void onTrailerClicked(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse(url);

                intent.setDataAndType(data, "video/*");
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        // Inflated with a null root, so the panel has no parent until addView below. This is the
        // same layout id LatestMoviePanelFragment inflates.
        MovieOverViewPanel overViewPanel = (MovieOverViewPanel) inflate(getContext(), 2131493056, null);

        // Both casts need movieInfoLayout and bannerImageLayout to sit inside a LinearLayout.
        // Their margins are cleared to zero on all four sides.
        LinearLayout.LayoutParams movieinfoLayoutParam = (LinearLayout.LayoutParams) overViewPanel.movieInfoLayout.getLayoutParams();
        movieinfoLayoutParam.setMargins(0, 0, 0, 0);
        overViewPanel.movieInfoLayout.setLayoutParams(movieinfoLayoutParam);

        LinearLayout.LayoutParams bannerImageLayoutParam = (LinearLayout.LayoutParams) overViewPanel.bannerImageLayout.getLayoutParams();
        bannerImageLayoutParam.setMargins(0, 0, 0, 0);
        overViewPanel.bannerImageLayout.setLayoutParams(bannerImageLayoutParam);

        overViewPanel.bindMovie(title, imageUrl, trailerUrl, listener);

        // Here the genre/duration row is hidden and the rating row is filled, the reverse of the
        // list fragment.
        overViewPanel.genreDurationLayout.setVisibility(View.GONE);

        overViewPanel.ratingLabel.setText(rating);
        overViewPanel.genreLabel.setText(genre);

        // Index 0 puts the panel above the starring and summary rows already in detailPanel.
        detailPanel.addView(overViewPanel, 0);

        // The starring and summary rows are always shown, even when their values are null or
        // empty.
        starringLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Starring_Text"));
        starringLabel.setValueText(starring);

        summaryLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Description_Text"));
        summaryLabel.setValueText(summary);

        // Holds the last optional row that stays visible, checked in order: running time,
        // director, language, subtitles. With duration 125 and a director set but language and
        // subtitles empty, it ends as directorLabel, which then gets the bottom margin. With
        // subtitles set it ends as subtitleLabel, and no margin is added.
        LabelAndBottomJustifiedValueView lastView = null;

        if (StringUtils.isNotEmpty(duration)) {
            lastView = runningTimeLabel;
            runningTimeLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Running_Text"));
            // The localized template's {time} token takes the raw duration, so a template of
            // {time} min with duration 125 yields 125 min.
            String durationString = tridionManager.getString("MyTrips_ICE_Time_Placeholder_Text").replace("{time}", duration);
            runningTimeLabel.setValueText(durationString);
        } else {
            // GONE rather than INVISIBLE, so hidden rows take no space in the panel.
            runningTimeLabel.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(director)) {
            lastView = directorLabel;
            directorLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Director_Text"));
            directorLabel.setValueText(director);
        } else {
            directorLabel.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(language)) {
            lastView = languageLabel;
            languageLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Languages_Text"));
            languageLabel.setValueText(language);
        } else {
            languageLabel.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(subtitles)) {
            lastView = subtitleLabel;
            subtitleLabel.setLabelText(tridionManager.getString("MyTrips_ICE_Subtitle_Text"));
            subtitleLabel.setValueText(subtitles);
        } else {
            subtitleLabel.setVisibility(GONE);
        }

        // The last visible row other than the subtitle row gets an extra bottom margin
        if (lastView != null && !lastView.equals(subtitleLabel)) {
            // Only the bottom margin changes; the row's other margins keep their values.
            // getDimension returns pixels as a float, and the int cast truncates it to whole
            // pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lastView.getLayoutParams();
            layoutParams.bottomMargin = (int) getResources().getDimension(2131165535);
            lastView.setLayoutParams(layoutParams);
        }
    }
}
