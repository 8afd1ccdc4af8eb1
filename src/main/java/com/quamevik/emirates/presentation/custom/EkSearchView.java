/*
 * A search bar that passes typed text to a SearchListener, shows a clear button while text is
 * present, and offers a my-location action. The location path goes through searchNearbyAirports.
 * It reads the GPSService position, then either fills the box with the country name through a
 * background ReverseGeocodeTask, or calls the nearest-airports API through a reactive chain that
 * subscribes on the io scheduler and delivers on the main thread. initViews injects dependencies
 * from ComponentHolder.component, which must be set before any constructor runs.
 * clickListener.busy is written by the click handler, the geocode task and the search.
 */
package com.quamevik.emirates.presentation.custom;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveNearestAirportsResponse;
import com.quamevik.emirates.presentation.bookflight.search.gps.GPSService;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActionBarListener;
import common.AppCache;
import common.AppComponent;
import common.ComponentHolder;
import common.CompositeDisposable;
import common.Disposable;
import common.ErrorLogger;
import common.ErrorResumeHolder;
import common.ObservableOnErrorResume;
import common.ObserveOnSource;
import common.PostInitRunnable;
import common.Preconditions;
import common.ReactiveSource;
import common.ResponseMapperHolder;
import common.RetrieveNearestAirportsAction;
import common.RxFunction;
import common.RxHooks;
import common.Scheduler;
import common.SearchErrorConsumer;
import common.SearchSuccessConsumer;
import common.SingleMapper;
import common.SubscribeOnSource;
import common.TridionManager;
import common.ViewUtils;

public class EkSearchView extends RelativeLayout implements TextWatcher
{

    /**
     * Callbacks from the view. onQueryChanged fires on every text change, onLocationRequested
     * fires when the my-location button is clicked, and onAirportsFound carries the
     * nearest-airports result.
     */
    public static abstract interface SearchListener
    {

        public abstract void onAirportsFound(RetrieveNearestAirportsResponse retrieveNearestAirportsResponse);
        public abstract void onLocationRequested();
        public abstract void onQueryChanged(CharSequence charSequence);
    }
    /**
     * Looks up a country name off the UI thread, then writes it into searchBox on the UI thread.
     */
    final class ReverseGeocodeTask extends AsyncTask {

        /**
         * The arguments are ignored; the coordinates come from the constructor.
         */
        protected final Object doInBackground(Object aobj[])
        {
            return reverseGeocode();
        }

        /**
         * Clears busy only once the name has arrived. Because of that, the search-box text and the
         * busy flag are updated together on the UI thread.
         */
        protected final void onPostExecute(Object obj)
        {
            String s = (String)obj;
            super.onPostExecute(s);
            clickListener.busy = false;
            searchBox.setText(s);
        }

        private double latitude;
        private double longitude;

        /**
         * The zero assignments are overwritten at once, so the task always uses the coordinates
         * passed in.
         */
        ReverseGeocodeTask(double d, double d1)
        {
            latitude = 0.0D;
            longitude = 0.0D;
            latitude = d;
            longitude = d1;
        }

        // Resolves the country name of the given coordinates, or "" when unavailable.
        private String reverseGeocode()
        {
            String s = "";
            if(android.location.Geocoder.isPresent())
            {
                Geocoder geocoder = new Geocoder(getContext());
                try
                {
                    // Asks for at most one result. An empty list makes get(0) throw, and that
                    // exception is caught below like any geocoder failure.
                    Address address = (Address)geocoder.getFromLocation(latitude, longitude, 1).get(0);
                    if(address != null)
                        s = address.getCountryName();
                }
                catch(Exception exception)
                {
                    // Any failure is logged and leaves s as the empty string, so onPostExecute
                    // still runs and clears the box.
                    ErrorLogger.log(exception);
                }
            }
            return s;
        }
    }


    /**
     * The airport request subscribes on this scheduler, so the network call runs off the UI
     * thread.
     */
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    /**
     * Results and errors from the airport request are observed on this scheduler.
     */
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    @Inject
    public RetrieveNearestAirportsAction retrieveNearestAirportsAction;
    @Inject
    public TridionManager mTridionManager;
    /**
     * A new instance is created in initViews for each view.
     */
    protected GPSService gpsService;
    private ReverseGeocodeTask geocodeTask;
    /**
     * Handles clicks on the my-location button. Its busy flag is reset here, in
     * searchNearbyAirports, and in the geocode task.
     */
    public ActionBarListener clickListener;
    private AppCache appCache;
    /**
     * Holds every airport-search subscription made by searchNearbyAirports.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public EditText searchBox;
    private ImageView clearButton;
    private ImageButton myLocationButton;
    public SearchListener searchListener;
    /**
     * Holds only 0 or 1 (see setSearchType). A value of 1 selects reverse geocoding instead of the
     * airport API.
     */
    private int searchType;

    public EkSearchView(Context context)
    {
        super(context);
        // All three constructors build the same click handler and call initViews. Any change here
        // must be copied to each of them.
        clickListener = new ActionBarListener() {

            public final void handleClick(View view)
            {
                if(view.getId() == R.id.ek_search_clear)
                {
                    // Visibility 8 is View.GONE. The clear branch resets busy itself, while the
                    // location branch leaves busy to searchNearbyAirports.
                    searchBox.setText(null);
                    clearButton.setVisibility(8);
                    busy = false;
                } else
                if(view.getId() == R.id.ek_search_myloc)
                    searchListener.onLocationRequested();
            }

        };
        searchBox = null;
        clearButton = null;
        myLocationButton = null;
        searchListener = null;
        searchType = 0;
        initViews();
    }

    public EkSearchView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        clickListener = new ActionBarListener() {

            public final void handleClick(View view)
            {
                if(view.getId() == R.id.ek_search_clear)
                {
                    searchBox.setText(null);
                    clearButton.setVisibility(8);
                    busy = false;
                } else
                if(view.getId() == R.id.ek_search_myloc)
                    searchListener.onLocationRequested();
            }

        };
        searchBox = null;
        clearButton = null;
        myLocationButton = null;
        searchListener = null;
        searchType = 0;
        initViews();
    }

    public EkSearchView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        clickListener = new ActionBarListener() {

            public final void handleClick(View view)
            {
                if(view.getId() == R.id.ek_search_clear)
                {
                    searchBox.setText(null);
                    clearButton.setVisibility(8);
                    busy = false;
                } else
                if(view.getId() == R.id.ek_search_myloc)
                    searchListener.onLocationRequested();
            }

        };
        searchBox = null;
        clearButton = null;
        myLocationButton = null;
        searchListener = null;
        searchType = 0;
        initViews();
    }

    private void initViews()
    {
        // Inflation must come first, because every findViewById below depends on the inflated
        // children.
        inflate(getContext(), 2131492976, this);
        AppComponent appcomponent = ComponentHolder.component;
        // Injection fills mTridionManager, which the hint lookup below needs, so this check must
        // pass before anything reads it.
        if(appcomponent == null)
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        ((AppComponent) appcomponent).searchViewComponent().inject(this);
        gpsService = new GPSService(getContext());
        appCache = AppCache.getInstance();
        searchBox = (EditText)findViewById(R.id.ek_search_et_box);
        searchBox.addTextChangedListener(this);
        // The alternate hint is used only when the app cache holds a non-null "AirportSelector"
        // entry.
        if((String)appCache.get("AirportSelector") != null)
            searchBox.setHint(mTridionManager.getText("FL_RecentSearch.AirportCity.Text"));
        // View.post defers PostInitRunnable until the UI thread handles it, after the box is
        // attached.
        searchBox.post(new PostInitRunnable(this));
        clearButton = (ImageView)findViewById(R.id.ek_search_clear);
        clearButton.setVisibility(8);
        // Returns true for every touch event, so a touch clears the text without reaching the
        // click path. Unlike the click handler, it does not reset busy.
        clearButton.setOnTouchListener(new android.view.View.OnTouchListener() {

            public final boolean onTouch(View view, MotionEvent motionevent)
            {
                searchBox.setText(null);
                clearButton.setVisibility(8);
                return true;
            }

        });
        myLocationButton = (ImageButton)findViewById(R.id.ek_search_myloc);
        ViewUtils.attachListener(myLocationButton, clickListener);
        // 6 is EditorInfo.IME_ACTION_DONE, used here as both the label id and the IME options.
        setImeActionLabel("Done", 6);
    }

    public void afterTextChanged(Editable editable)
    {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    /**
     * Toggles clear-button visibility on each edit. For example, "" gives 8 (hidden) and "D" gives
     * 0 (visible). The query is forwarded only when a listener is set.
     */
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        int l;
        if(charsequence.length() == 0)
            l = 8;
        else
            l = 0;
        clearButton.setVisibility(l);
        if(searchListener != null)
            searchListener.onQueryChanged(charsequence);
    }

    public void setHintText(String s)
    {
        searchBox.setHint(s);
    }

    /**
     * The same action id sets both the label and the IME options, so the keyboard's action key and
     * the reported action agree.
     */
    public void setImeActionLabel(CharSequence charsequence, int i)
    {
        searchBox.setImeActionLabel(charsequence, i);
        searchBox.setImeOptions(i);
    }

    // Hides the my-location button and lets the search box take its space.
    public final void hideMyLocationButton()
    {
        ((RelativeLayout.LayoutParams)searchBox.getLayoutParams()).rightMargin = getResources().getDimensionPixelOffset(2131165524);
        // Editing LayoutParams in place does not trigger a layout pass, so one is requested
        // explicitly.
        searchBox.requestLayout();
        myLocationButton.setVisibility(8);
    }

    public void setOnSearchListener(SearchListener searchlistener)
    {
        searchListener = searchlistener;
    }

    /**
     * Folds the input to two modes. For example, setSearchType(2) gives 1 (geocode) and
     * setSearchType(5) gives 0 (airport API).
     */
    public void setSearchType(int i)
    {
        if(i == 1 || i == 2)
            searchType = 1;
        else
            searchType = 0;
    }

    /**
     * Both branches stop location updates and clear busy on exit, even when no position was
     * obtained. In that case nothing is searched and no listener is called.
     */
    public final void searchNearbyAirports()
    {
        gpsService.getLocation();
        if(gpsService.hasLocation) {
            // Prefers the latest fix when there is one, and otherwise falls back to the stored
            // latitude and longitude.
            if(gpsService.lastLocation != null)
                gpsService.latitude = gpsService.lastLocation.getLatitude();
            double d = gpsService.latitude;
            if(gpsService.lastLocation != null)
                gpsService.longitude = gpsService.lastLocation.getLongitude();
            double d1 = gpsService.longitude;
            if(searchType == 1) {
                // Fill the search box with the country name of the current location
                geocodeTask = new ReverseGeocodeTask(d, d1);
                String as[] = new String[1];
                as[0] = "";
                // The single empty-string argument is ignored by doInBackground.
                geocodeTask.execute(as);
            } else {
                String s = Double.toString(d);
                String s1 = Double.toString(d1);
                // Coordinates go to the API as decimal strings, for example 25.25 becomes "25.25".
                ReactiveSource observable = retrieveNearestAirportsAction.api.retrieveNearestAirpots(s, s1);
                RxFunction resumeFunction = ErrorResumeHolder.resumeFunction;
                Preconditions.checkNotNull(resumeFunction, "resumeFunctionInCaseOfError is null");
                // Steps are chained as error-resume, then response mapping, then subscribeOn io,
                // then observeOn main. After each step the global assembly hook, if set, may wrap
                // or replace the source.
                ObservableOnErrorResume observableonerrorresume = new ObservableOnErrorResume(observable, resumeFunction);
                RxFunction hook = RxHooks.onObservableAssembly;
                ReactiveSource observable1 = hook != null ? (ReactiveSource)RxHooks.apply(hook, observableonerrorresume) : observableonerrorresume;
                RxFunction mapper = ResponseMapperHolder.mapper;
                Preconditions.checkNotNull(mapper, "mapper is null");
                SingleMapper singlemapper = new SingleMapper(observable1, mapper);
                RxFunction hook1 = RxHooks.onObservableAssembly;
                ReactiveSource observable2 = hook1 != null ? (ReactiveSource)RxHooks.apply(hook1, singlemapper) : singlemapper;
                Scheduler sched = ioScheduler;
                Preconditions.checkNotNull(sched, "scheduler is null");
                SubscribeOnSource subscribeonsource = new SubscribeOnSource(observable2, sched);
                RxFunction hook2 = RxHooks.onObservableAssembly;
                ReactiveSource observable3 = hook2 != null ? (ReactiveSource)RxHooks.apply(hook2, subscribeonsource) : subscribeonsource;
                Scheduler sched1 = mainThread;
                Preconditions.checkNotNull(sched1, "scheduler is null");
                ReactiveSource observable4 = new ObserveOnSource(observable3, sched1);
                RxFunction hook3 = RxHooks.onObservableAssembly;
                ReactiveSource observable5 = hook3 != null ? (ReactiveSource)RxHooks.apply(hook3, observable4) : observable4;
                // Success and error are both handled by consumers bound to this view, and the
                // resulting subscription is kept in compositeDisposable.
                Disposable disposable = observable5.subscribe(new SearchSuccessConsumer(this), new SearchErrorConsumer(this));
                compositeDisposable.add(disposable);
            }
        }
        gpsService.stopLocationUpdates();
        clickListener.busy = false;
    }
}
