/*
 * Dialog fragment that hosts the select-flight layout and carries out what its
 * SelectFlightPresenter asks for: opening the seat map, flight details, flight status, web view
 * and manage booking screens, and downloading dining menu and passenger PDFs. onCreate injects the
 * fields and creates the PDF helper, and onViewCreated then builds the presenter around the
 * layout's rootView, so presenter stays null until the view exists. Downloads that need storage
 * permission are stored in a field first and started only from onPermissionGranted, keyed by
 * request codes 100 and 101. The seat map and web view screens report back through
 * onActivityResult, which may finish the host activity.
 */
package com.dalrobex.mytrips.tripdetail.selectflight;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AlertDialogHelper;
import common.AppConfig2;
import common.ConnectivityUtil;
import common.DiningMenuDownloader;
import common.FlightDetailsActivity;
import common.FlightInfoActivity;
import common.IcePdfPresenter;
import common.Logger2;
import common.ManageBookingActivity;
import common.PaidSeatsAction;
import common.PdfDownloadHelper;
import common.PermissionHelper;
import common.RetrieveFoodMenuUseCase;
import common.Scheduler;
import common.SeatMapUtil;
import common.SelectFlightPresenter;
import common.TridionManager;
import common.WebViewIntentFactory;

public class SelectFlightFragment extends BaseDialogFragment implements SelectFlightPresenter.View, IcePdfPresenter.IceDownloadListener, DiningMenuDownloader.DiningMenuListener, PdfDownloadHelper.PdfDownloadListener, PermissionHelper.PermissionCallback {
    @Inject
    public TridionTripsUtils tridionTripsUtils;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;
    @Inject
    public TridionManager tridionManager;

    @Inject
    public MyTripsRepository myTripsRepository;

    @Inject
    public ConnectivityUtil connectivityUtil;

    @Inject
    public PaidSeatsAction paidSeatsAction;

    @Inject
    public RetrieveFoodMenuUseCase retrieveFoodMenuUseCase;

    @Inject
    public AppConfig2 config;

    /**
     * Set in onViewCreated rather than injected, so every callback that reaches it assumes the
     * view has already been created.
     */
    public SelectFlightPresenter presenter;
    private SelectFlightView selectFlightView;
    /**
     * Replaced on each requestFoodMenu call and started only when permission request code 100 is
     * granted.
     */
    private DiningMenuDownloader diningMenuDownloader;
    /**
     * Replaced on each requestPassengerPdf call and started on permission request code 101. Its
     * disposable is released in onDestroyView.
     */
    private IcePdfPresenter passengerPdfDownloader;
    /**
     * Created once in onCreate and shared by both PDF download paths.
     */
    private PdfDownloadHelper pdfDownloader;
    private PermissionHelper permissionHelper;
    /**
     * Looked up in onViewCreated, and the layout must contain it or setup fails at once.
     */
    private View progressBar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_flight_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress);
        // Throwing here means a layout without the progress view fails at setup, not later at the
        // first showProgress call.
        if (progressBar == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }

        selectFlightView = view.findViewById(R.id.rootView);
        // The fragment acts as the presenter's View, and getArguments() is handed over unchanged
        // for the presenter to read. selectFlightView is looked up first because the presenter
        // receives it here.
        presenter = new SelectFlightPresenter(tridionTripsUtils, tridionManager, selectFlightView, getArguments(), this, config, paidSeatsAction, myTripsRepository, ioScheduler, mainThreadScheduler);
        // Bound to this fragment, which implements the PermissionCallback methods further down.
        permissionHelper = new PermissionHelper(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases work tied to the view. The downloader checks below are needed because those
        // objects exist only after a download request.
        presenter.disposables.clear();
        if (diningMenuDownloader != null) {
            diningMenuDownloader.subscription.clear();
        }
        // Both the downloader and its disposable are checked, since either may be unset here.
        if (passengerPdfDownloader != null) {
            if (passengerPdfDownloader.disposable != null) {
                passengerPdfDownloader.disposable.dispose();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // After the base setup, the fields are injected from the host's component. The cast
        // requires the host activity to be a BaseActivity.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);

        // tridionManager and connectivityUtil must already be injected here. The null check keeps
        // an existing helper if onCreate runs again on this instance.
        if (pdfDownloader == null) {
            pdfDownloader = new PdfDownloadHelper(getContext(), this, tridionManager, connectivityUtil);
        }
    }

    /**
     * Snackbars anchor to the layout's root view, which is null before onViewCreated.
     */
    @Override
    public final View getSnackBarAnchorView() {
        return selectFlightView;

    }

    @Override
    public final void onNetworkOnline() {
        // Empty implementation
    }

    @Override
    public final void onNetworkOffline() {
        // Empty implementation
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Pressing back in this dialog finishes the whole host activity instead of only dismissing
        // the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public final void onBackPressed() {
                SelectFlightFragment.this.getActivity().finish();
            }
        };
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    @Override
    public final void showProgress(final boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

    /**
     * Seat map and food menu loading share one presenter flag, so hiding either one clears it even
     * while the other is still loading.
     */
    @Override
    public final void showSeatMapLoading() {
        presenter.setLoading(true);
    }

    @Override
    public final void hideSeatMapLoading() {
        presenter.setLoading(false);
    }

    @Override
    public final void showFoodMenuLoading() {
        presenter.setLoading(true);
    }

    @Override
    public final void hideFoodMenuLoading() {
        presenter.setLoading(false);
    }

    @Override
    public final void downloadDiningMenuPdf(final String title, final String fileName) {
        // Cancels any running download first, so only the latest request goes ahead.
        pdfDownloader.cancel();
        pdfDownloader.download(title, fileName, tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.dining_menu_downloading_pdf"));
    }

    @Override
    public final void showNoDiningMenuFound() {
        presenter.view = null;
        AlertDialogHelper dialogHelper = new AlertDialogHelper(getContext());
        String title = tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.alert");
        String message = tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.no_dining_found");
        String positiveButtonTitle = tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.dismiss");
        // No dialog appears if the message text is missing, while a null title or button text is
        // still passed through.
        if (message != null) {
            dialogHelper.show(title, message, "", positiveButtonTitle, null, null, 0);
        }
    }

    @Override
    public final void requestFoodMenu(final FlightDetail flightDetail) {
        // Clears the previous downloader's subscription so an earlier menu request stops before
        // its downloader is replaced.
        if (diningMenuDownloader != null) {
            diningMenuDownloader.subscription.clear();
        }
        diningMenuDownloader = new DiningMenuDownloader(flightDetail, this, connectivityUtil, retrieveFoodMenuUseCase, ioScheduler, mainThreadScheduler);
        // Only builds the downloader here. It starts in onPermissionGranted once request code 100
        // comes back granted.
        permissionHelper.request(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 100);
    }

    @Override
    public final void requestPassengerPdf(final FlightDetail flightDetail, final String title, final Passenger[] passengers) {
        passengerPdfDownloader = new IcePdfPresenter(connectivityUtil, this, title, passengers, flightDetail, myTripsRepository, mainThreadScheduler, ioScheduler);
        // Started later by onPermissionGranted under request code 101.
        permissionHelper.request(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 101);
    }

    @Override
    public final void openSeatMap(final String bookingReference, final String lastName, final FlightDetail flightDetail, final Passenger[] passengers, final boolean isPaidSeatEligible) {
        // The intent comes from SeatMapUtil. When that screen returns, onActivityResult matches
        // the request code below and reloads the seat map.
        Intent intent = SeatMapUtil.createIntent(getContext(), bookingReference, lastName, flightDetail, passengers, isPaidSeatEligible);
        // request code for the seat selection screen
        startActivityForResult(intent, 4097);
    }

    @Override
    public final void openFlightDetails(final FlightDetail flightDetail, final String travelClass) {
        final Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
        // arrivalDestination goes under the destination key and deptDestination under the origin
        // key.
        intent.putExtra("extra_destination_code", flightDetail.arrivalDestination);
        intent.putExtra("extra_origin_code", flightDetail.deptDestination);
        intent.putExtra("extra_flight_number", flightDetail.flightNo);
        intent.putExtra("extra_travel_date", flightDetail.tripStartDate);
        intent.putExtra("extra_travel_class", travelClass);
        // CLEAR_TOP brings an existing FlightDetailsActivity forward and closes the activities
        // above it, so no duplicate is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void openWebView(String url, String value, HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams, FlightDetail flightDetail, Passenger passenger) {
        // Empty names are sent when there is no passenger. flightDetail must not be null, because
        // its date and flight number are read below.
        String firstName = "";
        String passengerlastName = "";
        if (passenger != null) {
            firstName = passenger.firstName;
            passengerlastName = passenger.lastname;
        }
        Intent intent = WebViewIntentFactory.create(getActivity(), url, value,webViewParams, flightDetail.tripStartDate, flightDetail.flightNo, firstName, passengerlastName);
        // request code for the web view screen
        startActivityForResult(intent, 1911);
        ActivityTransitions.transition(getActivity(), R.anim.new_slide_in_up, 0);
    }

    @Override
    public final void openFlightStatus(String flightNo, String travelDate) {
        presenter.setLoading(false);
        presenter.view = null;
        Intent intent = new Intent(getActivity(), FlightInfoActivity.class);

        intent.putExtra("extra_flight_number", flightNo);
        intent.putExtra("extra_dep_date", travelDate);

        startActivity(intent);
    }

    @Override
    public final void downloadIcePdf(final String flightNumber, final String departureDate) {
        // Uses the same helper as downloadDiningMenuPdf, so this also cancels a dining menu
        // download still in progress, and the reverse holds too.
        pdfDownloader.cancel();
        pdfDownloader.download(flightNumber, departureDate, tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_downloading_pdf"));
    }

    @Override
    public final void showIceNotAvailable() {
        presenter.view = null;
        AlertDialogHelper dialogHelper = new AlertDialogHelper(getContext());
        String title = tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_title");
        String message = tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_message");
        String positiveButtonTitle = tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_dismiss");
        // Same rule as the dining alert: nothing is shown when the message text is missing.
        if (message != null) {
            dialogHelper.show(title, message, "", positiveButtonTitle, null, null, 0);
        }
    }

    @Override
    public final void openManageBooking(final RetrievePnrResponse retrievePnrResponse) {
        final Intent intent = new Intent(getActivity(), ManageBookingActivity.class);
        // Both values are read through a chain of getters, so the response must carry a domain
        // object with trip details.
        intent.putExtra("BOOKING_REF", retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPnr());
        intent.putExtra("SURNAME", retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getLastName());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The seat map reloads whenever the seat screen returns, whatever the result. Only result
        // code 9982 also passes that code up to the host's caller and closes this screen.
        if (requestCode == 4097) {
            presenter.reloadSeatMap();
            Logger2.log("request code seat map");
            if (resultCode == 9982) {
                Logger2.log("result success");
                getActivity().setResult(resultCode);
                getActivity().finish();
                ActivityTransitions.transition(getActivity(), R.anim.in_from_bottom, 0);
            }
        } else if (requestCode == 1911 && resultCode == Activity.RESULT_OK) {
            final Intent intent = new Intent();
            intent.putExtra("PAID_SEAT_INTERMEDIATE_SCREEN", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            ActivityTransitions.transition(getActivity(), R.anim.in_from_bottom, 0);
        }
    }

    @Override
    public final void onDialogDismissed() {
        presenter.view = null;
        // After clearing the presenter's view link, the base class shows its offline snackbar.
        super.showOfflineSnackBar();
    }

    @Override
    public final void onSeatMapPrompt() {
        // Sets presenter progress straight to 100 with no intermediate steps.
        presenter.setProgress(100);
    }

    @Override
    public final void onProgressChanged(final int progress) {
        presenter.setProgress(progress);
    }

    @Override
    public final void onPendingCleared() {
        presenter.view = null;
    }

    @Override
    public final void onPermissionGranted(final int requestCode) {
        // Codes match requestFoodMenu (100) and requestPassengerPdf (101), and any other code is
        // ignored. The matching downloader field is assigned just before its request, so it is set
        // here.
        if (requestCode == 100) {
            diningMenuDownloader.start();
        } else if (requestCode == 101) {
            passengerPdfDownloader.start();
        }
    }

    @Override
    public final void onSelectionCleared() {
        presenter.view = null;
    }

    @Override
    public final void showPermissionRationale() {
        presenter.view = null;
        permissionHelper.showRationale(getContext(), tridionManager);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and permission names to the helper, with this fragment as the
        // callback target. grantResults is not passed on.
        permissionHelper.handleResult(requestCode, getContext(), permissions, this);
    }
}
