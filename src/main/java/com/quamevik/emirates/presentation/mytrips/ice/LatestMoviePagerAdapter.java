/*
 * Pager adapter that turns a list of MovieDetail into one LatestMoviePanelFragment per page,
 * passing each movie's fields as string arguments under fixed keys. The trailer URL is the
 * controller's static base URL followed by the trailer name, which is made to end in ".mp4". As a
 * FragmentStatePagerAdapter it lets off-screen pages be destroyed with their state saved.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO;

import java.util.ArrayList;

public class LatestMoviePagerAdapter extends FragmentStatePagerAdapter {

  private ArrayList<IceContentDTO.Response.MyTripsDomainObject.IceContent.ModCatContent.FeaturedMovies.MovieDetail> mList;
  private final String TRAILER_FILE_EXTENSION = ".mp4";

  public LatestMoviePagerAdapter(FragmentManager fm,
      ArrayList<IceContentDTO.Response.MyTripsDomainObject.IceContent.ModCatContent.FeaturedMovies.MovieDetail> list) {
    super(fm);
    mList = list;
  }

  @Override
  public float getPageWidth(int position) {
    // Each page fills the whole pager width.
    return 1f;
  }

  @Override
  public Fragment getItem(int position) {
    IceContentDTO.Response.MyTripsDomainObject.IceContent.ModCatContent.FeaturedMovies.MovieDetail movie = mList.get(position);
    LatestMoviePanelFragment mLatestMoviePanelFragment = new LatestMoviePanelFragment();
    Bundle bundle = new Bundle();
    bundle.putString("extra_movie_title", movie.title);
    bundle.putString("extra_movie_image_url", movie.image);
    // For example, "clip1" becomes "clip1.mp4", "clip1.mp4" stays unchanged, and a null trailer
    // becomes ".mp4".
    String trailer = movie.trailer == null ? IceGuideController.EMPTY_STRING : movie.trailer;
    if (!trailer.endsWith(TRAILER_FILE_EXTENSION)) {
      trailer = trailer + TRAILER_FILE_EXTENSION;
    }

    // The base URL is read when the page is built, so a page built before any successful content
    // load gets only the file name.
    bundle.putString("extra_movie_trailer_url", IceGuideController.getIceContentMovieTrailerBaseUrl() + trailer);
    bundle.putString("extra_movie_genre", movie.genre);
    bundle.putString("extra_movie_duration", movie.duration);
    bundle.putString("extra_movie_rating", movie.rating);
    bundle.putString("extra_starring", movie.starring);
    bundle.putString("extra_summary", movie.detail);
    bundle.putString("extra_director", movie.director);
    bundle.putString("extra_languages", movie.languages);
    bundle.putString("extra_subtitles", movie.subtitles);
    mLatestMoviePanelFragment.setArguments(bundle);
    return mLatestMoviePanelFragment;
  }

  @Override
  public int getCount() {
    // The page count follows the list size, so the list must not be null.
    return mList.size();
  }
}
