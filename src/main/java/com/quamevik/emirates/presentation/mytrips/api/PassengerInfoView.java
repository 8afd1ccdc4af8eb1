/*
 * Builds and runs a passenger's advance-information form. buildFields turns a "~"-separated string
 * of "key=value" entries into an ordered column of views under a header: text inputs, gender, date
 * and country spinners, a next-of-kin panel and a US residence block. It keeps the created fields
 * in fieldViews. Spinner clicks open date pickers or report selections to the FieldListener, and a
 * chosen date returns through updateFieldValue keyed by the picker's tag; outside values enter
 * through updateTypedFieldValue, which routes US-residence keys to whichever "cor" or "prc" field
 * was built. tridionManager, fieldFactory, addedFieldNames and the mode flags must be set before
 * buildFields, and getValue, getTagAndValue, allFieldsValid and findField need fieldViews built
 * first.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView;
import com.quamevik.emirates.presentation.mytrips.api.apifield.UsaSectorFlightInfoView;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ApiFieldMap;
import common.ColorHelper;
import common.CountryPicker;
import common.DateParser;
import common.DatePickerFactory;
import common.DatePickerHelper;
import common.DatePickerField;
import common.DimenHelper;
import common.EditTextField;
import common.FieldFactory;
import common.FontHelper;
import common.FormField;
import common.GenderPicker;
import common.ItemAdapter;
import common.NextOfKinField;
import common.SpinnerClickListener;
import common.TridionManager;
import common.UsSectorInfo;
import common.UsSectorMybInfo;
import common.ViewClickBinder;

/**
 * Serves as both the country-code listener and the next-of-kin listener of the "ctc" panel it
 * builds, and forwards both kinds of event to its own FieldListener.
 */
public class PassengerInfoView extends LinearLayout implements PhoneNumberPanel.CountryCodeListener, NextOfKinView.Listener
{

    /**
     * Source of every label, placeholder, title and button text, each looked up by a key string.
     */
    @Inject
    public TridionManager tridionManager;
    /**
     * Read only in getValue, where its fieldNames map may rename the "coi" key written to the
     * output.
     */
    @Inject
    public ApiFieldMap mApiFieldHashMap;
    /**
     * Replaced by each buildFields call and filled in display order; findField, getValue,
     * getTagAndValue and allFieldsValid all walk this list.
     */
    public List<FormField> fieldViews;
    /**
     * Lower-cased keys of every entry that passed the mode filter in buildFields, including keys
     * such as "pfn" that get no view; the locked-mode choice between "cor" and "prc" reads it.
     * buildFields adds to it but never creates it, so a list must be assigned first.
     */
    public List<String> addedFieldNames;
    /**
     * Chooses the allowed birth-date range when the "dob" picker is built.
     */
    public PassengerDetails.PassengerType passengerType;
    /**
     * The picker dialog in use; null means the next date-spinner click builds a new one, otherwise
     * that click re-shows this one.
     */
    DatePickerHelper datePicker;
    /**
     * If either this or isLocked is true, buildFields uses the restricted layout: a single US
     * residence block, no inputs for "dad", "dct" or "dzp", and an optional "civ".
     * createUsSectorInfo also reads this flag on its own to decide whether the first address
     * layout shows.
     */
    public boolean isReadOnly;
    /**
     * Every callback in this view calls it without a null check, so it must be set before the user
     * can tap a field.
     */
    public FieldListener listener;
    /**
     * Holds the hidden "choose a different passport" row built after a "nat" field; stays null
     * when no "nat" entry is built.
     */
    public LinearLayout natContainer;
    /**
     * Keys of the last parsed map, in ascending order; buildFields walks them to fix the display
     * order.
     */
    private List<Integer> sortedKeys;
    /**
     * Creates each field by FormField.Type; must be set before buildFields.
     */
    public FieldFactory fieldFactory;
    private boolean isEditable;
    public boolean isLocked;
    /**
     * When true, parseFieldMap adds a "ktn" entry at key 110 and buildFields builds the
     * known-traveller input for it; MYB mode drops "ktn" anyway.
     */
    public boolean hasKtn;
    /**
     * MYB mode: buildFields drops a fixed list of keys, keeps "vis" and "civ", and builds
     * UsSectorMybInfo instead of UsSectorInfo; updateTypedFieldValue casts the residence block by
     * this flag.
     */
    public boolean isApiMyb;
    private String paxRef;
    /**
     * Checked only for a "gen" entry. The gender picker is built only when both the entry's value
     * and this code are empty, so it must be non-null whenever such an entry is present.
     */
    public String genderCode;
    /**
     * Shared by every picker this view opens; each picker's tag carries the key of the field the
     * chosen date belongs to.
     */
    MyDatePicker.DateListener datePickerListener = new MyDatePicker.DateListener()
    {
        @Override
        public final void onDismiss()
        {
            // Dropping the reference makes the next spinner click build a fresh picker instead of
            // re-showing this one.
            datePicker = null;
        }

        @Override
        public final void onDateSet(MyDatePicker myDatePicker, int i, int j, int k)
        {
            String s = myDatePicker.getTag().toString();
            Calendar calendar = Calendar.getInstance();
            // The month argument is taken as one-based and shifted to Calendar's zero-based month:
            // year Y, month 5, day 7 sets Calendar month 4 (May).
            calendar.set(i, j - 1, k);
            String s1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
            // Stores the text "dd/MM/yyyy" with US digits, e.g. "07/05/Y" for the call above, into
            // the field whose key is the picker's tag.
            updateFieldValue(false, s, s1);
            // Cleared so the next tap on any date spinner builds a picker tagged for its own
            // field.
            datePicker = null;
        }
    };
    public RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.redressInformationDocumentList redressInfo;
    private int headerChildCount;

    public PassengerInfoView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    public PassengerInfoView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public PassengerInfoView(Context context)
    {
        super(context);
    }

    /**
     * The only constructor that sets isEditable; the others leave it false.
     */
    public PassengerInfoView(Context context, boolean flag)
    {
        super(context);
        isEditable = flag;
    }

    public void setIsApiMyb(boolean flag)
    {
        isApiMyb = flag;
    }

    public String getPaxRef()
    {
        return paxRef;
    }

    public void setPaxRef(String s)
    {
        paxRef = s;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    public void setListener(FieldListener fieldlistener)
    {
        listener = fieldlistener;
    }

    @Override
    public final void onCtcClick(View view)
    {
        // Needs a field keyed "ctc" to exist, since the lookup result is used directly.
        View ctcView = findField("ctc").getView();
        // Sends the complete number including country code under the key "ctc"; within this view
        // only this path calls onValueChanged.
        listener.onValueChanged("ctc", ((NextOfKinView) ctcView).getPhoneNumberWithCode());
        ((NextOfKinView) ctcView).phoneNumberPanel.countryCodeClickListener.isClicked = false;
    }

    @Override
    public final void onValidityChanged(boolean flag)
    {
        // Relays the next-of-kin panel's validity to the outer listener unchanged.
        listener.onValidityChanged(flag);
    }

    public String getValue()
    {
        // Builds "key=value," for each field, skipping empty results and "ktn=NO" in any letter
        // case. With no "nat" field, entries "pfn=ANA", "ktn=NO" and "gen=F" give "pfn=ANA,gen=F".
        String s = "";
        for (int i = 0; i < fieldViews.size(); i++)
        {
            String s1 = fieldViews.get(i).getKeyValue();
            if (!s1.equalsIgnoreCase("ktn=NO") && !s1.equalsIgnoreCase(""))
            {
                s = (new StringBuilder()).append(s).append(s1).append(",").toString();
            }
        }

        // When a "nat" field exists, its value is written a second time as the country of issue,
        // using the loop's last comma as the separator.
        FormField formfield = findField("nat");
        String s2;
        if (formfield != null)
        {
            // A missing mapping falls back to the literal "coi" as the output key.
            String coiName = mApiFieldHashMap.fieldNames.get("coi");
            s2 = (new StringBuilder()).append(s).append(String.format("%s=%s", new Object[] {
                coiName == null ? "coi" : coiName, formfield.getValue()
            })).toString();
        } else
        {
            // The empty check handles a form where every entry was skipped, so "" is returned.
            s2 = s.isEmpty() ? s : s.substring(0, s.length() - 1);
        }
        return s2;
    }

    /**
     * Joins each field's getTagAndValue the same way getValue does, but without the "ktn=NO"
     * filter, and it always writes the nationality under the literal key "coi".
     */
    public String getTagAndValue()
    {
        String s = "";
        for (int i = 0; i < fieldViews.size(); i++)
        {
            String s1 = fieldViews.get(i).getTagAndValue();
            if (!s1.equalsIgnoreCase(""))
            {
                s = (new StringBuilder()).append(s).append(s1).append(",").toString();
            }
        }

        FormField formfield = findField("nat");
        String s2;
        if (formfield != null)
        {
            s2 = (new StringBuilder()).append(s).append(String.format("%s=%s", new Object[] {
                "coi", formfield.getValue()
            })).toString();
        } else
        {
            // Removes the trailing comma left by the loop.
            s2 = s.substring(0, s.length() - 1);
        }
        return s2;
    }

    public final void updateFieldValue(boolean flag, String s, String s1)
    {
        // An exact key match, ignoring case, always wins over the fallbacks below.
        FormField formfield = findField(s);
        if (formfield != null)
        {
            formfield.setValue(flag, s1);
            return;
        }
        // In locked or read-only mode buildFields builds just one residence block, which may be
        // keyed "prc", so a "cor" value is sent there. In editable mode an unmatched "cor" is
        // dropped.
        if ("cor".equalsIgnoreCase(s) && (isReadOnly || isLocked))
        {
            FormField prcField = findField("prc");
            if (prcField != null)
            {
                prcField.setValue(flag, s1);
                return;
            }
        } else
        if ("pre".equalsIgnoreCase(s))
        {
            // "pre" is the tag of the MYB residence-expiry picker, so it reaches the residence
            // block only when no field keyed "pre" exists; the block is cast to UsSectorMybInfo.
            FormField sectorField = findField("cor");
            if (sectorField == null)
            {
                sectorField = findField("prc");
            }
            if (sectorField != null)
            {
                ((UsSectorMybInfo) sectorField).setMybSectorFieldValue(flag, s, s1);
            }
        }
    }

    public final void updateTypedFieldValue(boolean flag, String s, String s1)
    {
        // Null or empty values are ignored, so this path never clears a field.
        if (s1 != null && !s1.equalsIgnoreCase(""))
        {
            // values that belong to the US sector block go to the residence field
            if (Arrays.asList(ApiFieldMap.sectorFieldKeys).contains(s.toLowerCase()))
            {
                FormField formfield = findField("cor");
                if (formfield == null)
                {
                    formfield = findField("prc");
                }
                if (formfield != null)
                {
                    // The cast follows isApiMyb, so the flag must match the mode buildFields ran
                    // in.
                    if (isApiMyb)
                    {
                        ((UsSectorMybInfo) formfield).setMybSectorFieldValue(flag, s, s1);
                        return;
                    }
                    ((UsSectorInfo) formfield).setSectorFieldValue(flag, s, s1);
                }
                return;
            }
            // Any other key goes through the normal lookup and its "cor"/"pre" fallbacks.
            updateFieldValue(flag, s, s1);
        }
    }

    public final boolean allFieldsValid()
    {
        boolean flag = true;
        for (FormField formfield : fieldViews)
        {
            // 8 is View.GONE, so hidden fields such as a "prc" hidden for a US nationality do not
            // count. isValid is evaluated before the flag, so it runs on every visible field even
            // after one has failed.
            if (formfield.getView().getVisibility() != 8 && (!formfield.isValid() && flag))
            {
                flag = false;
            }
        }
        return flag;
    }

    // Known fields get fixed keys so they show in a set order; other fields are numbered from 114 on.
    private HashMap<Integer, String> parseFieldMap(String s)
    {
        HashMap<Integer, String> hashmap = new HashMap<>();
        // Matching uses contains on the whole "key=value" entry, so the first check in this chain
        // that appears anywhere in the entry wins, and a later entry with the same match replaces
        // an earlier one. For example "pfn=ANA~dob=~rdr=~ctc=" yields keys 101, 105, 114 and 200.
        String[] parts = s.split("~");
        // The counter is raised before each use, so unmatched entries get 114, 115 and so on in
        // input order; no entry ever gets 109 or 110.
        int j = 113;
        for (String s1 : parts)
        {
            if (s1.contains("pfn"))
            {
                hashmap.put(101, s1);
            } else
            if (s1.contains("pmn"))
            {
                hashmap.put(102, s1);
            } else
            if (s1.contains("fam"))
            {
                hashmap.put(103, s1);
            } else
            if (s1.contains("gen"))
            {
                hashmap.put(104, s1);
            } else
            if (s1.contains("dob"))
            {
                hashmap.put(105, s1);
            } else
            if (s1.contains("ppt"))
            {
                hashmap.put(106, s1);
            } else
            if (s1.contains("exp"))
            {
                hashmap.put(107, s1);
            } else
            if (s1.contains("nat"))
            {
                hashmap.put(108, s1);
            } else
            if (s1.contains("coi"))
            {
                hashmap.put(111, s1);
            } else
            if (s1.contains("vis"))
            {
                hashmap.put(112, s1);
            } else
            if (s1.contains("civ"))
            {
                hashmap.put(113, s1);
            } else
            if (s1.contains("ctc"))
            {
                // Key 200 keeps "ctc" after the numbered entries while there are at most 86 of
                // them (114 through 199).
                hashmap.put(200, s1);
            } else
            {
                j++;
                hashmap.put(j, s1);
            }
        }

        if (hasKtn)
        {
            // Added without "=", so buildFields reads it with an empty value.
            hashmap.put(110, "ktn");
        }
        // Stored as a side effect; buildFields depends on it immediately after this call.
        sortedKeys = new ArrayList<>(hashmap.keySet());
        Collections.sort(sortedKeys);
        return hashmap;
    }

    public final void buildFields(String s)
    {
        // fieldViews starts empty on each call, while child views already in the layout stay.
        fieldViews = new ArrayList<>();
        TextView textview = new TextView(getContext());
        String s4 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", "card_desc");
        textview.setText(tridionManager.getString(s4));
        getResources();
        textview.setTextColor(0xff4d4d4d);
        // getDimension returns pixels; dividing by density gives the dp figure that setTextSize
        // applies in its default sp unit.
        textview.setTextSize(getResources().getDimension(2131165819) / getResources().getDisplayMetrics().density);
        FontHelper.applyFont(getContext(), FontHelper.Style.ROBOTO_MEDIUM, textview);
        addView(textview, getChildCount());
        headerChildCount = getChildCount();
        AbstractMap fieldMap = parseFieldMap(s);
        for (int i = 0; i < sortedKeys.size(); i++)
        {
            // Splits an entry into key and value. An entry without "=" has an empty value, and any
            // text after a second "=" is not kept. The parameter s is reused to hold the value.
            String as[] = ((String) fieldMap.get(sortedKeys.get(i))).split("=");
            String s1 = as[0];
            s = "";
            if (as.length > 1)
            {
                s = as[1];
            }
            // The insertion index is the current end, so views are appended in sorted-key order.
            int j = getChildCount();
            // fields that are not shown in this mode
            if (isApiMyb)
            {
                // MYB mode drops these keys entirely. The other mode drops only "vis" and "civ",
                // so the visa header and the "civ" picker are reachable only in MYB mode.
                if (s1.equalsIgnoreCase("ktn") || s1.equalsIgnoreCase("res") || s1.equalsIgnoreCase("slb") || s1.equalsIgnoreCase("aqq") || s1.equalsIgnoreCase("slc") || s1.equalsIgnoreCase("dup") || s1.equalsIgnoreCase("piv") || s1.equalsIgnoreCase("pst") || s1.equalsIgnoreCase("hst") || s1.equalsIgnoreCase("dst") || s1.equalsIgnoreCase("pli"))
                {
                    continue;
                }
            } else
            if ("vis".equalsIgnoreCase(s1) || "civ".equalsIgnoreCase(s1))
            {
                continue;
            }
            // Recorded before a view is chosen, so keys that end up with no view still count in
            // the "cor"/"prc" check.
            addedFieldNames.add(s1.toLowerCase());
            if (s1.equalsIgnoreCase("ppt") || s1.equalsIgnoreCase("vis"))
            {
                TextView textview1 = new TextView(getContext());
                getResources();
                textview1.setTextColor(0xff4d4d4d);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = (int) DimenHelper.getDefaultMargin(getContext());
                textview1.setLayoutParams(params);
                textview1.setTextSize(getResources().getDimension(2131165819) / getResources().getDisplayMetrics().density);
                if (s1.equalsIgnoreCase("ppt"))
                {
                    textview1.setTag("TAG_PASSPORT_HEADER");
                    textview1.setText(tridionManager.getString("myTrips.OLCI.passport"));
                } else
                if (s1.equalsIgnoreCase("vis"))
                {
                    textview1.setTag("TAG_VISA_HEADER");
                    textview1.setText(tridionManager.getString("myTrips.OLCI.visa"));
                }
                FontHelper.applyFont(getContext(), FontHelper.Style.ROBOTO_MEDIUM, textview1);
                addView(textview1, j);
                // Moves the insertion point past the new section header so the field itself
                // follows it.
                j++;
            }
            // The six country-type keys go to the country branch at the end; every other key is
            // handled here.
            if (!s1.equalsIgnoreCase("nat") && !s1.equalsIgnoreCase("cor") && !s1.equalsIgnoreCase("civ") && !s1.equalsIgnoreCase("dst") && !s1.equalsIgnoreCase("dco") && !s1.equalsIgnoreCase("cob"))
            {
                if (s1.equalsIgnoreCase("gen"))
                {
                    // The gender picker is built only when neither the entry nor genderCode holds
                    // a value; otherwise no gender view is added at all.
                    if (s.equalsIgnoreCase("") && s.equalsIgnoreCase("") && genderCode.equalsIgnoreCase(""))
                    {
                        FormField genderField = fieldFactory.create(FormField.Type.SPINNER_GENDER_PICKER);
                        genderField.setKey(s1);
                        genderField.setMandatory(true);
                        String as1[] = getResources().getStringArray(2130903045);
                        ItemAdapter itemadapter = new ItemAdapter<>(getContext(), Arrays.asList(as1));
                        String s2 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", "gen");
                        itemadapter.placeholder = tridionManager.getString(s2);
                        // If the gender list is empty, the placeholder becomes its only item; the
                        // same fallback appears in every spinner adapter below.
                        if (itemadapter.isEmpty())
                        {
                            itemadapter.add(itemadapter.placeholder);
                        }
                        ((GenderPicker) genderField).genderSpinner.setAdapter(itemadapter);
                        fieldViews.add(genderField);
                        addView(genderField.getView(), j);
                    }
                } else
                if (!s1.equalsIgnoreCase("dob") && !s1.equalsIgnoreCase("exp") && !s1.equalsIgnoreCase("exv") && !s1.equalsIgnoreCase("div") && !s1.equalsIgnoreCase("pre"))
                {
                    if (s1.equalsIgnoreCase("ctc"))
                    {
                        FormField ctcField = fieldFactory.create(FormField.Type.NEXT_OF_KIN);
                        ctcField.setKey(s1);
                        ((NextOfKinField) ctcField).nextOfKinView.setOnCountryCodeSelectedListener(this);
                        ((NextOfKinField) ctcField).nextOfKinView.setListener(this);
                        // A contact already on file is shown switched on with on-file text rather
                        // than the stored number.
                        if (!s.equalsIgnoreCase(""))
                        {
                            NextOfKinField nextOfKinField = (NextOfKinField) ctcField;
                            nextOfKinField.nextOfKinView.setSwitchElect(true);
                            nextOfKinField.nextOfKinView.setCTCOnFileValue();
                        }
                        fieldViews.add(ctcField);
                        addView(ctcField.getView(), j);
                    } else
                    if (s1.equalsIgnoreCase("ktn") && hasKtn)
                    {
                        FormField ktnField = fieldFactory.create(FormField.Type.EDIT_TEXT_WITH_POPUP_ACTION);
                        ktnField.setKey(s1);
                        ktnField.setMandatory(false);
                        // applyMaxLength gives "ktn" the general limit of 35, which the
                        // 25-character filter set just below replaces.
                        FormField ktnInput = applyMaxLength((EditTextField) ktnField);
                        ktnInput.setLabel(tridionManager.getString("mytripsRewrite.tripDetails.api.ktnNumber"));
                        if (!s.equalsIgnoreCase(""))
                        {
                            ktnInput.setValue(true, s);
                        }
                        ktnInput.setInfoText(tridionManager.getString("mytripsRewrite.tripDetails.api.ktnNumberInfo"));
                        ((EditTextField) ktnInput).inputView.setMaxLengthFilter(25);
                        fieldViews.add(ktnInput);
                        addView(ktnInput.getView(), j);
                    } else
                    if (!s1.equalsIgnoreCase("sob") && !s1.equalsIgnoreCase("coi") && !s1.equalsIgnoreCase("paxRef") && !s1.equalsIgnoreCase("fam") && !s1.equalsIgnoreCase("pfn") && !s1.equalsIgnoreCase("pmn"))
                    {
                        // Editable mode: every remaining key, including "prc", "dad", "dct" and
                        // "dzp", becomes a mandatory text input.
                        if (!isLocked && !isReadOnly)
                        {
                            FormField editField = createEditText(s1, s);
                            if (s1.equalsIgnoreCase("vis"))
                            {
                                editField.setMandatory(true);
                            }
                            fieldViews.add(editField);
                            addView(editField.getView(), j);
                        } else
                        if (s1.equalsIgnoreCase("prc") && !addedFieldNames.contains("cor"))
                        {
                            FormField sectorField;
                            if (isApiMyb)
                            {
                                sectorField = createUsSectorMybInfo(s1, s);
                            } else
                            {
                                sectorField = createUsSectorInfo(s1, s);
                            }
                            fieldViews.add(sectorField);
                            addView(sectorField.getView(), j);
                        } else
                        if (!s1.equalsIgnoreCase("dad") && !s1.equalsIgnoreCase("dct") && !s1.equalsIgnoreCase("dzp") && !s1.equalsIgnoreCase("prc"))
                        {
                            FormField editField = createEditText(s1, s);
                            if (s1.equalsIgnoreCase("vis"))
                            {
                                editField.setMandatory(true);
                            }
                            // The redress number is optional. A redress docNo present in
                            // redressInfo replaces any value the entry supplied.
                            if (s1.equalsIgnoreCase("rdr"))
                            {
                                editField.setMandatory(false);
                                editField.setLabel(tridionManager.getString("mytrips.api.redressNumber"));
                                if (redressInfo != null && redressInfo.redress != null)
                                {
                                    editField.setValue(true, redressInfo.redress.docNo);
                                }
                            }
                            fieldViews.add(editField);
                            addView(editField.getView(), j);
                        }
                    }
                } else
                {
                    final FormField dateField = fieldFactory.create(FormField.Type.SPINNER_DATE_PICKER);
                    dateField.setKey(s1);
                    dateField.setMandatory(true);
                    ItemAdapter itemadapter1 = new ItemAdapter<>(getContext(), false);
                    String s10 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", dateField.getKey());
                    itemadapter1.placeholder = tridionManager.getString(s10);
                    if (itemadapter1.isEmpty())
                    {
                        itemadapter1.add(itemadapter1.placeholder);
                    }
                    ((DatePickerField) dateField).dateSpinner.setAdapter(itemadapter1);
                    // A tap builds a picker only when none is open; otherwise the existing one is
                    // shown again.
                    dateField.setSpinnerClickListener(new SpinnerClickListener() {

                        @Override
                        public final void onSpinnerClick(View view)
                        {
                            if (PassengerInfoView.this.datePicker == null)
                            {
                                if (dateField.getKey().equals("dob"))
                                {
                                    PassengerInfoView passengerinfoview = PassengerInfoView.this;
                                    Context context = PassengerInfoView.this.getContext();
                                    MyDatePicker.DateListener dateListener = PassengerInfoView.this.datePickerListener;
                                    PassengerDetails.PassengerType type = PassengerInfoView.this.passengerType;
                                    Calendar now = Calendar.getInstance();
                                    TridionManager tridionmanager = PassengerInfoView.this.tridionManager;
                                    Calendar calendar = (Calendar) Calendar.getInstance().clone();
                                    Date minDate = null;
                                    Date maxDate;
                                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
                                    // Relative to today in year Y, a child may be born from this
                                    // day in Y-12 up to Y-2, an infant from Y-2 up to today, and a
                                    // teenager from Y-16 up to Y-12.
                                    if (type == PassengerDetails.PassengerType.CHILDREN)
                                    {
                                        calendar.set(now.get(1) - 2, now.get(2), now.get(5));
                                        maxDate = calendar.getTime();
                                        calendar.set(now.get(1) - 12, now.get(2), now.get(5));
                                        minDate = calendar.getTime();
                                    } else
                                    if (type == PassengerDetails.PassengerType.INFANT)
                                    {
                                        calendar.set(now.get(1) + 0, now.get(2), now.get(5));
                                        maxDate = calendar.getTime();
                                        calendar.set(now.get(1) - 2, now.get(2), now.get(5));
                                        minDate = calendar.getTime();
                                    } else
                                    if (type == PassengerDetails.PassengerType.TEENAGER)
                                    {
                                        calendar.set(now.get(1) - 12, now.get(2), now.get(5));
                                        maxDate = calendar.getTime();
                                        calendar.set(now.get(1) - 16, now.get(2), now.get(5));
                                        minDate = calendar.getTime();
                                    } else
                                    {
                                        // Any other passenger type must be at least twelve years
                                        // old and has no earliest date.
                                        calendar.set(now.get(1) - 12, now.get(2), now.get(5));
                                        maxDate = calendar.getTime();
                                    }
                                    Calendar calendar1 = (Calendar) Calendar.getInstance().clone();
                                    calendar1.set(1, calendar1.get(1) - 30);
                                    DatePickerHelper helper = new DatePickerHelper(context, dateListener);
                                    if (minDate != null)
                                    {
                                        DatePickerHelper.DialogViews views = helper.dialogViews;
                                        views.picker.setIsUpdatedDatePicker(true);
                                        // The lower bound is moved back by 600000 ms, which is ten
                                        // minutes.
                                        views.picker.setMinDate(minDate.getTime() - 600000L);
                                    }
                                    if (maxDate != null)
                                    {
                                        helper.dialogViews.picker.setMaxDate(maxDate.getTime());
                                    }
                                    String title = tridionmanager.getString("place_holder_retrivme_member_dob");
                                    helper.dialogViews.titleView.setText(title);
                                    String ok = tridionmanager.getString("Ok_Button");
                                    helper.dialogViews.okButton.setText(ok);
                                    String cancel = tridionmanager.getString("Cancel_Button");
                                    helper.dialogViews.cancelButton.setText(cancel);
                                    passengerinfoview.datePicker = helper;
                                } else
                                if ("exp".equalsIgnoreCase(dateField.getKey()))
                                {
                                    // The expiry picker comes ready-made from DatePickerFactory
                                    // and is given the same listener.
                                    PassengerInfoView.this.datePicker = DatePickerFactory.createExpiryPicker(PassengerInfoView.this.getContext(), PassengerInfoView.this.datePickerListener, PassengerInfoView.this.tridionManager);
                                } else
                                {
                                    // exv, div and pre share this picker, which allows dates from
                                    // ten years ago until ten minutes from now and uses the "div"
                                    // title for all three.
                                    PassengerInfoView passengerinfoview = PassengerInfoView.this;
                                    Context context1 = PassengerInfoView.this.getContext();
                                    MyDatePicker.DateListener dateListener = PassengerInfoView.this.datePickerListener;
                                    TridionManager tridionmanager = PassengerInfoView.this.tridionManager;
                                    DatePickerHelper helper = new DatePickerHelper(context1, dateListener);
                                    String title = tridionmanager.getString("myTrips.OLCIPassengerDetails.div");
                                    helper.dialogViews.titleView.setText(title);
                                    String done = tridionmanager.getString("common.modalview.done");
                                    helper.dialogViews.okButton.setText(done);
                                    String cancel = tridionmanager.getString("myaccount.addprogramme.alertCancelButtonText");
                                    helper.dialogViews.cancelButton.setText(cancel);
                                    helper.dialogViews.picker.setMaxDate(Calendar.getInstance().getTimeInMillis() + 600000L);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(1, calendar.get(1) - 10);
                                    Date minDate = calendar.getTime();
                                    DatePickerHelper.DialogViews views = helper.dialogViews;
                                    views.picker.setIsUpdatedDatePicker(true);
                                    views.picker.setMinDate(minDate.getTime() - 600000L);
                                    passengerinfoview.datePicker = helper;
                                }
                                // The current value is parsed as "ddMMMyy" to open the picker on
                                // it; an empty or unparseable value leaves the picker's default
                                // date.
                                String currentValue = dateField.getValue();
                                if (!currentValue.equalsIgnoreCase(""))
                                {
                                    Calendar calendar = DateParser.parse(currentValue, "ddMMMyy");
                                    if (calendar != null)
                                    {
                                        DatePickerHelper datepickerhelper = PassengerInfoView.this.datePicker;
                                        int i1 = calendar.get(1);
                                        int j1 = calendar.get(2);
                                        int k1 = calendar.get(5);
                                        datepickerhelper.dialogViews.picker.updateDate(i1, j1, k1);
                                    }
                                }
                                DatePickerHelper datepickerhelper = PassengerInfoView.this.datePicker;
                                String key = dateField.getKey();
                                // The tag is how onDateSet later finds the field the date belongs
                                // to.
                                datepickerhelper.dialogViews.picker.setTag(key);
                            }
                            // This also runs when a picker already existed, so a second tap
                            // re-shows the same dialog.
                            DatePickerHelper datepickerhelper = PassengerInfoView.this.datePicker;
                            if (datepickerhelper.dialog != null)
                            {
                                datepickerhelper.dialog.show();
                            }
                            // Clears the listener's own click flag so the next tap is handled.
                            isClicked = false;
                        }
                    });
                    // A date on file is shown as the on-file text, not as the stored date.
                    if (!s.equalsIgnoreCase(""))
                    {
                        ((SpinnerWithErrorText) dateField.getView()).setSelectedText(tridionManager.getString("myTrips.OLCIPassengerDetails.onfile"));
                    }
                    // Other date fields stay mandatory, but these two are optional.
                    if (s1.equalsIgnoreCase("exv") || s1.equalsIgnoreCase("div"))
                    {
                        dateField.setMandatory(false);
                    }
                    fieldViews.add(dateField);
                    addView(dateField.getView(), j);
                }
            } else
            {
                // Editable mode: every country-type key, including "cor", "dst" and "dco", gets a
                // mandatory country picker.
                if (!isLocked && !isReadOnly)
                {
                    FormField countryField = createCountryPicker(s1, s);
                    if (s1.equalsIgnoreCase("civ"))
                    {
                        countryField.setMandatory(true);
                    }
                    fieldViews.add(countryField);
                    addView(countryField.getView(), j);
                } else
                if (s1.equalsIgnoreCase("cor") && !addedFieldNames.contains("prc"))
                {
                    FormField sectorField;
                    if (isApiMyb)
                    {
                        sectorField = createUsSectorMybInfo(s1, s);
                    } else
                    {
                        sectorField = createUsSectorInfo(s1, s);
                    }
                    fieldViews.add(sectorField);
                    addView(sectorField.getView(), j);
                } else
                if (!s1.equalsIgnoreCase("cor") && !s1.equalsIgnoreCase("dco") && !s1.equalsIgnoreCase("dst"))
                {
                    FormField countryField = createCountryPicker(s1, s);
                    if (s1.equalsIgnoreCase("civ"))
                    {
                        countryField.setMandatory(false);
                    }
                    fieldViews.add(countryField);
                    addView(countryField.getView(), j);
                }
                if (s1.equalsIgnoreCase("nat"))
                {
                    // Built for "nat" in both modes and appended at the end; it stays GONE (8)
                    // here and is reachable only through natContainer.
                    natContainer = new LinearLayout(getContext());
                    // 1 is VERTICAL.
                    natContainer.setOrientation(1);
                    natContainer.addView(createDivider(true));
                    ClickableLabelAndRightJustifiedValueView passportView = new ClickableLabelAndRightJustifiedValueView(getContext());
                    passportView.setLabelText(tridionManager.getString("myTrips.passport.chooseDiffPassport"));
                    passportView.setValueText("");
                    passportView.setTextTypeface(FontHelper.getTypeface(getContext(), FontHelper.Style.ROBOTO_LIGHT), FontHelper.getTypeface(getContext(), FontHelper.Style.ROBOTO_LIGHT));
                    passportView.setRightIcon(R.drawable.icn_shevron);
                    // 0 is VISIBLE.
                    passportView.setRightIconVisibility(0);
                    ViewClickBinder.setOnClickListener(passportView, new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            listener.onChooseDifferentPassport();
                        }

                    });
                    natContainer.addView(passportView);
                    natContainer.addView(createDivider(false));
                    addView(natContainer);
                    natContainer.setVisibility(8);
                }
            }
        }

    }

    private View createDivider(boolean flag)
    {
        // A one-pixel line across the full width; a true flag adds a top margin of the same
        // dimension used for the header text size.
        View view = new View(getContext());
        view.setBackgroundColor(ColorHelper.getColor(getContext(), 2131099912));
        ViewGroup.MarginLayoutParams marginlayoutparams = new LinearLayout.LayoutParams(-1, 1);
        if (flag)
        {
            marginlayoutparams.setMargins(0, (int)getResources().getDimension(2131165819), 0, 0);
        }
        view.setLayoutParams(marginlayoutparams);
        return view;
    }

    private static EditTextField applyMaxLength(EditTextField edittextfield)
    {
        String s = edittextfield.getKey();
        // Limits: "dzp" 5 characters; "ppt", "prc" and "vis" 15; any other key 35. The same field
        // is returned so callers can chain.
        if (s.equalsIgnoreCase("dzp"))
        {
            edittextfield.inputView.setMaxLengthFilter(5);
        } else
        if (s.equalsIgnoreCase("ppt") || s.equalsIgnoreCase("prc") || s.equalsIgnoreCase("vis"))
        {
            edittextfield.inputView.setMaxLengthFilter(15);
        } else
        {
            edittextfield.inputView.setMaxLengthFilter(35);
        }
        return edittextfield;
    }

    private FormField createEditText(String s, String s1)
    {
        // Mandatory by default; buildFields changes this afterwards for "vis" and "rdr".
        FormField field = fieldFactory.create(FormField.Type.EDIT_TEXT);
        field.setKey(s);
        field.setMandatory(true);
        FormField editField = applyMaxLength((EditTextField) field);
        // The label key is the common prefix plus the field key.
        String s3 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", s);
        editField.setLabel(tridionManager.getString(s3));
        if (!s1.equalsIgnoreCase(""))
        {
            editField.setValue(true, s1);
        }
        return editField;
    }

    private FormField createCountryPicker(String s, String s1)
    {
        // The placeholder is the localized text for the picker's own key.
        final CountryPicker picker = (CountryPicker) fieldFactory.create(FormField.Type.SPINNER_COUNTRY_PICKER);
        picker.setKey(s);
        picker.setMandatory(true);
        ItemAdapter itemadapter = new ItemAdapter<>(getContext(), true);
        String s3 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", picker.getKey());
        itemadapter.placeholder = tridionManager.getString(s3);
        if (itemadapter.isEmpty())
        {
            itemadapter.add(itemadapter.placeholder);
        }
        picker.countrySpinner.setAdapter(itemadapter);
        SpinnerClickListener spinnerClickListener = new SpinnerClickListener() {

            @Override
            public final void onSpinnerClick(View view)
            {
                // Reports the picker's key together with its key-value string to the listener.
                PassengerInfoView.this.listener.onCountrySelected(picker.getKey(), picker.getKeyValue());
                isClicked = false;
            }
        };
        picker.countrySpinner.setSpinnerOnClickListener(spinnerClickListener);
        if (picker.getKey().equalsIgnoreCase("nat"))
        {
            // the permanent residence field is not needed for US nationals
            picker.nationalityListener = new CountryPicker.Listener() {

                @Override
                public final void onCountryChanged(String s4)
                {
                    // "prc" is looked up when the nationality changes, so this works whether it
                    // was built before or after "nat"; the hidden field is then skipped by
                    // allFieldsValid.
                    FormField prcField = PassengerInfoView.this.findField("prc");
                    if (prcField == null)
                    {
                        return;
                    }
                    if (s4.equalsIgnoreCase("US"))
                    {
                        prcField.getView().setVisibility(8);
                        return;
                    }
                    prcField.getView().setVisibility(0);
                }
            };
        }
        // A country on file shows the on-file text instead of the stored code.
        if (!s1.equalsIgnoreCase(""))
        {
            ((SpinnerWithErrorText) picker.countrySpinner).setSelectedText(tridionManager.getString("myTrips.OLCIPassengerDetails.onfile"));
        }
        return picker;
    }

    private FormField createUsSectorInfo(String s, String s1)
    {
        // The key may be "cor" or "prc", but every click below reports under "cor".
        final UsSectorInfo usSectorInfo = (UsSectorInfo) fieldFactory.create(FormField.Type.US_SECTOR_INFO);
        usSectorInfo.setKey(s);
        boolean flag = isReadOnly;
        UsaSectorFlightInfoView sectorView = usSectorInfo.sectorView;
        // Read-only mode keeps the first address layout; any other mode hides it.
        sectorView.initialized = flag;
        if (!sectorView.initialized)
        {
            sectorView.firstAddressLayout.setVisibility(8);
        }
        ItemAdapter itemadapter = new ItemAdapter<>(getContext(), true);
        String s3 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", "cor");
        itemadapter.placeholder = tridionManager.getString(s3);
        if (itemadapter.isEmpty())
        {
            itemadapter.add(itemadapter.placeholder);
        }
        usSectorInfo.sectorView.setResidenceCountryAdapter(itemadapter);
        ItemAdapter stateAdapter = new ItemAdapter<>(getContext(), true);
        getContext();
        // This placeholder is a fixed English text, not a localized string.
        stateAdapter.placeholder = "County / State";
        if (stateAdapter.isEmpty())
        {
            stateAdapter.add(stateAdapter.placeholder);
        }
        usSectorInfo.setStateAdapter(stateAdapter);
        SpinnerClickListener clickListener = new SpinnerClickListener() {

            @Override
            public final void onSpinnerClick(View view)
            {
                // The click is routed by the id of the spinner tapped inside the block; other ids
                // do nothing but clear the flag.
                switch (view.getId())
                {
                case R.id.et_api_res_country:
                    PassengerInfoView.this.listener.onCountrySelected("cor", usSectorInfo.getKeyValue());
                    break;

                case R.id.spinner_api_address_state:
                    PassengerInfoView.this.listener.onStateSelected("cor", usSectorInfo.getKeyValue());
                    break;

                default:
                    break;
                }
                isClicked = false;
            }
        };
        usSectorInfo.sectorView.setOnClickListener(clickListener);
        if (!s1.equalsIgnoreCase(""))
        {
            ((UsaSectorFlightInfoView) usSectorInfo.sectorView).setOnFileValueCountryResidence();
        }
        return usSectorInfo;
    }

    private FormField createUsSectorMybInfo(String s, String s1)
    {
        // The MYB block adds a residence-expiry spinner; its state selection reports under "dst",
        // not "cor".
        final UsSectorMybInfo usSectorMybInfo = (UsSectorMybInfo) fieldFactory.create(FormField.Type.US_SECTOR_MYB_INFO);
        usSectorMybInfo.setKey(s);
        ItemAdapter itemadapter = new ItemAdapter<>(getContext(), true);
        String s3 = String.format("%s%s", "myTrips.OLCIPassengerDetails.", "cor");
        itemadapter.placeholder = tridionManager.getString(s3);
        if (itemadapter.isEmpty())
        {
            itemadapter.add(itemadapter.placeholder);
        }
        usSectorMybInfo.mybSectorView.setResidenceCountryAdapter(itemadapter);
        ItemAdapter stateAdapter = new ItemAdapter<>(getContext(), true);
        getContext();
        stateAdapter.placeholder = "County / State";
        if (stateAdapter.isEmpty())
        {
            stateAdapter.add(stateAdapter.placeholder);
        }
        usSectorMybInfo.setCountyStateAdapter(stateAdapter);
        ItemAdapter itemadapter1 = new ItemAdapter<>(getContext(), true);
        getContext();
        itemadapter1.placeholder = "Permanent residency\nexpiry date";
        if (itemadapter1.isEmpty())
        {
            itemadapter1.add(itemadapter1.placeholder);
        }
        usSectorMybInfo.mybSectorView.setPrcExpiryAdapter(itemadapter1);
        SpinnerClickListener clickListener = new SpinnerClickListener() {

            @Override
            public final void onSpinnerClick(View view)
            {
                switch (view.getId())
                {
                case R.id.et_api_res_country:
                    PassengerInfoView.this.listener.onCountrySelected("cor", usSectorMybInfo.getKeyValue());
                    break;

                case R.id.spinner_api_address_state:
                    PassengerInfoView.this.listener.onStateSelected("dst", usSectorMybInfo.getKeyValue());
                    break;

                // Opens the shared expiry picker tagged "pre", so the chosen date goes through
                // updateFieldValue to this block unless a field keyed "pre" exists.
                case R.id.spinner_api_prc_expiry:
                    {
                        if (PassengerInfoView.this.datePicker == null)
                        {
                            PassengerInfoView.this.datePicker = DatePickerFactory.createExpiryPicker(PassengerInfoView.this.getContext(), PassengerInfoView.this.datePickerListener, PassengerInfoView.this.tridionManager);
                            // The block's current value is parsed as "ddMMMyy" to preset the
                            // picker; an empty or unparseable value keeps the default.
                            String s4 = usSectorMybInfo.getValue();
                            if (!s4.equalsIgnoreCase(""))
                            {
                                Calendar calendar = DateParser.parse(s4, "ddMMMyy");
                                if (calendar != null)
                                {
                                    DatePickerHelper datepickerhelper = PassengerInfoView.this.datePicker;
                                    int i = calendar.get(1);
                                    int j = calendar.get(2);
                                    int k = calendar.get(5);
                                    datepickerhelper.dialogViews.picker.updateDate(i, j, k);
                                }
                            }
                            PassengerInfoView.this.datePicker.dialogViews.picker.setTag("pre");
                        }
                        // As with the date spinners, a picker that is already open is simply shown
                        // again.
                        DatePickerHelper datepickerhelper = PassengerInfoView.this.datePicker;
                        if (datepickerhelper.dialog != null)
                        {
                            datepickerhelper.dialog.show();
                        }
                        break;
                    }

                default:
                    break;
                }
                isClicked = false;
            }
        };
        usSectorMybInfo.mybSectorView.setOnClickListener(clickListener);
        if (!s1.equalsIgnoreCase(""))
        {
            ((UsaSectorFlightInfoView) (Object) usSectorMybInfo.mybSectorView).setOnFileValueCountryResidence();
        }
        return usSectorMybInfo;
    }

    /**
     * Case-insensitive linear search that returns the first match or null.
     */
    public final FormField findField(String s)
    {
        for (FormField formfield : fieldViews)
        {
            if (formfield.getKey().equalsIgnoreCase(s))
            {
                return formfield;
            }
        }
        return null;
    }

    public PassengerDetails.PassengerType getPassengerType()
    {
        return passengerType;
    }

    /**
     * Callbacks raised by this view. onCountrySelected and onStateSelected receive a field key
     * ("cor", "dst" or a picker's own key) plus a key-value string, and onValueChanged is used
     * only for "ctc".
     */
    public interface FieldListener
    {

        void onChooseDifferentPassport();

        void onCountrySelected(String s, String s1);

        void onStateSelected(String s, String s1);

        void onValidityChanged(boolean flag);

        void onValueChanged(String s, String s1);
    }

}
