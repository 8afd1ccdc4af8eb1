package com.dalrobex.skywards.ui.partnerdetails.tableview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwTableContentItemViewBinding;
import com.dalrobex.ek.android.databinding.SwTableTitleItemViewBinding;

import java.util.List;

/**
 * Maps each item's view type to a holder. The list is kept by reference, so later changes to it
 * show up in the counts and bindings.
 */
public class TableAdapter extends RecyclerView.Adapter<BaseTableViewHolder> {

    private List<BaseTableItem> contentItems;

    /**
     * Constructor for TableAdapter
     *
     * @param contentItems provide table details
     */
    public TableAdapter(@NonNull List<BaseTableItem> contentItems) {
        this.contentItems = contentItems;
    }

    /**
     * Create and return the ViewHolder based on the type.
     *
     * @param parent   view group on which TABLE View need to be added
     * @param viewType view type based on which correct ViewHolder to be inflated
     * @return BaseTableViewHolder
     */
    @Override
    public BaseTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseTableViewHolder holder = null;
        // Only the two TableViewType values are handled. A new item type needs its own case and
        // holder class.
        switch (viewType) {
            case TableViewType.TITLE_ITEM:
                SwTableTitleItemViewBinding titleItemViewBinding = SwTableTitleItemViewBinding.inflate(inflater, parent, false);
                holder = new TableTitleViewHolder(titleItemViewBinding);
                break;
            case TableViewType.CONTENT_ITEM:
                SwTableContentItemViewBinding contentItemViewBinding = SwTableContentItemViewBinding.inflate(inflater, parent, false);
                holder = new TableContentViewHolder(contentItemViewBinding);
                break;
        }
        return holder;
    }

    /**
     * Bind ViewHolder with details
     *
     * @param holder   view holder to which details need to bind
     * @param position position of the item
     */
    @Override
    public void onBindViewHolder(BaseTableViewHolder holder, int position) {
        // The position indexes the same list that getItemViewType read, so the holder matches the
        // item class it casts to in onBind.
        holder.onBind(contentItems.get(position));
    }

    /**
     * setting view type based on the item position
     *
     * @param position get the view type for viewholder
     * @return view type of the table item
     */
    @Override
    public int getItemViewType(int position) {
        // The value returned here is passed back as viewType to onCreateViewHolder.
        return contentItems.get(position).getViewType();
    }

    /**
     * Returns item Count
     */
    @Override
    public int getItemCount() {
        return contentItems.size();
    }

}
