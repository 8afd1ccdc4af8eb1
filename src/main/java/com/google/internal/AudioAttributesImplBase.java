/*
 * Abstract binding that stores twenty-seven views of one layout, namely sixteen labels, two rows,
 * five icons and four panels, as public final fields set once by a generated subclass. It
 * registers no observable fields, so it gives typed access to the views and keeps no binding state
 * of its own.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AudioAttributesImplBase extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final ImageView firstIcon;
    public final RelativeLayout firstPanel;
    public final ImageView secondIcon;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final RelativeLayout fourthPanel;
    public final TextView sixteenthLabel;

    /**
     * Arguments are stored in the order given, and that order mixes view types: four labels, two
     * rows, two labels, an icon, a panel, an icon and so on. Two views of the same type passed in
     * swapped positions still compile, so a subclass must keep its argument order in step with
     * this list.
     */
    protected AudioAttributesImplBase(Object bindingComponent, View view, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, LinearLayout firstRow, LinearLayout secondRow, TextView fifthLabel, TextView sixthLabel, ImageView firstIcon, RelativeLayout firstPanel, ImageView secondIcon, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, RelativeLayout secondPanel, RelativeLayout thirdPanel, RelativeLayout fourthPanel, TextView sixteenthLabel) {
        // A local field count of 0 leaves no slots for observed objects.
        super(bindingComponent, view, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.firstIcon = firstIcon;
        this.firstPanel = firstPanel;
        this.secondIcon = secondIcon;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.sixteenthLabel = sixteenthLabel;
    }
}
