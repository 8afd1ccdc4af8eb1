/*
 * Holds typed view references for a next-of-kin form: name, phone and relationship inputs with
 * their TextInputLayout wrappers, a checkbox, a save button inside a FrameLayout, a progress view,
 * a scroll container and a toolbar. Each public final field is assigned once by the constructor
 * from arguments supplied by the generated subclass. The super call passes 0, so this base
 * observes no fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class NextOfKinFormBinding extends ViewDataBinding {

    public final ScrollView content;

    public final EditText firstName;

    public final TextInputLayout firstnameLayout;

    /**
     * An EditText like the input fields, but its role is not set by this class.
     */
    public final EditText focusConsumer;

    public final EditText lastName;

    public final TextInputLayout lastnameLayout;

    public final LinearLayout nextOfKinDetailsForm;

    public final TextView nextOfKinInformation;

    /**
     * Phone input is split into a country field and a number field, each with its own wrapper
     * layout.
     */
    public final EditText phoneCountry;

    public final TextInputLayout phoneLayout;

    public final EditText phoneNumber;

    public final TextInputLayout phoneNumberLayout;

    /**
     * A CheckBox kept separate from the nextOfKinDetailsForm container reference.
     */
    public final CheckBox preferToNotProvideCheckbox;

    public final View progress;

    public final EditText relationship;

    public final TextInputLayout relationshipLayout;

    public final android.widget.Button saveButton;

    public final FrameLayout saveButtonLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Argument order must match the subclass. Several EditText and TextInputLayout arguments share
     * a type, so a swap compiles but wires the wrong view.
     */
    protected NextOfKinFormBinding(Object _bindingComponent, View _root
        , ScrollView content
        , EditText firstName
        , TextInputLayout firstnameLayout
        , EditText focusConsumer
        , EditText lastName
        , TextInputLayout lastnameLayout
        , LinearLayout nextOfKinDetailsForm
        , TextView nextOfKinInformation
        , EditText phoneCountry
        , TextInputLayout phoneLayout
        , EditText phoneNumber
        , TextInputLayout phoneNumberLayout
        , CheckBox preferToNotProvideCheckbox
        , View progress
        , EditText relationship
        , TextInputLayout relationshipLayout
        , android.widget.Button saveButton
        , FrameLayout saveButtonLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // Zero observed local fields, so onFieldChange in a subclass has nothing to receive.
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.firstName = firstName;
        this.firstnameLayout = firstnameLayout;
        this.focusConsumer = focusConsumer;
        this.lastName = lastName;
        this.lastnameLayout = lastnameLayout;
        this.nextOfKinDetailsForm = nextOfKinDetailsForm;
        this.nextOfKinInformation = nextOfKinInformation;
        this.phoneCountry = phoneCountry;
        this.phoneLayout = phoneLayout;
        this.phoneNumber = phoneNumber;
        this.phoneNumberLayout = phoneNumberLayout;
        this.preferToNotProvideCheckbox = preferToNotProvideCheckbox;
        this.progress = progress;
        this.relationship = relationship;
        this.relationshipLayout = relationshipLayout;
        this.saveButton = saveButton;
        this.saveButtonLayout = saveButtonLayout;
        this.toolbar = toolbar;
    }

}
