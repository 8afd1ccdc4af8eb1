/*
 * Renders a flat list in which some entries are category headers (isWineType true) and the rest
 * are wines, inflating a different layout for each kind. Both kinds show an icon picked from the
 * wine type. Wine rows also show the name, the description, and an origin country name resolved
 * through the injected TridionTripsUtils. The list is expected to place each header before its
 * wines, as WinesController builds it.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.List;

import javax.inject.Inject;

public class WineListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor stores the caller's list itself, so getCount and getView see any later
     * changes made to it.
     */
    private List<WineListDTO.Response.FlyDomainObject.WinesTypes.Wines.Wine> mItems;
    /**
     * Filled for every row and attached as the row's tag. getView ignores convertView, so a new
     * row and holder are inflated on each call.
     */
    private class ViewHolder {
        public TextView tvWineName;
        public TextView tvWineInfo;
        public TextView tvWineDescription;
        public ImageView imgWine;
        public ImageView imgCategory;
    }
    /**
     * Set by the injector during the constructor; wine rows need it to turn country codes into
     * names.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    public WineListAdapter(Context context, List<WineListDTO.Response.FlyDomainObject.WinesTypes.Wines.Wine> items) {
        // Runs before any row is built, so mTridionTripsUtils is ready by the first getView.
        EmiratesModule.getInstance().inject(this);
        mContext = context;
        mItems = items;
    }
    @Override
    public int getViewTypeCount() {
        // Returns BaseAdapter's default, so the list treats header and wine rows as a single view
        // type.
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = null;
        ViewHolder holder;
        WineListDTO.Response.FlyDomainObject.WinesTypes.Wines.Wine wine = mItems.get(position);
        LayoutInflater inflator = LayoutInflater.from(mContext);
        // Header entries carry only type and isWineType, so only the category layout's fields are
        // filled for them.
        if (wine.isWineType) {
            listView = inflator.inflate(R.layout.wine_category_item, null);
            holder = new ViewHolder();
            holder.tvWineName = (TextView) listView.findViewById(R.id.tv_wine_category);
            holder.imgCategory = (ImageView) listView.findViewById(R.id.imgv_wine_caetgory);
            // Header text is the type, a space, then a localized word; for example, type "Red"
            // gives "Red " followed by that string.
            holder.tvWineName.setText(wine.type + " " + mContext.getResources().getString(R.string.txv_wines));
            TypefaceHelper.applyFont(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_BOLD, holder.tvWineName);
            setImageForWine(wine.type, holder.imgCategory);
        } else {
            listView = inflator.inflate(R.layout.wines_listview_item, null);
            holder = new ViewHolder();
            holder.tvWineName = (TextView) listView.findViewById(R.id.tv_wine_name);
            holder.tvWineInfo = (TextView) listView.findViewById(R.id.tv_wine_info);
            holder.tvWineDescription = (TextView) listView.findViewById(R.id.tv_wine_description);
            holder.imgWine = (ImageView) listView.findViewById(R.id.img_wine);
            holder.tvWineName.setText(wine.name);
            TypefaceHelper.applyFont(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_BOLD, holder.tvWineName);
            // The wine's origin country code is shown as a country name.
            holder.tvWineInfo.setText(mTridionTripsUtils.getCountryNameFromCountryCode(wine.originCountry));
            TypefaceHelper.applyFont(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, holder.tvWineInfo);
            holder.tvWineDescription.setText(wine.description);
            TypefaceHelper.applyFont(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, holder.tvWineDescription);
            setImageForWine(wine.type, holder.imgWine);
        }
        listView.setTag(holder);
        return listView;
    }

    /**
     * Matches are case-insensitive, so "red" and "RED" both get the red icon, and any unlisted
     * type gets the generic icon. A null type throws, because equalsIgnoreCase is called on it.
     */
    private void setImageForWine(String type, ImageView itemImage) {
        if (type.equalsIgnoreCase(RED_WINE_CATEGORY)) {
            itemImage.setImageResource(R.drawable.icn_wine_red);
        } else if (type.equalsIgnoreCase(WHITE_WINE_CATEGORY)) {
            itemImage.setImageResource(R.drawable.icn_wine_white);
        } else if (type.equalsIgnoreCase(PORT_WINE_CATEGORY)) {
            itemImage.setImageResource(R.drawable.icn_port);
        } else if (type.equalsIgnoreCase(DESSERT_WINE_CATEGORY)) {
            itemImage.setImageResource(R.drawable.icn_dessert);
        } else if (type.equalsIgnoreCase(CHAMPAGNE_WINE_CATEGORY)) {
            itemImage.setImageResource(R.drawable.icn_champagne);
        } else {
            itemImage.setImageResource(R.drawable.icn_wine_generic);
        }
    }

    /**
     * Category names compared against each entry's type to pick its icon.
     */
    private static final String RED_WINE_CATEGORY = "Red";
    private static final String WHITE_WINE_CATEGORY = "White";
    private static final String PORT_WINE_CATEGORY = "Port";
    private static final String DESSERT_WINE_CATEGORY = "Dessert";
    private static final String CHAMPAGNE_WINE_CATEGORY = "Champagne";
}
