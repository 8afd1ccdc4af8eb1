/*
 * Binds a RecyclerView list for a vendor's detail screen. Each row inflates the same layout, and
 * binding hides every view that doesn't belong to that row's role. Row roles come from the row's
 * position relative to the purpose array's length. Purpose rows take their text from the JSON
 * array. Styling comes from two ButtonComponentContentCompanion objects plus an optional
 * OTConfiguration typeface map. Any exception during binding is caught and logged, which can leave
 * a row only partly styled.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.internal.addOnUserLeaveHintListener;
import com.google.internal.goToFlightLoadScreen;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentCenter;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentEnd;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonComponentContentCompanion;

import org.json.JSONArray;

/**
 * Adapter with a fixed row layout: two header rows, one row per purpose string, then one footer
 * row. All fields are final, so the row count and texts can't change after construction.
 */
public final class Aircraft extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds every view of the item layout at once, because one layout serves all row roles and
     * binding picks which views to show.
     */
    public static final class childSerializers extends RecyclerView.ViewHolder {

        public final TextView afaaafaafffafa;

        public final RelativeLayout afaaafaafffffa;

        public final View affaaaa;

        public final TextView afaffaa;

        public final TextView affaaaaaaafaaa;

        public final TextView affafaa;

        public childSerializers(View view) {
            super(view);
            afaaafaafffafa = (TextView) view.findViewById(goToFlightLoadScreen.Aircraftserializer.iab_illustration_purpose_item);
            afaaafaafffffa = (RelativeLayout) view.findViewById(goToFlightLoadScreen.Aircraftserializer.iab_illustration_item_header);
            affaaaa = view.findViewById(goToFlightLoadScreen.Aircraftserializer.iab_illustration_purpose_item_divider);
            afaffaa = (TextView) view.findViewById(goToFlightLoadScreen.Aircraftserializer.general_vendor_description);
            affaaaaaaafaaa = (TextView) view.findViewById(goToFlightLoadScreen.Aircraftserializer.general_vendor_sdk_list_title);
            affafaa = (TextView) view.findViewById(goToFlightLoadScreen.Aircraftserializer.view_powered_by_logo);
        }
    }

    /**
     * Color applied to the SDK list title in row 1. The constructor sets it to 0.
     */
    public final int afaaafaafafaaf;

    public final Context afaaafaaffaaaf;
    public final ButtonComponentContentCompanion afaaafaafaaffa;
    public final com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraft afaaafaafafffa;
    public final ButtonComponentContentCompanion afafaaa;

    /**
     * SDK list title text for row 1. The constructor sets it to an empty string, so row 1 hides
     * its title.
     */
    public final String afaaafaafaaaaf;

    public final OTConfiguration afaaafaaaffffa;

    public final JSONArray afaaafaaffaffa;

    public final String afaaafaaffaafa;

    /**
     * Description text for row 0. The constructor sets it to an empty string, so row 0 hides its
     * description.
     */
    public final String afaaafaafafafa;

    /**
     * The purpose array must be non-null, because getItemCount reads its length. The text color
     * must be a string Color.parseColor accepts, or binding falls into the catch block.
     */
    public Aircraft(Context context, JSONArray purposeIds, String textColor, ButtonComponentContentCompanion titleContent, OTConfiguration otConfig, ButtonComponentContentCompanion subtitleContent, com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraft mobileDataUtils) {
        this.afaaafaaffaaaf = context;
        this.afaaafaaffaffa = purposeIds;
        this.afaaafaaffaafa = textColor;
        this.afafaaa = titleContent;
        this.afaaafaaaffffa = otConfig;
        this.afaaafaafaaaaf = "";
        this.afaaafaafafaaf = 0;
        this.afaaafaafaaffa = subtitleContent;
        this.afaaafaafafafa = "";
        this.afaaafaafafffa = mobileDataUtils;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes false so the inflated view isn't attached right away; RecyclerView attaches it
        // itself.
        return new childSerializers(
                LayoutInflater.from(viewGroup.getContext()).inflate(goToFlightLoadScreen.Aircraft.ot_iab_illustration_details_purpose_item, viewGroup, false));
    }

    // Row 0: vendor description, row 1: SDK list title, then one row per purpose, last row: "powered by" logo.
    @Override
    public final int getItemCount() {
        // With 3 purposes this returns 6: positions 0 and 1 are headers, 2–4 are purposes, and 5
        // is the logo. An empty array still gives 3 rows.
        return this.afaaafaaffaffa.length() + 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Typeface descriptor;
        childSerializers holder = (childSerializers) viewHolder;
        // Binding only toggles visibility on some views per role and never restores the rest. A
        // reused holder could keep views left visible by a row of another role, so recycling is
        // turned off.
        holder.setIsRecyclable(false);
        // Catches Color.parseColor, Float.parseFloat and JSONArray.getString failures. The row
        // keeps whatever was set before the throw.
        try {
            // The last position, length + 2, is the footer. Its three text views are set to GONE
            // (8), and the logo view is handed to the utility object with the configuration.
            if (position == this.afaaafaaffaffa.length() + 2) {
                holder.afaaafaafffafa.setVisibility(8);
                holder.affaaaaaaafaaa.setVisibility(8);
                holder.afaffaa.setVisibility(8);
                afaaafaafafffa.amB_(holder.affafaa, this.afaaafaaaffffa);
                return;
            }
            // Positions 0 and 1 return inside this block, so any later code only sees positions 2
            // through length + 1.
            if (position <= 1) {
                if (position == 0) {
                    holder.afaaafaafffafa.setVisibility(8);
                    holder.affaaaaaaafaaa.setVisibility(8);
                    holder.affafaa.setVisibility(8);

                    String vendorDescription = this.afaaafaafafafa;

                    if (vendorDescription != null && vendorDescription.length() != 0) {
                        holder.afaffaa.setVisibility(0);
                        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alz_(this.afaaafaaffaaaf, holder.afaffaa, this.afaaafaafafafa);
                        holder.afaffaa.setTextColor(Color.parseColor(this.afaaafaaffaafa));
                        AlignmentEnd alignmentEndProps = this.afaaafaafaaffa.hoohoho.x0078xx0078007800780078;
                        TextView descriptionView = holder.afaffaa;
                        OTConfiguration otConfiguration = this.afaaafaaaffffa;
                        String typefaceString = alignmentEndProps.d;

                        // The typeface is resolved in this order. First, a typeface found in the
                        // configuration's map under the name in d. Otherwise, the style c is used,
                        // where -1 means keep the current typeface's style. That style is applied
                        // to family a, or to the current typeface when a is empty.
                        if (typefaceString != null && typefaceString.length() != 0 && otConfiguration != null && (descriptor = otConfiguration.getOtTypeFaceMap(typefaceString)) != null) {
                            descriptionView.setTypeface(descriptor);
                        } else {
                            int textStyle = alignmentEndProps.c;

                            if (textStyle == -1) {
                                Typeface typeface = descriptionView.getTypeface();
                                if (typeface != null) {
                                    textStyle = typeface.getStyle();
                                }
                            }

                            String fontName = alignmentEndProps.a;
                            descriptionView.setTypeface(fontName != null && fontName.length() != 0 ?
                                    Typeface.create(alignmentEndProps.a, textStyle) :
                                    Typeface.create(descriptionView.getTypeface(), textStyle));
                        }
                        AlignmentCenter centerProperty = this.afaaafaafaaffa.hoohoho;
                        // Applies the alignment value b from the same style object used for the
                        // typeface.
                        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alY_(holder.afaffaa, centerProperty.b);
                        AlignmentCenter alignmentCenterProps = this.afaaafaafaaffa.hoohoho;
                        TextView sizedView = holder.afaffaa;
                        String textSize = alignmentCenterProps.x0078xx0078007800780078.b;
                        // Text size is applied only when given. A non-numeric string throws and is
                        // caught below.
                        if (textSize != null && textSize.length() != 0) {
                            sizedView.setTextSize(Float.parseFloat(alignmentCenterProps.x0078xx0078007800780078.b));
                        }
                        return;
                    }
                    holder.afaffaa.setVisibility(8);
                } else if (position == 1) {
                    holder.afaaafaafffafa.setVisibility(8);
                    holder.afaffaa.setVisibility(8);
                    holder.affafaa.setVisibility(8);

                    String descriptionText = this.afaaafaafaaaaf;

                    if (descriptionText != null && descriptionText.length() != 0) {
                        holder.affaaaaaaafaaa.setVisibility(0);
                        holder.affaaaaaaafaaa.setText(this.afaaafaafaaaaf);
                        // Unlike rows 0 and the purpose rows, this is an int color, not a parsed
                        // string.
                        holder.affaaaaaaafaaa.setTextColor(this.afaaafaafafaaf);
                        addOnUserLeaveHintListener.getDescriptor(holder.affaaaaaaafaaa, true);
                        AlignmentEnd bodyProperty = this.afaaafaafaaffa.hoohhoo.x0078xx0078007800780078;
                        TextView textView = holder.affaaaaaaafaaa;
                        OTConfiguration otConfiguration = this.afaaafaaaffffa;
                        String typefaceString = bodyProperty.d;
                        // Same typeface resolution as row 0, but it uses the hoohhoo style object
                        // instead of hoohoho.
                        if (typefaceString != null && typefaceString.length() != 0 && otConfiguration != null && (descriptor = otConfiguration.getOtTypeFaceMap(typefaceString)) != null) {
                            textView.setTypeface(descriptor);
                        } else {
                            int textStyle = bodyProperty.c;
                            if (textStyle == -1) {
                                Typeface typeface = textView.getTypeface();
                                if (typeface != null) {
                                    textStyle = typeface.getStyle();
                                }
                            }
                            String fontName = bodyProperty.a;
                            textView.setTypeface(fontName != null && fontName.length() != 0 ? Typeface.create(bodyProperty.a, textStyle) : Typeface.create(textView.getTypeface(), textStyle));
                        }
                        AlignmentCenter centerProperty = this.afaaafaafaaffa.hoohhoo;
                        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alY_(holder.affaaaaaaafaaa, centerProperty.b);
                        AlignmentCenter alignmentCenterProps = this.afaaafaafaaffa.hoohhoo;
                        TextView sizedView = holder.affaaaaaaafaaa;
                        String textSize = alignmentCenterProps.x0078xx0078007800780078.b;
                        if (textSize != null && textSize.length() != 0) {
                            sizedView.setTextSize(Float.parseFloat(alignmentCenterProps.x0078xx0078007800780078.b));
                        }
                        return;
                    }
                    holder.affaaaaaaafaaa.setVisibility(8);
                }
                return;
            }

            // Only the first purpose row hides the divider. Later purpose rows keep it visible.
            if (position == 2) {
                holder.affaaaa.setVisibility(8);
            }
            holder.afaaafaafffffa.setVisibility(0);
            // Maps position to array index by subtracting the two header rows. Position 2 reads
            // index 0, and position length + 1 reads the last index.
            com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alz_(this.afaaafaaffaaaf, holder.afaaafaafffafa, this.afaaafaaffaffa.getString(position - 2));
            holder.afaaafaafffafa.setTextColor(Color.parseColor(this.afaaafaaffaafa));
            ButtonComponentContentCompanion titleContent = this.afafaaa;
            // The purpose style object is null-checked, so a null one leaves size, alignment and
            // typeface at the layout defaults.
            if (titleContent != null) {
                AlignmentCenter headerProps = titleContent.hoohoho;
                TextView purposeView = holder.afaaafaafffafa;
                String textSize = headerProps.x0078xx0078007800780078.b;

                if (textSize != null && textSize.length() != 0) {
                    purposeView.setTextSize(Float.parseFloat(headerProps.x0078xx0078007800780078.b));
                }

                com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alY_(holder.afaaafaafffafa, this.afafaaa.hoohoho.b);
                AlignmentEnd fontProperty = this.afafaaa.hoohoho.x0078xx0078007800780078;
                TextView fontView = holder.afaaafaafffafa;
                OTConfiguration otConfiguration = this.afaaafaaaffffa;
                String typefaceString = fontProperty.d;
                if (typefaceString != null && typefaceString.length() != 0 && otConfiguration != null && (descriptor = otConfiguration.getOtTypeFaceMap(typefaceString)) != null) {
                    fontView.setTypeface(descriptor);
                } else {
                    int textStyle = fontProperty.c;
                    if (textStyle == -1) {
                        Typeface typeface = fontView.getTypeface();
                        if (typeface != null) {
                            textStyle = typeface.getStyle();
                        }
                    }
                    String fontName = fontProperty.a;
                    fontView.setTypeface(fontName != null && fontName.length() != 0 ? Typeface.create(fontProperty.a, textStyle) : Typeface.create(fontView.getTypeface(), textStyle));
                }
            }
        } catch (Exception e) {
            // Logs at priority 6 with the exception message and doesn't rethrow, so one bad row
            // doesn't stop the list from rendering.
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust",
                    6,
                    "error while rendering purpose items in Vendor detail screen " + e.getMessage());
        }
    }
}
