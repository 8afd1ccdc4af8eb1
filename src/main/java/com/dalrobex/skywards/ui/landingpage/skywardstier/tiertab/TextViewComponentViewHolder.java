/*
 * Shows one text component. It picks a text layout by the component's style name and fills it with
 * the translated, placeholder-filled string. It then applies the optional padding and makes the
 * new TextView the container's only child.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

import org.apache.commons.lang3.StringUtils;

public class TextViewComponentViewHolder extends BaseComponentViewHolder {

    /**
     * Style names are matched exactly and case-sensitively. Any other value, such as "Heading",
     * gets the paragraph layout.
     */
    private static final String STYLE_DESCRIPTION_BOLD = "description_bold";
    private static final String STYLE_DESCRIPTION = "description";
    private static final String STYLE_HEADING = "heading";
    private static final String STYLE_PARAGRAPH = "paragraph";

    private LinearLayout layoutContainer;
    private LayoutInflater inflater;
    private TranslationProvider translationProvider;

    public TextViewComponentViewHolder(View view, TranslationProvider translationProvider) {
        super(view);
        this.translationProvider = translationProvider;
        inflater = LayoutInflater.from(view.getContext());
        layoutContainer = view.findViewById(R.id.text_view_container);
    }

    @Override
    void bind(Group group, Component component, ComponentPadding padding) {
        TextView textView;
        // A switch on a String throws NullPointerException when the style is null, so every text
        // component needs a style.
        switch (component.getStyle()) {
            case STYLE_DESCRIPTION:
                // With a null root, the layout_ attributes on the XML root are ignored, and the
                // view takes default layout params when it is added to the container.
                textView = (TextView) inflater.inflate(R.layout.sw_tier_component_text_description_item, null);
                break;
            case STYLE_DESCRIPTION_BOLD:
                textView = (TextView) inflater.inflate(R.layout.sw_tier_component_text_description_bold_item, null);
                break;
            case STYLE_HEADING:
                textView = (TextView) inflater.inflate(R.layout.sw_tier_component_text_heading_item, null);
                break;
            case STYLE_PARAGRAPH:
                textView = (TextView) inflater.inflate(R.layout.sw_tier_component_text_paragraph_item, null);
                break;
            default:
                textView = (TextView) inflater.inflate(R.layout.sw_tier_component_text_paragraph_item, null);
                break;
        }
        if (textView != null) {
            // A null text leaves the formatter with no key or placeholders, so the label is
            // whatever the translation provider returns for a null key.
            TierComponentTridionFormatter formatter = new TierComponentTridionFormatter(component.getText(), translationProvider);
            textView.setText(formatter.format());
            // Padding is only non-null when this text view is the first component of its group.
            // Later rows keep the padding from their layout.
            if(padding != null) {
                textView.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
            }
            // The content description is the raw key, not the translated text. A TextView is
            // inflated fresh on each bind, so nothing carries over from a previous bind.
            if (component.getText() != null && StringUtils.isNotEmpty(component.getText().getTridionKey())) {
                textView.setContentDescription(component.getText().getTridionKey());
            }
            // Clearing first keeps exactly one text view in the container. Without it, each rebind
            // of a recycled holder would stack another TextView.
            layoutContainer.removeAllViews();
            layoutContainer.addView(textView);
        }
    }
}
