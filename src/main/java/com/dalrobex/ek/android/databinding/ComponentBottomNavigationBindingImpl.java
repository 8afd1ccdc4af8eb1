/*
 * Wires four bottom-navigation text items to one menu click listener and fills their labels
 * through TranslationBindingAdapter. Construction maps the inflated views into a six-slot array,
 * passes them to the superclass, builds one click forwarder per item with ids 1 to 4, and requests
 * a full refresh. The first executeBindings pass then attaches those forwarders and sets the label
 * keys. Setting the menu listener only stores it. Each click reads the stored listener back and,
 * if it is non-null, passes it the navigation argument for the tapped item. A lock on the instance
 * guards the dirty-flag word shared by the setters and the binding pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.generated.callback.OnClickListener;

public class ComponentBottomNavigationBindingImpl extends ComponentBottomNavigationBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; the shadow lands in slot 5, after the
     * tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_shadow, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each forwarder is built once in the constructor and reattached on every full refresh, so
     * swapping the menu listener never requires new View listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills a six-element array covering slots 0 to 5, which
     * the private constructor unpacks.
     */
    public ComponentBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The third view argument is null because this layout has no home container; the Sw600dp
     * variant passes slot 6 there, so code using that superclass field must allow null on this
     * layout.
     */
    private ComponentBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags that located the views during mapping are cleared once the references are held.
        this.bottomNavigation.setTag(null);
        this.bottomNavigationBookText.setTag(null);
        this.bottomNavigationHomeText.setTag(null);
        this.bottomNavigationManageText.setTag(null);
        this.bottomNavigationSkywardsText.setTag(null);
        // Links the root view to this binding so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // The second constructor argument is the id that _internalCallbackOnClick switches on: 1
        // home, 2 book, 3 manage, 4 the last item; mCallback16 above carries 2.
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 4);
        // Sets the full-refresh bit and schedules the first pass; without it no labels or click
        // forwarders would ever be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is overwritten with 0x2, not OR-ed, which drops a pending 0x1;
        // executeBindings does no work for 0x1, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x1 bit raised by the listener setter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is accepted and cast to the listener type, so a non-null object of
     * another type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setGlobalHomeBottomMenuClickListener((com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalHomeBottomMenuClickListener(@Nullable com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener GlobalHomeBottomMenuClickListener) {
        // No view is touched here: the click forwarders read this field when a click arrives, so
        // the flag and rebind mainly serve the property-change notification for id 36.
        this.mGlobalHomeBottomMenuClickListener = GlobalHomeBottomMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;

        // Only the full-refresh bit, set by the constructor or invalidateAll, attaches the
        // forwarders and passes each label's translation key to TranslationBindingAdapter; a
        // listener change alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bottomNavigationBookText.setOnClickListener(mCallback16);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationBookText, "bottom.navigation.menu.book.title");
            this.bottomNavigationHomeText.setOnClickListener(mCallback15);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationHomeText, "bottom.navigation.menu.home.title");
            this.bottomNavigationManageText.setOnClickListener(mCallback17);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationManageText, "bottom.navigation.menu.manage.title");
            this.bottomNavigationSkywardsText.setOnClickListener(mCallback18);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationSkywardsText, "Hamburgermenu.skywardslabel");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the forwarder id; an id outside 1 to 4 matches no case and the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // globalHomeBottomMenuClickListener
                com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;
                // globalHomeBottomMenuClickListener != null
                boolean globalHomeBottomMenuClickListenerJavaLangObjectNull = false;

                // The field was read once into a local so the null test and the call see the same
                // reference even if another thread swaps it; with no listener set the click is
                // ignored.
                globalHomeBottomMenuClickListenerJavaLangObjectNull = (globalHomeBottomMenuClickListener) != (null);
                if (globalHomeBottomMenuClickListenerJavaLangObjectNull) {

                    // Home and case 3 pass shared INSTANCE objects, while cases 2 and 4 build a
                    // fresh argument with newInstance() on each click.
                    globalHomeBottomMenuClickListener.onModuleClicked(com.dalrobex.base.globalnavigation.module.NavigationArgs.Home.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // globalHomeBottomMenuClickListener
                com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;
                // globalHomeBottomMenuClickListener != null
                boolean globalHomeBottomMenuClickListenerJavaLangObjectNull = false;

                globalHomeBottomMenuClickListenerJavaLangObjectNull = (globalHomeBottomMenuClickListener) != (null);
                if (globalHomeBottomMenuClickListenerJavaLangObjectNull) {

                    com.dalrobex.base.globalnavigation.module.NavigationArgs.BookFlight.newInstance();
                    globalHomeBottomMenuClickListener.onModuleClicked(com.dalrobex.base.globalnavigation.module.NavigationArgs.BookFlight.newInstance());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // globalHomeBottomMenuClickListener
                com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;
                // globalHomeBottomMenuClickListener != null
                boolean globalHomeBottomMenuClickListenerJavaLangObjectNull = false;

                globalHomeBottomMenuClickListenerJavaLangObjectNull = (globalHomeBottomMenuClickListener) != (null);
                if (globalHomeBottomMenuClickListenerJavaLangObjectNull) {

                    globalHomeBottomMenuClickListener.onModuleClicked(com.dalrobex.base.globalnavigation.module.NavigationArgs.MyTrips.INSTANCE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // globalHomeBottomMenuClickListener
                com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;
                // globalHomeBottomMenuClickListener != null
                boolean globalHomeBottomMenuClickListenerJavaLangObjectNull = false;

                globalHomeBottomMenuClickListenerJavaLangObjectNull = (globalHomeBottomMenuClickListener) != (null);
                if (globalHomeBottomMenuClickListenerJavaLangObjectNull) {

                    com.dalrobex.base.globalnavigation.module.NavigationArgs.Skywards.newInstance();
                    globalHomeBottomMenuClickListener.onModuleClicked(com.dalrobex.base.globalnavigation.module.NavigationArgs.Skywards.newInstance());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalHomeBottomMenuClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
