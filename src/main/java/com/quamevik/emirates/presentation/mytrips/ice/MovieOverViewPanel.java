/*
 * A custom LinearLayout that shows a movie's poster, title and metadata and reports play taps to a
 * caller-supplied MovieActionListener. Each constructor pulls TridionManager and TridionTripsUtils
 * from the app component before the framework calls onFinishInflate. onFinishInflate caches the
 * child views and fills the rating and genre captions with localized text. bindMovie must come
 * after inflation; it sets the title, loads the poster through Glide and wires the play button and
 * poster to onTrailerClicked. Package-private views serve LatestMoviePanelFragment, and public
 * fields let MovieDetailView in another package restyle the panel.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.TridionManager;
import common.ViewUtils;
import o.O;
import o.dA;
import o.db;

public class MovieOverViewPanel extends LinearLayout {
    private ImageView posterImage;
    private ImageView playButton;
    private TextView titleText;
    /**
     * Package-private so LatestMoviePanelFragment, in this package, can set text and visibility
     * directly.
     */
    TextView durationText;
    TextView genreText;
    RelativeLayout genreRatingLayout;
    /**
     * Public so MovieDetailView, outside this package, can hide rows, zero margins and set the
     * rating and genre values.
     */
    public RelativeLayout genreDurationLayout;
    public RelativeLayout bannerImageLayout;
    public LinearLayout movieInfoLayout;
    public TextView ratingLabel;
    public TextView genreLabel;
    /**
     * Filled by component.inject in the constructors and null until then.
     */
    @Inject
    public TridionTripsUtils tripUtils;
    @Inject
    public TridionManager tridionManager;

    /**
     * ComponentHolder.component must be initialized before any panel is built, in code or by
     * inflation, or construction throws NullPointerException. Injecting here makes tridionManager
     * ready by the time onFinishInflate runs.
     */
    public MovieOverViewPanel(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    /**
     * Same injection precondition as the one-argument constructor.
     */
    public MovieOverViewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    /**
     * Same injection precondition as the one-argument constructor.
     */
    public MovieOverViewPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    /**
     * Runs once the XML children exist. Every field set here is null before that, so bindMovie and
     * any caller access must come later. The two caption views are looked up only to set localized
     * text and are not kept.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        posterImage = (ImageView) findViewById(R.id.img_movie_poster);
        playButton = (ImageView) findViewById(R.id.img_movie_play_button);
        titleText = (TextView) findViewById(R.id.txv_movie_title);
        genreText = (TextView) findViewById(R.id.txv_movie_genre);
        durationText = (TextView) findViewById(R.id.txv_movie_duration);

        ratingLabel = (TextView) findViewById(R.id.txv_rating_label);
        TextView myTripsICERatingText = (TextView) findViewById(R.id.textview_rating);
        myTripsICERatingText.setText(tridionManager.getString("MyTrips_ICE_Rating_Text"));
        genreLabel = (TextView) findViewById(R.id.txv_genre_label_for_movie_detail);
        TextView myTripsICEGenreText = (TextView) findViewById(R.id.textview_genre_label);
        myTripsICEGenreText.setText(tridionManager.getString("MyTrips_ICE_Genre_Text"));

        genreDurationLayout = (RelativeLayout) findViewById(R.id.layout_genre_duration);
        genreRatingLayout = (RelativeLayout) findViewById(R.id.layout_genre_rating);
        movieInfoLayout = (LinearLayout) findViewById(R.id.layout_movie_info);
        bannerImageLayout = (RelativeLayout) findViewById(R.id.layout_ice_movie_banner_image);
    }

    /**
     * posterImageUrl must be non-null, since replaceAll is called on it. A null listener would
     * throw only when the play button or poster is tapped.
     */
    public final void bindMovie(String title, String posterImageUrl, final String trailerUrl, final MovieActionListener listener) {
        titleText.setText(title);

        // The /featured/ segment is swapped for /new_movies/, so x/featured/a.jpg becomes
        // x/new_movies/a.jpg. The pattern contains no regex metacharacters, so replaceAll acts
        // literally. The result is appended to the prefix from getIceImageUrl(1).
        posterImageUrl = posterImageUrl.replaceAll("/featured/", "/new_movies/");
        String filterUrl = tripUtils.getIceImageUrl(1);
        String url = filterUrl + posterImageUrl;

        ((O) Glide.with(getContext()).ˊ(String.class).ˎ(url)).ˊ(new db() {
            @Override
            public boolean ˎ(Exception e, Object model, dA target) {
                return false;
            }

            @Override
            public boolean ॱ(Object resource, Object model, dA target) {
                posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
                return false;
            }
        }).ॱ(posterImage);

        // The play button and the poster trigger the same action, and both pass the trailerUrl
        // captured at bind time.
        ViewUtils.setClickListener(playButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTrailerClicked(trailerUrl);
            }
        });

        ViewUtils.setClickListener(posterImage, new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTrailerClicked(trailerUrl);
            }
        });
    }

    /**
     * Implemented by LatestMoviePanelFragment and MovieDetailView. The panel itself calls only
     * onTrailerClicked, so whoever owns the info area must trigger onDetailsClicked.
     */
    public interface MovieActionListener {
        void onTrailerClicked(String url);

        void onDetailsClicked();
    }

}
