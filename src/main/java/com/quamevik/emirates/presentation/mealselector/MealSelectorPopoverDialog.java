/*
 * Shows a piece of text in a title-less dialog whose layout holds an up and a down arrow image,
 * and the caller picks which arrow shows. The arrow views are looked up in onCreate, which runs
 * when the dialog is first shown, so showUpArrow and showDownArrow work only after show().
 */
package com.quamevik.emirates.presentation.mealselector;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class MealSelectorPopoverDialog extends Dialog {

    private final String mContent;
    private ImageView mUpArrow;
    private ImageView mDownArrow;

    public MealSelectorPopoverDialog(final Context context, final String content) {
        super(context);
        this.mContent = content;
    }

    /**
     * Makes only the up arrow visible; the arrow fields stay null until onCreate has run.
     */
    public void showUpArrow() {
        mUpArrow.setVisibility(View.VISIBLE);
        mDownArrow.setVisibility(View.GONE);
    }


    public void showDownArrow() {
        mUpArrow.setVisibility(View.GONE);
        mDownArrow.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as a window feature cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_account_meal_selector_popover);
        TextView tv = (TextView) this.findViewById(R.id.my_account_meal_selector_popover_content);
        tv.setText(mContent);

        mDownArrow = (ImageView)findViewById(R.id.my_account_meal_select_down_arrow);
        mUpArrow = (ImageView)findViewById(R.id.my_account_meal_select_up_arrow);

        this.findViewById(R.id.my_account_meal_select_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MealSelectorPopoverDialog.this.dismiss();
            }
        });

        this.findViewById(R.id.my_account_meal_select_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch on the content view here, before it reaches
                // the view's own touch handling.
                return true;
            }
        });
    }
}
