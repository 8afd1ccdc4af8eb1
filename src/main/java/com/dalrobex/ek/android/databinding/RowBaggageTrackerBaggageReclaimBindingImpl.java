/*
 * Binds a baggage reclaim row: a reclaim info object fills two text views, and a way-finder object
 * fills a WayFinderInfoLayout section. Each setter stores its object, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the views whose inputs changed. When the way-finder is missing, all four section
 * setters get empty strings, while a missing reclaim info gives null text. The higher bits are
 * added only to the local copy inside executeBindings, to record which side of the way-finder null
 * test applies.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class RowBaggageTrackerBaggageReclaimBindingImpl extends RowBaggageTrackerBaggageReclaimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take binding slots 4 to 6. Slots 0 to 3 hold the
        // root and the three views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baggage_status_relclaim_layout, 4);
        sViewsWithIds.put(R.id.tick_mark, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public RowBaggageTrackerBaggageReclaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the casts in the private constructor read.
        // mapBindings fills them from the view tree before that constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerBaggageReclaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalrobex.widget.WayFinderInfoLayout) bindings[3]
            );
        this.baggageBeltDescription.setTag(null);
        this.baggageBeltInfo.setTag(null);
        this.baggageReclaimView.setTag(null);
        this.tripWayFinderSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is part of both the 0x5 and 0x6 masks, so
                // this one bit reruns every branch. The 0x6 branch then sets the way-finder bits
                // that the narrower masks test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. The cast throws ClassCastException for an
        // object of another type, and an unknown id returns false without storing anything.
        if (7 == variableId) {
            setBaggageReclaimInfo((com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageReclaimInfo) variable);
        }
        else if (118 == variableId) {
            setWayFinder((com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaggageReclaimInfo(@Nullable com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageReclaimInfo BaggageReclaimInfo) {
        this.mBaggageReclaimInfo = BaggageReclaimInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, then requestRebind schedules
        // the next executeBindings pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setWayFinder(@Nullable com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder WayFinder) {
        this.mWayFinder = WayFinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared in one locked step. A setter that runs during
            // this pass therefore leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageReclaimInfo baggageReclaimInfo = mBaggageReclaimInfo;
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder.Cta wayFinderCta = null;
        java.lang.String baggageReclaimInfoTitle = null;
        java.lang.String baggageReclaimInfoSubtitle = null;
        boolean wayFinderJavaLangObjectNull = false;
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder wayFinder = mWayFinder;
        java.lang.String wayFinderTitle = null;
        java.lang.String wayFinderCtaActionURI = null;
        java.lang.String wayFinderAirportCode = null;
        java.lang.String wayFinderSubTitle = null;

        // Mask 0x5 is the reclaim-info bit 0x1 plus the invalidate bit 0x4. If the info is null,
        // both strings stay null and both text views receive null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (baggageReclaimInfo != null) {
                    // read baggageReclaimInfo.title
                    baggageReclaimInfoTitle = baggageReclaimInfo.getTitle();
                    // read baggageReclaimInfo.subtitle
                    baggageReclaimInfoSubtitle = baggageReclaimInfo.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read wayFinder == null
                wayFinderJavaLangObjectNull = (wayFinder) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // Records the null test as local bits. A null way-finder sets 0x10, 0x40, 0x100
                // and 0x400; a present one sets 0x8, 0x20, 0x80 and 0x200, which gate the four
                // reads below.
                if(wayFinderJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The inner null check still guards the read if these bits are set while the way-finder is
        // null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (wayFinder != null) {
                    // read wayFinder.title
                    wayFinderTitle = wayFinder.getTitle();
                }
        }
        // Reads the link in two steps. A present way-finder with a null cta leaves the link null,
        // and that null is then passed to setWayFinderCtaDeepLink.
        if ((dirtyFlags & 0x200L) != 0) {



                if (wayFinder != null) {
                    // read wayFinder.cta
                    wayFinderCta = wayFinder.getCta();
                }


                if (wayFinderCta != null) {
                    // read wayFinder.cta.actionURI
                    wayFinderCtaActionURI = wayFinderCta.getActionURI();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (wayFinder != null) {
                    // read wayFinder.airportCode
                    wayFinderAirportCode = wayFinder.getAirportCode();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (wayFinder != null) {
                    // read wayFinder.subTitle
                    wayFinderSubTitle = wayFinder.getSubTitle();
                }
        }
        // Example: after setWayFinder(null), bit 0x2 is set and wayFinderJavaLangObjectNull is
        // true. None of the four reads run, and every section setter receives an empty string
        // instead of null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (wayFinderJavaLangObjectNull) {
                wayFinderAirportCode = "";
            }
            if (wayFinderJavaLangObjectNull) {
                wayFinderTitle = "";
            }
            if (wayFinderJavaLangObjectNull) {
                wayFinderSubTitle = "";
            }
            if (wayFinderJavaLangObjectNull) {
                wayFinderCtaActionURI = "";
            }
            this.tripWayFinderSection.setWayFinderAirportCode(wayFinderAirportCode);
            this.tripWayFinderSection.setWayFinderCtaDeepLink(wayFinderCtaActionURI);
            this.tripWayFinderSection.setWayFinderSubtitle(wayFinderSubTitle);
            this.tripWayFinderSection.setWayFinderTitle(wayFinderTitle);
        }
        // The subtitle goes to baggageBeltDescription and the title to baggageBeltInfo.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageBeltDescription, baggageReclaimInfoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageBeltInfo, baggageReclaimInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baggageReclaimInfo
        flag 1 (0x2L): wayFinder
        flag 2 (0x4L): null
        flag 3 (0x8L): wayFinder != null -> airportCode
        flag 4 (0x10L): wayFinder == null -> airportCode ""
        flag 5 (0x20L): wayFinder != null -> title
        flag 6 (0x40L): wayFinder == null -> title ""
        flag 7 (0x80L): wayFinder != null -> subTitle
        flag 8 (0x100L): wayFinder == null -> subTitle ""
        flag 9 (0x200L): wayFinder != null -> cta.actionURI
        flag 10 (0x400L): wayFinder == null -> cta.actionURI ""
    flag mapping end*/
}
