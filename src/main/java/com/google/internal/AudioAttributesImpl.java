/*
 * Abstract data binding that holds final references to the views of one layout: two nested section
 * bindings, five labels, four linear containers, an image and a progress bar. A generated subclass
 * resolves each view and hands it to the constructor, which only stores it, so the fields are
 * fixed for the life of the binding.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// Binding for the flight_status_detail_info_panel layout.
public abstract class AudioAttributesImpl extends ViewDataBinding {
    public final SectionBinding firstSection;
    public final SectionBinding secondSection;
    public final TextView firstLabel;
    public final LinearLayout firstContainer;
    public final TextView secondLabel;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final LinearLayout secondContainer;
    public final TextView thirdLabel;
    public final LinearLayout thirdContainer;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final LinearLayout fourthContainer;

    protected AudioAttributesImpl(Object bindingComponent, View view, SectionBinding firstSection, SectionBinding secondSection, TextView firstLabel, LinearLayout firstContainer, TextView secondLabel, ImageView image, ProgressBar progressBar, LinearLayout secondContainer, TextView thirdLabel, LinearLayout thirdContainer, TextView fourthLabel, TextView fifthLabel, LinearLayout fourthContainer) {
        // The 2 is ViewDataBinding's local field count, reserving two slots for observed objects
        // that a subclass can register under local field ids 0 and 1.
        super(bindingComponent, view, 2);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstLabel = firstLabel;
        this.firstContainer = firstContainer;
        this.secondLabel = secondLabel;
        this.image = image;
        this.progressBar = progressBar;
        this.secondContainer = secondContainer;
        this.thirdLabel = thirdLabel;
        this.thirdContainer = thirdContainer;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.fourthContainer = fourthContainer;
    }
}
