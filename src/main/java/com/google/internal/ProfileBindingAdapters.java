/*
 * Static binding helpers that fill a TextView with a translated template after replacing its
 * placeholder: either a miles count or a formatted last-update date. Both read the static
 * translationProvider, which must be assigned before either method is called.
 */
package com.google.internal;

import android.content.Context;
import android.widget.TextView;

import org.joda.time.DateTime;

/**
 * Binds profile values into text views.
 */
public final class ProfileBindingAdapters {
    public static com.dalrobex.base.translation.TranslationProvider translationProvider;

    private ProfileBindingAdapters() {
    }

    public static void setMilesText(TextView textView, int miles) {
        TextTemplate template = new TextTemplate(translationProvider.translate(textView.getContext().getString(StringResources.string.sw_skywards_miles_number)));
        template.params.put("{miles}", new MilesParamValue(miles));
        textView.setText(template.insertParams());
    }

    public static void setTimestampText(TextView textView, long timeStamp) {
        // Zero stands for no timestamp, so the view is left as it is and keeps whatever text it
        // already had.
        if (timeStamp == 0) {
            return;
        }
        // Creates the shared clock on first use; later calls reuse whatever clock is already set,
        // along with its zone source.
        if (DateTimeHolder.clock == null) {
            DateTimeHolder.clock = new DateTimeSupplier(DateTime::now);
        }
        ZonedDate zonedDate = DateTimeSupplier.toZonedDate(
                new DateTime(timeStamp),
                DateTimeHolder.clock.zoneSource.getZone()
        );
        String dateString = DateTimeHolder.dateFormatter().format(zonedDate);

        Context context = textView.getContext();
        TextTemplate template =
                new TextTemplate(
                        translationProvider.translate(context.getString(StringResources.string.sw_last_profile_update))
                );
        template.params.put("{timestamp}", new StringParamValue(dateString));
        textView.setText(template.insertParams());
    }
}
