/*
 * Forwards a click to onViewClick only when no earlier click is still in process, so repeated
 * clicks are dropped until enableView clears the flag.
 */
package com.quamevik.emirates.presentation.custom.clicklistener;

import android.view.View;

public abstract class OnClickListener implements View.OnClickListener
{
  
    boolean isInProcess = false;
    
      public void onClick( View view ){

        if (!isInProcess) {
            isInProcess = true;
            onViewClick(view);
        }
    }

    public void enableView() {
        isInProcess = false;
    }

    public void disableView() {
        isInProcess = true;
    }

    public abstract void  onViewClick(View v) ;
    
    
}
