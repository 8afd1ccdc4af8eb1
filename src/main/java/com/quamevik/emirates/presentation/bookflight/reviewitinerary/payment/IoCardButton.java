/*
 * A LinearLayout whose three constructors each inflate the same layout resource into the view
 * itself, so the same child views appear whether it is made in code or from XML, with or without a
 * style.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IoCardButton extends LinearLayout {

    public IoCardButton(Context context) {
        super(context);
        inflate(getContext(), 2131493030, this);
    }

    public IoCardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493030, this);
    }

    public IoCardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), 2131493030, this);
    }
}
