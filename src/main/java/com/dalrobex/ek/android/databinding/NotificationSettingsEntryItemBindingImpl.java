/*
 * Fills one settings row from a SettingsEntryViewState and forwards clicks on the secondary text
 * to the item listener. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for the
 * listener, 0x2 for the entry), notifies observers and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the object lock. It rewrites the three texts
 * when the entry bit or the full-refresh bit is set, and attaches the click callback only on a
 * full refresh. The click callback reads both fields at click time, so a listener change needs no
 * rebind.
 */
package com.dalrobex.ek.android.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class NotificationSettingsEntryItemBindingImpl extends NotificationSettingsEntryItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check wrapper and the switch are found by id and land in slots 4 and 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.check_layout, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public NotificationSettingsEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills six slots: 0 is the root row, 1 the title, 2 the description, 3 the
        // secondary text, 4 the wrapper and 5 the switch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        // The root and the title view are kept in private fields because the base class has no
        // field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondary.setTag(null);
        setRootTag(root);
        mCallback12 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id is routed to its setter with a cast, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (54 == variableId) {
            setItemListener((com.dalrobex.notificationcentre.notificationsettings.SettingsAdapter.SettingsEntryListener) variable);
        }
        else if (85 == variableId) {
            setSettingsEntry((com.dalrobex.notificationcentre.notificationsettings.SettingsEntryViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.dalrobex.notificationcentre.notificationsettings.SettingsAdapter.SettingsEntryListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSettingsEntry(@Nullable com.dalrobex.notificationcentre.notificationsettings.SettingsEntryViewState SettingsEntry) {
        this.mSettingsEntry = SettingsEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.notificationcentre.notificationsettings.SettingsAdapter.SettingsEntryListener itemListener = mItemListener;
        java.lang.String settingsEntryTitle = null;
        com.dalrobex.notificationcentre.notificationsettings.SettingsEntryViewState settingsEntry = mSettingsEntry;
        java.lang.String settingsEntryDescription = null;
        SpannableString settingsEntrySecondaryTextSpannableString = null;

        // The mask 0x6 is the entry bit plus the full-refresh bit. For example, after only
        // setItemListener the flags are 0x1, 0x1 & 0x6 is 0, and no text is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves all three values null, so the texts are cleared rather than
                // left stale.
                if (settingsEntry != null) {
                    // read settingsEntry.title
                    settingsEntryTitle = settingsEntry.getTitle();
                    // read settingsEntry.description
                    settingsEntryDescription = settingsEntry.getDescription();
                    // read settingsEntry.getSecondaryText(context)
                    settingsEntrySecondaryTextSpannableString = settingsEntry.getSecondaryText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, settingsEntryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsEntryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondary, settingsEntrySecondaryTextSpannableString);
        }
        // The click listener is set only on a full refresh, since mCallback12 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondary.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemListener
        com.dalrobex.notificationcentre.notificationsettings.SettingsAdapter.SettingsEntryListener itemListener = mItemListener;
        // itemListener != null
        boolean itemListenerOnSettingClickJavaLangObjectNull = false;
        // settingsEntry
        com.dalrobex.notificationcentre.notificationsettings.SettingsEntryViewState settingsEntry = mSettingsEntry;



        itemListenerOnSettingClickJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerOnSettingClickJavaLangObjectNull) {




            // Passes the entry current at click time, which may be null if none was set.
            itemListener.onSettingClick(settingsEntry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): settingsEntry
    flag mapping end*/
}
