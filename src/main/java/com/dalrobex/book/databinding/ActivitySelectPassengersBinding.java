/*
 * Holds final references to the views of the activity_select_passengers layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The fields
 * repeat a few shapes. Each counter row has a number TextView placed between remove and add
 * ImageViews. Each option row has a LinearLayout with a checkbox ImageView and a label. Section
 * containers, separators, a toolbar, the root and one nested binding complete the set. A subclass
 * fills every field once through the protected constructor and supplies the binding logic, while
 * callers use only the references and the static methods.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class ActivitySelectPassengersBinding extends ViewDataBinding
{

    /**
     * The adults remove, number and add fields form the trio that the ofw, teenagers, children and
     * infants rows repeat below.
     */
    public final ImageView adultsAdd;
    public final TextView adultsDescription;
    public final TextView adultsLabel;
    public final TextView adultsNumber;
    public final ImageView adultsRemove;
    /**
     * business, economy, first and premiumEconomy each pair a LinearLayout with a checkbox
     * ImageView and a label TextView.
     */
    public final LinearLayout business;
    public final ImageView businessCheckbox;
    public final TextView businessLabel;
    public final ImageView childrenAdd;
    public final LinearLayout childrenContainer;
    public final TextView childrenDescription;
    public final TextView childrenLabel;
    public final TextView childrenNumber;
    public final ImageView childrenRemove;
    public final TextView classLabel;
    public final LinearLayout classSection;
    public final LinearLayout economy;
    public final ImageView economyCheckbox;
    public final TextView economyLabel;
    public final LinearLayout first;
    public final ImageView firstCheckbox;
    public final TextView firstLabel;
    public final LinearLayout infantContainer;
    /**
     * Unlike its neighbours this is a nested binding for an included layout, not a View. The
     * subclass forwards pending checks, invalidation, the lifecycle owner and binding passes to
     * it.
     */
    public final InfantInfoMessageBinding infantInfoMessageContainer;
    public final TextView infantLabel;
    public final ImageView infantsAdd;
    public final TextView infantsDescription;
    public final TextView infantsNumber;
    public final ImageView infantsRemove;
    public final ImageView ofwAdd;
    public final LinearLayout ofwContainer;
    public final TextView ofwLabel;
    public final TextView ofwNumber;
    public final ImageView ofwRemove;
    /**
     * ofwSeparator and teenagersSeparator are Space widgets, while pasengerClassSeparator, spelled
     * as in its layout id, is a plain View.
     */
    public final Space ofwSeparator;
    public final View pasengerClassSeparator;
    public final TextView passengersLabel;
    public final LinearLayout passengersSection;
    public final LinearLayout premiumEconomy;
    public final ImageView premiumEconomyCheckbox;
    public final TextView premiumEconomyLabel;
    public final Button proceedButton;
    public final ImageView teenagersAdd;
    public final LinearLayout teenagersContainer;
    public final TextView teenagersDescription;
    public final TextView teenagersLabel;
    public final TextView teenagersNumber;
    public final ImageView teenagersRemove;
    public final Space teenagersSeparator;
    public final Toolbar toolbar;
    /**
     * Root of the layout; the subclass passes slot 0 of its mapped views here.
     */
    public final CoordinatorLayout viewForSnackbar;

    /**
     * Parameters follow the alphabetical field order, so a subclass must cast each mapped view in
     * exactly this order. Swapping two arguments of the same type would still compile and wire the
     * wrong view to a field.
     */
    protected ActivitySelectPassengersBinding(Object bindingComponent, View view, int localFieldCount, ImageView adultsAdd, TextView adultsDescription, TextView adultsLabel, TextView adultsNumber, 
            ImageView adultsRemove, LinearLayout business, ImageView businessCheckbox, TextView businessLabel, ImageView childrenAdd, LinearLayout childrenContainer, 
            TextView childrenDescription, TextView childrenLabel, TextView childrenNumber, ImageView childrenRemove, TextView classLabel, LinearLayout classSection, 
            LinearLayout economy, ImageView economyCheckbox, TextView economyLabel, LinearLayout first, ImageView firstCheckbox, TextView firstLabel, 
            LinearLayout infantContainer, InfantInfoMessageBinding infantInfoMessageContainer, TextView infantLabel, ImageView infantsAdd, TextView infantsDescription, 
            TextView infantsNumber, ImageView infantsRemove, ImageView ofwAdd, LinearLayout ofwContainer, TextView ofwLabel, TextView ofwNumber, 
            ImageView ofwRemove, Space ofwSeparator, View pasengerClassSeparator, TextView passengersLabel, LinearLayout passengersSection, LinearLayout premiumEconomy, ImageView premiumEconomyCheckbox, 
            TextView premiumEconomyLabel, Button proceedButton, ImageView teenagersAdd, LinearLayout teenagersContainer, TextView teenagersDescription, TextView teenagersLabel, TextView teenagersNumber, 
            ImageView teenagersRemove, Space teenagersSeparator, Toolbar toolbar, CoordinatorLayout viewForSnackbar)
    {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve; the
        // passenger subclass passes 1 for its included binding.
        super(bindingComponent, view, localFieldCount);
        this.adultsAdd = adultsAdd;
        this.adultsDescription = adultsDescription;
        this.adultsLabel = adultsLabel;
        this.adultsNumber = adultsNumber;
        this.adultsRemove = adultsRemove;
        this.business = business;
        this.businessCheckbox = businessCheckbox;
        this.businessLabel = businessLabel;
        this.childrenAdd = childrenAdd;
        this.childrenContainer = childrenContainer;
        this.childrenDescription = childrenDescription;
        this.childrenLabel = childrenLabel;
        this.childrenNumber = childrenNumber;
        this.childrenRemove = childrenRemove;
        this.classLabel = classLabel;
        this.classSection = classSection;
        this.economy = economy;
        this.economyCheckbox = economyCheckbox;
        this.economyLabel = economyLabel;
        this.first = first;
        this.firstCheckbox = firstCheckbox;
        this.firstLabel = firstLabel;
        this.infantContainer = infantContainer;
        this.infantInfoMessageContainer = infantInfoMessageContainer;
        this.infantLabel = infantLabel;
        this.infantsAdd = infantsAdd;
        this.infantsDescription = infantsDescription;
        this.infantsNumber = infantsNumber;
        this.infantsRemove = infantsRemove;
        this.ofwAdd = ofwAdd;
        this.ofwContainer = ofwContainer;
        this.ofwLabel = ofwLabel;
        this.ofwNumber = ofwNumber;
        this.ofwRemove = ofwRemove;
        this.ofwSeparator = ofwSeparator;
        this.pasengerClassSeparator = pasengerClassSeparator;
        this.passengersLabel = passengersLabel;
        this.passengersSection = passengersSection;
        this.premiumEconomy = premiumEconomy;
        this.premiumEconomyCheckbox = premiumEconomyCheckbox;
        this.premiumEconomyLabel = premiumEconomyLabel;
        this.proceedButton = proceedButton;
        this.teenagersAdd = teenagersAdd;
        this.teenagersContainer = teenagersContainer;
        this.teenagersDescription = teenagersDescription;
        this.teenagersLabel = teenagersLabel;
        this.teenagersNumber = teenagersNumber;
        this.teenagersRemove = teenagersRemove;
        this.teenagersSeparator = teenagersSeparator;
        this.toolbar = toolbar;
        this.viewForSnackbar = viewForSnackbar;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, so adapters supplied through
     * that component apply.
     */
    public static ActivitySelectPassengersBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectPassengersBinding bind(View view, Object bindingComponent)
    {
        // The layout id selects the binding class the library creates for view; the cast narrows
        // its generic return type.
        return (ActivitySelectPassengersBinding)bind(bindingComponent, view, R.layout.activity_select_passengers);
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container.
     */
    public static ActivitySelectPassengersBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; with false, parent only resolves
     * layout params.
     */
    public static ActivitySelectPassengersBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectPassengersBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
    {
        // inflateInternal inflates the layout through the data binding library and returns the
        // binding for its root.
        return (ActivitySelectPassengersBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_passengers, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivitySelectPassengersBinding inflate(LayoutInflater layoutInflater, Object bindingComponent)
    {
        // Same as the parent-aware overload with a null parent and no attach.
        return (ActivitySelectPassengersBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_passengers, null, false, bindingComponent);
    }
}
