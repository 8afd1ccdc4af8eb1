/*
 * Binds the wide-layout bottom navigation: four text items get click forwarders and translated
 * labels, and the book item also gets a start drawable. The public constructor has mapBindings
 * fill a seven-slot view array. The private one then passes those views to the superclass, builds
 * forwarders with ids 1 to 4 and requests a full refresh. executeBindings does view work only when
 * that refresh flag is set. The menu click listener is just stored and read back when a click
 * arrives, null-checked and handed the navigation argument for the tapped item.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.generated.callback.OnClickListener;

public class ComponentBottomNavigationBindingSw600dpImpl extends ComponentBottomNavigationBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than tag: the shadow takes slot 5 and the home container slot 6,
     * which is why seven slots are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_shadow, 5);
        sViewsWithIds.put(R.id.bottom_navigation_home, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Final forwarders, created once in the constructor; executeBindings reattaches the same
     * objects on each full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings fills a seven-element array for slots 0 to 6 before the private constructor
     * distributes the views.
     */
    public ComponentBottomNavigationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the narrow layout, the third view argument is real here, the LinearLayout from slot
     * 6; slots 0 to 5 are passed in the same order as in ComponentBottomNavigationBindingImpl.
     */
    private ComponentBottomNavigationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only views from the tagged slots 0 to 4 are cleared; the id-mapped shadow and home
        // container are left alone.
        this.bottomNavigation.setTag(null);
        this.bottomNavigationBookText.setTag(null);
        this.bottomNavigationHomeText.setTag(null);
        this.bottomNavigationManageText.setTag(null);
        this.bottomNavigationSkywardsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        // The id given to each forwarder picks the switch branch: 1 home, 2 book, 3 manage, 4 the
        // last item; mCallback23 above uses 4.
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Requests the full refresh so the first pass attaches the forwarders, the book drawable
        // and all labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all flags with 0x2; a pending 0x1 is discarded, which changes nothing because
        // 0x1 triggers no view work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even the listener bit that executeBindings never acts on.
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
        // Id 36 is the only variable this binding recognises; the cast makes a wrong non-null type
        // fail with ClassCastException, and other ids return false.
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
        // Stored for the click handlers to read later; views stay as they are, while the flag and
        // notifyPropertyChanged(36) inform observers and queue a pass.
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
        long dirtyFlags = 0;
        // The lock makes the read-and-clear atomic against setters, so bits raised mid-pass
        // survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;

        // Work happens only on a full refresh; a pass caused by 0x1 alone leaves the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // The book item's start drawable is loaded with AppCompatResources from the view's own
            // context, so it resolves against that context's theme and resources; the narrow
            // layout sets no drawable.
            com.dalrobex.base.globalnavigation.GlobalNavigationActivityBindingAdapter.setDrawableStart(this.bottomNavigationBookText, androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomNavigationBookText.getContext(), R.drawable.ic_bottom_book));
            this.bottomNavigationBookText.setOnClickListener(mCallback21);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationBookText, "bottom.navigation.menu.book.title");
            this.bottomNavigationHomeText.setOnClickListener(mCallback20);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationHomeText, "bottom.navigation.menu.home.title");
            this.bottomNavigationManageText.setOnClickListener(mCallback22);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationManageText, "bottom.navigation.menu.manage.title");
            this.bottomNavigationSkywardsText.setOnClickListener(mCallback23);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.bottomNavigationSkywardsText, "Hamburgermenu.skywardslabel");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Selects the action by the forwarder's id; ids other than 1 to 4 match no case and the
        // click passes silently.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // globalHomeBottomMenuClickListener
                com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;
                // globalHomeBottomMenuClickListener != null
                boolean globalHomeBottomMenuClickListenerJavaLangObjectNull = false;

                // Reading the field once into a local keeps the null test and the call on one
                // reference if another thread changes it; a null listener turns the click into a
                // no-op.
                globalHomeBottomMenuClickListenerJavaLangObjectNull = (globalHomeBottomMenuClickListener) != (null);
                if (globalHomeBottomMenuClickListenerJavaLangObjectNull) {

                    // Home hands over the shared INSTANCE, case 3 passes the MyTrips INSTANCE, and
                    // the book and fourth items create new arguments on each click.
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
