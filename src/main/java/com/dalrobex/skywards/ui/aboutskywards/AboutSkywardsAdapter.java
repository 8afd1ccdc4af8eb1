/*
 * Feeds ViewPager2 pages from a list of card items. Each page inflates a slide binding and wraps
 * it in a view holder. Binding hands the item at that position to the holder's setItem.
 */
package com.dalrobex.skywards.ui.aboutskywards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.AboutSkywardsSlideItemBinding;

import java.util.List;

public class AboutSkywardsAdapter extends RecyclerView.Adapter<AboutSkywardsItemViewHolder> {
    /**
     * Held as passed in and read directly for count and binding.
     */
    private List<AboutSkywardsCardItem> cardItemList;

    AboutSkywardsAdapter(@NonNull List<AboutSkywardsCardItem> list) {
        cardItemList = list;
    }

    @Override
    public AboutSkywardsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView machinery adds the view to its parent
        // itself.
        AboutSkywardsSlideItemBinding v = AboutSkywardsSlideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutSkywardsItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AboutSkywardsItemViewHolder holder, int position) {
        holder.setItem(cardItemList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero pages.
        return cardItemList.size();
    }
}
