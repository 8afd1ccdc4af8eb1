/*
 * Declares typed handles for the views of the activity_us_travel_details layout and the static
 * entry points that inflate that layout or attach to it. Callers get an instance through inflate
 * or bind, which resolve the concrete subclass through ViewDataBinding and DataBindingUtil, and
 * then read the public final fields to reach each checkbox, container, input wrapper, edit field,
 * spinner, toolbar and button. Every field is assigned once in the constructor and never
 * reassigned, so each handle stays tied to the view it was given at construction.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

public abstract class ActivityUsTravelDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox isPermanentResOptionCheckbox;
    @NonNull
    public final LinearLayout notResContainer;
    @NonNull
    public final View progress;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Most input rows come as a pair, a TextInputLayoutNoPadding wrapper plus the edit field
     * inside it, such as usCity with usCityEdit, so text is read from the edit field and not from
     * the wrapper.
     */
    @NonNull
    public final TextInputLayoutNoPadding usAddMandatory;
    @NonNull
    public final ClearableEditText usAddMandatoryEdit;
    @NonNull
    public final TextInputLayoutNoPadding usAddOptional;
    @NonNull
    public final ClearableEditText usAddOptionalEdit;
    @NonNull
    public final TextInputLayoutNoPadding usCity;
    @NonNull
    public final ClearableEditText usCityEdit;
    @NonNull
    public final TextInputLayoutSpinner usCorSpinner;
    @NonNull
    public final TextInputLayoutNoPadding usPermanentResident;
    @NonNull
    public final ClearableEditText usPermanentResidentEdit;
    @NonNull
    public final TextInputLayoutNoPadding usRedress;
    @NonNull
    public final ClearableEditTextWIthInfo usRedressEdit;
    @NonNull
    public final TextInputLayoutSpinner usStateSpinner;
    @NonNull
    public final TextInputLayoutNoPadding usZip;
    @NonNull
    public final ClearableEditText usZipEdit;

    protected ActivityUsTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox isPermanentResOptionCheckbox, LinearLayout notResContainer, View progress, Button saveButton,
            Toolbar toolbar, TextInputLayoutNoPadding usAddMandatory, ClearableEditText usAddMandatoryEdit,
            TextInputLayoutNoPadding usAddOptional, ClearableEditText usAddOptionalEdit,
            TextInputLayoutNoPadding usCity, ClearableEditText usCityEdit, TextInputLayoutSpinner usCorSpinner,
            TextInputLayoutNoPadding usPermanentResident, ClearableEditText usPermanentResidentEdit,
            TextInputLayoutNoPadding usRedress, ClearableEditTextWIthInfo usRedressEdit,
            TextInputLayoutSpinner usStateSpinner, TextInputLayoutNoPadding usZip,
            ClearableEditText usZipEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isPermanentResOptionCheckbox = isPermanentResOptionCheckbox;
        this.notResContainer = notResContainer;
        this.progress = progress;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.usAddMandatory = usAddMandatory;
        this.usAddMandatoryEdit = usAddMandatoryEdit;
        this.usAddOptional = usAddOptional;
        this.usAddOptionalEdit = usAddOptionalEdit;
        this.usCity = usCity;
        this.usCityEdit = usCityEdit;
        this.usCorSpinner = usCorSpinner;
        this.usPermanentResident = usPermanentResident;
        this.usPermanentResidentEdit = usPermanentResidentEdit;
        this.usRedress = usRedress;
        this.usRedressEdit = usRedressEdit;
        this.usStateSpinner = usStateSpinner;
        this.usZip = usZip;
        this.usZipEdit = usZipEdit;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app has set one, to the
     * four-argument overload.
     */
    @NonNull
    public static ActivityUsTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view to the hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ActivityUsTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_us_travel_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters, nothing is attached,
     * and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityUsTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUsTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUsTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_us_travel_details, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_us_travel_details layout, since the
     * lookup below is keyed on that layout id.
     */
    public static ActivityUsTravelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUsTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding class is chosen from this layout id; if the view
        // already carries a binding, DataBindingUtil returns that instance and does not build a
        // new one.
        return (ActivityUsTravelDetailsBinding)bind(component, view, R.layout.activity_us_travel_details);
    }
}
