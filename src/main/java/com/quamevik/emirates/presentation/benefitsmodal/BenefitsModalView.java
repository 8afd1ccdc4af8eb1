package com.quamevik.emirates.presentation.benefitsmodal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import java.util.List;

/**
 * View for Benefits modal screen
 */
public class BenefitsModalView
{
    /**
     * The view group container
     */
    private ViewGroup mViewContainer;
    
    /**
     * Android context
     */
    private Context mContext;
    
    /**
     * Layout inflater
     */
    private LayoutInflater mInflater;
    
    /**
     * Drawable name string for image file paths
     */
    private static final String DRAWABLE_NAME = "drawable";
    
    /**
     * The class title text view
     */
    private TextView mBenefitClassTitle;
    
    /**
     * Container the benefit items are added to
     */
    private LinearLayout mContentView;
    
    /**
     * Main View listener
     */
    private Listener mViewListener;
    
    /**
     * View events listener interface
     */
    public interface Listener
    {
        /**
         * Called when the user clicks close
         */
        public void onActionBarCloseClicked();

    }
    
    /**
     * Main constructor
     * 
     * @param viewGroup
     * @param context
     * @param inflater
     */
    public BenefitsModalView(ViewGroup viewGroup, Context context, LayoutInflater inflater)
    {
        // viewGroup must already contain the inflated layout with the class title, content
        // container and action bar ids. A missing id gives null, which fails in the casts' later
        // use.
        super();
        mViewContainer = viewGroup;
        mBenefitClassTitle = (TextView) mViewContainer.findViewById(R.id.benefits_class_title);
        mContentView = (LinearLayout) mViewContainer.findViewById(R.id.benefits_modal_content_container);
        mContext = context;
        mInflater = inflater;
        
        // Both calls look up the action bar again, because getActionBar does not cache it.
        hideActionBarAcceptButton();
        // This is registered before any view listener exists; close taps until setViewListener are
        // dropped by the null check below.
        getActionBar().setListener(actionBarListener);
    }
    
    /*
     * Hiding accept button because we don't need it in this screen
     */
    private void hideActionBarAcceptButton()
    {
        getActionBar().setAcceptButtonVisibility(false);
    }
    
    /**
     * Set the title text
     * 
     * @param title
     */
    public void setTitle(String title)
    {
        mBenefitClassTitle.setText(title);
    }
    
    /**
     * Return the Actionbar with close button
     * 
     * @return
     */
    public ActionBarAcceptClose getActionBar()
    {
        // A fresh lookup on every call; it returns null if the layout lacks the id.
        ActionBarAcceptClose actionBar = (ActionBarAcceptClose) mViewContainer.findViewById(R.id.benefits_modal_actionbar);
        return actionBar;
    }
    
    /**
     * Set listener for view
     * 
     * @param listener
     */
    public void setViewListener(Listener listener)
    {
        mViewListener = listener;
    }

    public void setScreenTitle(String title)
    {
        getActionBar().setTitle(title);
    }
    
    /**
     * Populate the view with the benefits
     * 
     * @param benefits
     */
    public void populateBenefits(List<BenefitsModalController.BenefitObject> benefits)
    {
        // A null or empty list leaves the container untouched. Nothing is cleared first, so a
        // second call adds a second set of rows.
        if (null != benefits && benefits.size() > 0)
        {
            
            int count = 0;
            for (BenefitsModalController.BenefitObject benefit : benefits)
            {
                // With a null parent, the row root's layout_* attributes are ignored, and addView
                // gives it the LinearLayout default params.
                RelativeLayout v = (RelativeLayout) mInflater.inflate(R.layout.benefit_modals_item, null);
                
                TextView tv = (TextView) v.findViewById(R.id.tv_benefit_text);
                tv.setTypeface(TypefaceHelper.getTypeface(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));
                
                ImageView iv = (ImageView) v.findViewById(R.id.imv_benefit_icon);
                
                TextView header = (TextView) v.findViewById(R.id.tv_benefit_title);
                header.setTypeface(TypefaceHelper.getTypeface(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM));
                
                iv.setImageResource(benefit.mIcon);
                
                tv.setText(benefit.mText);
                header.setText(benefit.mTitle);
                
                // Inserting at 0, 1, 2… keeps list order and puts the rows ahead of any children
                // the container already had.
                mContentView.addView(v, count);

                count++;
            }
        }
    }
    
    /**
     * ActionBar listener
     */
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener()
    {
        
        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBar)
        {
            // Close taps before setViewListener are dropped here.
            if (null != mViewListener)
            {
                mViewListener.onActionBarCloseClicked();
            }
        }
        
        // Left empty because the accept button is hidden in the constructor.
        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBar)
        {

        }
    };
    
}
