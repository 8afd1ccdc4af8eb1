/*
 * Concrete binding for item_additional_info that shows an item's title in the text view, shows or
 * hides the separator view from the item's hasSeparator flag, and forwards taps on the text to the
 * listener. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then copies and clears the bits under the lock and updates only the views whose inputs changed.
 * The click listener is attached once and reads the current item and listener when tapped, so
 * replacing the listener needs no rebind.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAdditionalInfoBindingImpl extends ItemAdditionalInfoBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so all three bound views are found
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.view.View mboundView2;

  // listeners
  private final android.view.View.OnClickListener mCallback27;

  public ItemAdditionalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: 0 the root LinearLayout, 1 the title text view and 2 the separator
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.baggageInfoListItemText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 marks a full refresh, and because 0x4 & 0x5 is 0x4, the next pass both attaches
            // the click listener and recomputes the title and separator.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (42 == variableId) {
            setInfo((com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem) variable);
        }
        else if (57 == variableId) {
            setListener((com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem Info) {
    this.mInfo = Info;
    synchronized(this) {
            // Bit 0x1 selects the title and separator updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
            // No branch in executeBindings tests bit 0x2: with only that bit set, 0x2 & 0x5 and
            // 0x2 & 0x4 are both 0, so the pass changes nothing. The new listener takes effect
            // through the click callback instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
            // Copying and clearing under the lock means a setter called while the views update
            // sets fresh bits for another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem info = mInfo;
        com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener listener = mListener;
        int infoHasSeparatorViewVISIBLEViewGONE = 0;
        java.lang.String infoListTitle = null;
        boolean infoHasSeparator = false;

        if ((dirtyFlags & 0x5L) != 0) {
                        // A null item leaves the title null and hasSeparator false, so the text is
                        // cleared and the separator becomes GONE.
                        if (info != null) {
                            // read info.listTitle
                            infoListTitle = info.getListTitle();
                            // read info.hasSeparator
                            infoHasSeparator = info.getHasSeparator();
                        }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoHasSeparator) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                        // read info.hasSeparator ? View.VISIBLE : View.GONE
                infoHasSeparatorViewVISIBLEViewGONE = ((infoHasSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the listener, so setting just the info (flags 0x1)
        // skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.baggageInfoListItemText.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageInfoListItemText, infoListTitle);
            this.mboundView2.setVisibility(infoHasSeparatorViewVISIBLEViewGONE);
        }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem info = mInfo;
    com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        // The listener receives the item current at tap time, which may be null if none was set.
        listener.onAdditionalInfoItemClicked(info);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
      flag 3 (0x8L): info.hasSeparator ? View.VISIBLE : View.GONE
      flag 4 (0x10L): info.hasSeparator ? View.VISIBLE : View.GONE
    flag mapping end*/
}
