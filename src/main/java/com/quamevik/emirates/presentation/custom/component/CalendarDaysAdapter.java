/*
 * Grid adapter for calendar day cells, where each entry is a day number as text and an empty or
 * null entry is a blank cell. Blank cells get a fixed background colour, while numbered cells are
 * parsed to an int and handed to the CalendarView for painting and click handling. Each non-empty
 * label is also recorded in the shared map against the view last bound for it. A click on a
 * numbered cell reports the day and then refreshes the grid.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.util.List;
import java.util.Map;

public class CalendarDaysAdapter extends BaseAdapter {

    public static final int ZERO = 0;
    private Context mContext;
    private List<String> mDayValues;
    private Map<String, View> mDayViewMap;
    private CalendarView mCalendarView;
    private int mItemHeight;

    /**
     * The map and CalendarView are shared with the caller; getView writes into the map on every
     * bind.
     */
    public CalendarDaysAdapter(Context context, List<String> dayList, Map<String, View> mDayViewMap,
            CalendarView calendarPickerView) {
        this.mContext = context;
        this.mDayValues = dayList;
        this.mDayViewMap = mDayViewMap;
        this.mCalendarView = calendarPickerView;
    }

    /**
     * Replacing the list does not refresh the grid by itself; notifyDataSetChanged still has to be
     * called.
     */
    public void setmDayValues(List<String> dayValues) {
        this.mDayValues = dayValues;
    }

    @Override
    public int getCount() {
        return mDayValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mDayValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final String text = mDayValues.get(position);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.calendar_day_item_view, null);
            ViewHolder holder = new ViewHolder();
            holder.linearLayout = (LinearLayout) view.findViewById(R.id.layout_calendar_item);
            holder.textView = (TextView) view.findViewById(R.id.text_day_number);
            view.setTag(holder);
        } else {
            view = convertView;
        }
        // The holder is always read from the tag, whether the view was just inflated or recycled,
        // so both paths need a tag set at inflation.
        ViewHolder holder = (ViewHolder) view.getTag();

        if(text != null && text.length() > 0){
            mDayViewMap.put(text, view);
        }
        
        LinearLayout linearLayout = holder.linearLayout;
        TextView textView = holder.textView;
        textView.setText(text);

        if (text == null || text.length() == 0) {
            linearLayout.setBackgroundResource(R.color.calendar_title_text_color); 
        } else {
            // Integer.parseInt throws NumberFormatException for any non-empty entry that is not a
            // whole number.
            mCalendarView.paintCalendarCell(linearLayout, textView, Integer.parseInt(text));
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ( text != null && text.length() != 0) {
                    mCalendarView.processDayOnClick(Integer.parseInt(text));
                    // The grid is redrawn after the click so every cell is repainted from the
                    // updated calendar state.
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    static class ViewHolder {

        LinearLayout linearLayout;
        TextView textView;
    }

    /**
     * Inflates one cell and measures it with unspecified size specs, then caches the height. A
     * height of 0 counts as not yet measured, so a cell that measures 0 is inflated again on every
     * call.
     */
    public int getItemHeight() {
        if ( mItemHeight == 0) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.calendar_day_item_view, null);
            view.measure(0, 0);
            mItemHeight = view.getMeasuredHeight();
        }
        return mItemHeight;
    }
}
