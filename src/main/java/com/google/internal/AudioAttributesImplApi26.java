/*
 * Abstract binding that stores three labels and a container supplied by a generated subclass; it
 * passes zero as its local field count, so it observes no objects.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AudioAttributesImplApi26 extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final LinearLayout container;

    protected AudioAttributesImplApi26(Object bindingComponent, View view, TextView firstLabel, TextView secondLabel, TextView thirdLabel, LinearLayout container) {
        super(bindingComponent, view, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.container = container;
    }
}
