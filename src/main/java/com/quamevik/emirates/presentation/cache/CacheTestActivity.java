/*
 * Screen with a single button that shows a short "Test cache" toast, with its injected fields
 * filled in during onCreate. Every lifecycle callback, as well as touch dispatch and configuration
 * changes, first passes the activity or event to ViewClickBinder and only then calls the
 * superclass, and that order holds in each override.
 */
package com.quamevik.emirates.presentation.cache;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.SpinnerClickListener;
import o.TridionUtilities;
import o.OpenServices;
import o.CacheDatabase;
import o.TridionCacheDAO;
import o.SessionHandler;
import o.ComponentHolder;
import o.ComponentInjector;
import o.InstrumentationState;
import o.ViewClickBinder;

public class CacheTestActivity extends Activity {

    private Button testCacheButton;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public OpenServices mOpenServices;
    @Inject
    public TridionCacheDAO mTridionCacheDAO;
    @Inject
    public CacheDatabase mCacheDAO;
    @Inject
    public TridionUtilities mTridionUtilities;

    // Marks the shared state as initialized when this class is first loaded
    static {
        // Any Throwable raised while reading or setting the flag is caught and dropped, so loading
        // the class cannot fail at this step.
        try {
            if (!InstrumentationState.initialized) {
                InstrumentationState.initialized = true;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewClickBinder.onCreate(this);
        super.onCreate(savedInstanceState);
        // ComponentHolder.injector must be set before this activity is created; if it is still
        // null, onCreate throws a NullPointerException with the message below.
        ComponentInjector componentInjector = ComponentHolder.injector;
        if (componentInjector == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // Injection runs before setContentView and before the click listener is set up, so every
        // @Inject field is filled by the time later code in the activity could read it.
        componentInjector.inject(this);
        setContentView(R.layout.activity_cache_test_screen);

        testCacheButton = findViewById(R.id.test_cache_button);
        ViewClickBinder.setOnClickListener(testCacheButton, new SpinnerClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Test cache", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to ViewClickBinder first, but the return value comes only from the normal
        // dispatch done by super.
        ViewClickBinder.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        ViewClickBinder.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        ViewClickBinder.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ViewClickBinder.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        ViewClickBinder.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        ViewClickBinder.onStop(this);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        ViewClickBinder.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewClickBinder.onConfigurationChanged(this);
        super.onConfigurationChanged(newConfig);
    }

}
