/*
 * Adapter that shows one week-title string per item in a small text layout. A view is inflated
 * only when no recycled view is given. Otherwise the passed view is reused and its text view is
 * looked up by id again, with no holder, before the item's string is set.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.util.List;

public class CalendarWeekAdapter extends ArrayAdapter<String> {

    public Context mContext;
    public List<String> mWeekList;
    

    public CalendarWeekAdapter(Context context, int resource, List<String> weekList) {
        super(context, resource, weekList);
        this.mContext = context;
        this.mWeekList = weekList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The inflater is fetched on every call, even when a recycled view makes it unused.
        LayoutInflater lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final String text = mWeekList.get(position);

        if (convertView == null) {
            view = lInflater.inflate(R.layout.calendar_week_title_layout, null);
        } else {
            view = convertView;
        }
        TextView textView = (TextView) view.findViewById(R.id.textViewWeek);
        textView.setText(text);

        return view;

    }

}
