/*
 * Android fragment that shows a trip's boarding passes in a horizontally swiped pager and acts as
 * the view side of a presenter contract. onCreate injects its dependencies and then reads the PNR,
 * last name, e-ticket number, access mode and cache flag from its arguments. onViewCreated binds
 * the views and hands those values to the presenter, which then drives the screen through the View
 * methods below. Page order and page numbering are mirrored for right-to-left locales, in
 * setPasses and in the page listener. Sharing pushes a separate SMS or email fragment through the
 * host activity, which onAttach requires to be a FragmentNavigatorActivity.
 */
package com.dalrobex.mytrips.boardingpass.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalrobex.common.FloatingActionButton;
import com.dalrobex.common.FloatingActionMenu;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;
import com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment;
import com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms.OlciShareBPSMSFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import o.AirlineCodes;
import o.AppComponent;
import o.BaseFragment;
import o.BitmapRounder;
import o.BoardingPass;
import o.BoardingPassContract;
import o.BoardingPassResult;
import o.CloseClickListener;
import o.ColorProvider;
import o.ColorResolver2;
import o.ComponentHolder;
import o.DialogBuilder;
import o.DialogMaker;
import o.FragmentNavigatorActivity;
import o.LocaleUtils;
import o.MenuButtonClickListener;
import o.NewBoardingPassAdapter;
import o.ShareEmailClickListener;
import o.ShareSmsClickListener;
import o.TextFormatter;
import o.Tridion;
import o.ToolbarHost;
import o.TypefaceHelper;
import o.ViewUtils;

public class NewBoardingPassPagerFragment extends BaseFragment implements BoardingPassContract.View {

    public String pnr;
    public String pnrLastName;
    public String eTicketNumber;
    /**
     * 0 makes onViewCreated set up the fragment's own toolbar; any other value skips that setup,
     * so toolbarTitle and toolbarSubtitle stay unassigned.
     */
    int accessFrom;
    /**
     * Passed unchanged to the presenter's initialize call.
     */
    boolean clearCache;

    private FragmentNavigatorActivity navigator;
    /*
     *  - UI Components :
     */
    private View progressBar;
    ViewPager pager;
    /*
     *  - toolbar UI components :
     */
    private TextView toolbarTitle;
    /**
     * Only assigned when accessFrom is 0; showPageInfo writes to it when the host activity is not
     * a ToolbarHost.
     */
    private TextView toolbarSubtitle;
    /**
     * Share menu whose share buttons are removed and rebuilt on each showShareOptions call.
     */
    public FloatingActionMenu fabMenu;

    //Dagger Values:
    @Inject public NewBoardingPassAdapter adapter;
    /**
     * Injected in onCreate, started in onViewCreated and told to clean up in onDestroyView.
     */
    @Inject public BoardingPassContract.Presenter presenter;
    @Inject public ColorProvider colorProvider;
    @Inject public DialogMaker dialogMaker;
    @Inject public Tridion tridion;

    /**
     * Stores all five values under fixed keys that onCreate reads back. A fragment created any
     * other way has null arguments, and onCreate throws.
     */
    public static Fragment newInstance(final String pnr,
                                       final String pnrLastName,
                                       final String ticketNumber,
                                       final int accessFrom,
                                       final boolean clearCache) {
        Fragment fragment = new NewBoardingPassPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PNR", pnr);
        bundle.putString("PNR_LAST_NAME", pnrLastName);
        bundle.putString("ETICKET_NUMBER", ticketNumber);
        bundle.putInt("ACCESS_FROM", accessFrom);
        bundle.putBoolean("CLEAR_CACHE", clearCache);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any @Inject field is used, and it needs the app component to
        // have been set in ComponentHolder; otherwise the fragment fails at once.
        final AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // The subcomponent built from NewBoardingPassModule(this) fills the five @Inject fields,
        // so the injected presenter already holds this fragment as its view.
        appComponent.plus(new NewBoardingPassModule(this), new ActivityContextModule(this.getActivity())).inject(this);
        final Bundle args = getArguments();
        if(args == null) {
            throw new NullPointerException("Arguments are null. Did you instantiate this fragment via newInstance?");
        }
        this.pnr = args.getString("PNR");
        this.pnrLastName = args.getString("PNR_LAST_NAME");
        this.eTicketNumber = args.getString("ETICKET_NUMBER");
        // Bundle.getInt and getBoolean return 0 and false for absent keys, so missing values
        // select the own-toolbar mode and no cache clearing.
        this.accessFrom = args.getInt("ACCESS_FROM");
        this.clearCache = args.getBoolean("CLEAR_CACHE");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Required because shareBySms and shareByEmail push their fragments through this
        // navigator.
        if (context instanceof FragmentNavigatorActivity) {
            this.navigator = (FragmentNavigatorActivity) context;
        } else {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement FragmentNavigatorActivity");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_boarding_pass, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View css = view.findViewById(R.id.boardingPass_layout);
        final View actionbarBottomSep = view.findViewById(R.id.actionbar_acceptclose_bottomseparator);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.pager = (ViewPager) view.findViewById(R.id.boarding_pass_main_pager);
        // The adapter is attached here, before the presenter is initialized at the end of this
        // method, so passes delivered by setPasses have a pager to fill.
        this.pager.setAdapter(this.adapter);
        // Turning clipping off and adding equal start and end padding lets the neighbouring passes
        // show at both edges of the current page.
        this.pager.setClipToPadding(false);
        this.pager.setPaddingRelative(this.getResources().getDimensionPixelSize(R.dimen.fragment_new_boardingpass_pager_margin_left),
                0, this.getResources().getDimensionPixelSize(R.dimen.fragment_new_boardingpass_pager_margin_left), 0);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The page number shown is 1-based and counts from the other end in RTL. With a
                // page count of 3, position 0 shows page 3 in RTL and page 1 in LTR.
                final int pageCount = NewBoardingPassPagerFragment.this.pager.getAdapter().getCount();
                final int pageNumber;
                if (LocaleUtils.isRtl()) {
                    pageNumber = pageCount - position;
                } else {
                    pageNumber = position + 1;
                }
                NewBoardingPassPagerFragment.this.showPageInfo(pageNumber, pageCount);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        this.fabMenu =(FloatingActionMenu) view.findViewById(R.id.boardingpass_fab_menu);
        this.fabMenu.setMenuInitialIcon(ColorResolver2.resolveDrawable(getActivity(),
                R.drawable.icn_share));
        this.fabMenu.setIconAnimationOpenInterpolator(null);
        this.fabMenu.setIconAnimationCloseInterpolator(null);
        // In mode 0 the fragment shows and styles its own toolbar: a close icon, a title, a
        // subtitle view, a background colour and a separator.
        if(this.accessFrom == 0) {
            final Toolbar toolbar = (Toolbar) view.findViewById(R.id.boardingpass_toolbar);
            toolbar.setContentDescription(this.tridion.getText("olciRewrite.checkin_complete_mobile_boarding_pass"));
            this.toolbarTitle = (TextView) view.findViewById(R.id.olci_redesign_custom_toolbar_title);
            final String title = this.tridion.getText("olciRewrite.checkin_complete_mobile_boarding_pass");
            // The title is set with a span covering its whole length, from 0 to title.length().
            this.toolbarTitle.setText(new SpannableString(TypefaceHelper.createUnderlinedLinkSpan(this.getContext(),
                    title, "EMIRATES_MEDIUM_FONT", 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)));
            this.toolbarTitle.setTextColor(Color.BLACK);
            toolbar.setNavigationIcon(BitmapRounder.getDrawable(this.getContext(), R.drawable.icn_close_actionbar));
            toolbar.setNavigationContentDescription(R.string.dk_back);
            toolbar.setNavigationOnClickListener(new CloseClickListener(NewBoardingPassPagerFragment.this));
            toolbar.setVisibility(View.VISIBLE);
            this.toolbarTitle.setVisibility(View.VISIBLE);
            this.toolbarSubtitle = (TextView) view.findViewById(R.id.olci_redesign_custom_toolbar_subtitle);
            // Change background:
            css.setBackgroundColor(ColorResolver2.resolveColor(this.getContext(),
                    R.color.dk_w1));
            actionbarBottomSep.setVisibility(View.VISIBLE);
        }
        // Called last, once progressBar, pager and fabMenu are bound, since the View callbacks the
        // presenter triggers use them.
        this.presenter.initialize(this.pnr, this.pnrLastName, this.eTicketNumber, this.clearCache);
    }

    /**
     * Builds one menu entry with the given label, icon, view id and content description, coloured
     * from the injected provider for its normal, pressed and ripple states.
     */
    private FloatingActionButton createShareButton(final String text, final int iconId, final int buttonId, final String contentDesc) {
        FloatingActionButton button = new FloatingActionButton(this.getActivity());
        button.setButtonSize(1);
        button.setLabelText(text);
        button.setImageResource(iconId);
        button.setId(buttonId);
        button.setContentDescription(contentDesc);
        final ColorProvider colorProvider = this.colorProvider;
        button.setColorNormal(colorProvider.getColor(R.color.dk_r3));
        button.setColorPressed(colorProvider.getColor(R.color.dk_w1_trans));
        button.setColorRipple(colorProvider.getColor(R.color.dk_w1_trans));
        return button;
    }

    @Override
    public final void setPasses(final BoardingPassResult boardingPasses) {
        final NewBoardingPassAdapter adapter = this.adapter;
        final BoardingPass[] passes;
        // In RTL layouts the passes are shown in reverse order
        if (LocaleUtils.isRtl()) {
            // Arrays.asList gives a fixed-size list backed by the array; Collections.reverse flips
            // it in place, and toArray then copies the result into a new array.
            final List<BoardingPass> list = Arrays.asList(boardingPasses.getBoardingPasses());
            Collections.reverse(list);
            passes = list.toArray(new BoardingPass[0]);
        } else {
            passes = boardingPasses.getBoardingPasses();
        }
        adapter.passes = passes;
        adapter.notifyDataSetChanged();
        // After the reversal the first pass sits at the last index, so with 3 passes the pager
        // moves to index 2. A single pass needs no move.
        if(LocaleUtils.isRtl() && boardingPasses.getBoardingPasses() != null && boardingPasses.getBoardingPasses().length > 1) {
            this.pager.setCurrentItem(boardingPasses.getBoardingPasses().length - 1);
        }
        // Always reports page 1, because the pager now shows the first pass: index 0 in LTR, or
        // the last index in RTL, where the page listener computes count minus position, so 3 - 2 =
        // 1.
        this.showPageInfo(1, boardingPasses.getBoardingPasses().length);
    }

    @Override
    public final void showError() {
        // Title, message and button text are all looked up by key.
        final DialogBuilder.Builder builder = this.dialogMaker.newBuilder();
        builder.setTitle(this.tridion.getText("error.page.title"));
        builder.setMessage(this.tridion.getText("error.page.details"));
        builder.setPositiveButton(this.tridion.getText("Ok_Button"));
        final Dialog alertDialog = builder.build();
        final Window dialogWindow = alertDialog.getWindow();
        // Taking the layout direction from the locale makes the dialog mirror in RTL locales; the
        // window exists only after build().
        dialogWindow.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        alertDialog.show();
    }

    @Override
    public final void setProgressVisible(final boolean visible) {
        // GONE also removes the bar from layout, not just from view.
        this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showShareOptions(final String emailShare, final String smsShare) {

        // Opens the menu first, then strips every share button added earlier, so repeated calls do
        // not stack duplicates. The menu and cancel buttons are kept.
        fabMenu.setOpen(true);
        //Collect all buttons except the menu and cancel buttons and remove them from the menu
        List<FloatingActionButton> buttonsList = new ArrayList<>();
        for (int i = 0; i < fabMenu.getChildCount(); i++) {
            View v = fabMenu.getChildAt(i);
            if (v == fabMenu.menuButton || v == fabMenu.cancelButton) {
                continue;
            } else if (v instanceof FloatingActionButton) {
                buttonsList.add((FloatingActionButton)v);
            }
        }

        // Removal runs after the scan, because removing children while indexing them would shift
        // the indices. Each button's label view is removed too, and buttonCount is lowered to
        // match.
        for (final FloatingActionButton fab : buttonsList) {

            fabMenu.removeView(fab.getLabelView());
            fabMenu.removeView(fab);
            fabMenu.buttonCount--;
        }
        fabMenu.setOnMenuButtonClickListener(new MenuButtonClickListener(NewBoardingPassPagerFragment.this));
        final FloatingActionButton emailButton = createShareButton(emailShare, R.drawable.icn_share_email, R.id.share_email_flbtn, "olciRewrite.boardingpass.share_via_email");
        ViewUtils.setOnClickListener(emailButton, new ShareEmailClickListener(NewBoardingPassPagerFragment.this));
        // Inserted at child index buttonCount-2. If buttonCount were 2, email goes to index 0, the
        // count becomes 3, and the SMS button below goes to index 1, right after it. The count is
        // bumped and the button registered so the count and the views stay in step.
        fabMenu.addView(emailButton, fabMenu.buttonCount-2);
        fabMenu.buttonCount++;
        fabMenu.registerButton(emailButton);

        final FloatingActionButton smsButton = createShareButton(smsShare, R.drawable.icn_share_sms, R.id.share_sms_flbtn, "olciRewrite.boardingpass.share_via_sms");
        ViewUtils.setOnClickListener(smsButton, new ShareSmsClickListener(NewBoardingPassPagerFragment.this));
        fabMenu.addView(smsButton, fabMenu.buttonCount-2);
        fabMenu.buttonCount++;
        fabMenu.registerButton(smsButton);

        this.fabMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideShareOptions() {
        // fabMenu is null until onViewCreated assigns it, so this guard lets the presenter call
        // this earlier without failing.
        if (fabMenu != null) {
            this.fabMenu.setVisibility(View.GONE);
        }
    }

    /**
     * With more than one pass, fills the current and total page into a text template found by key
     * and spans the whole message. The result goes to the host's subtitle if the activity is a
     * ToolbarHost, and otherwise to the fragment's own subtitle view. With one or zero passes,
     * only a ToolbarHost's subtitle is hidden; the fragment's own view is left unchanged.
     */
    public final void showPageInfo(final int currentPage, final int totalPages) {
        if(totalPages > 1) {
            final String message = TextFormatter.format(this.tridion.getText("olciRewrite.common.visa_require_sub_title"), String.valueOf(currentPage), String.valueOf(totalPages));
            final SpannableString formattedMessage = new SpannableString(TypefaceHelper.createUnderlinedLinkSpan(this.getContext(),
                    message, "EMIRATES_MEDIUM_FONT", 0, message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE));
            if (this.getActivity() instanceof ToolbarHost) {
                ((ToolbarHost) this.getActivity()).setToolbarSubtitle(formattedMessage);
            } else {
                this.toolbarSubtitle.setText(formattedMessage);
                this.toolbarSubtitle.setVisibility(View.VISIBLE);
            }
        }else {
            if (this.getActivity() instanceof ToolbarHost) {
                ((ToolbarHost) this.getActivity()).hideToolbarSubtitle();
            }
        }
    }

    /**
     * Returns the raw pager index, not the 1-based number shown. In RTL, index 0 holds the last
     * pass because of the reversal in setPasses.
     */
    @Override
    public final int getCurrentPage() {
        return this.pager.getCurrentItem();
    }

    /**
     * With null params, this only closes the menu. Otherwise it tags the params with a boarding
     * pass type code and pushes the SMS fragment vertically through the navigator, and the menu
     * closes either way.
     */
    @Override
    public final void shareBySms(final ShareBoardingPassParams params) {
        if(params != null) {
            params.setBoardingPassType("MBPS");
            OlciShareBPSMSFragment olciShareBPSMSFragment = OlciShareBPSMSFragment.newInstance(params);
            this.navigator.addOrReplaceFragment(olciShareBPSMSFragment, AirlineCodes.Direction.VERTICAL, true, false);
        }
        this.fabMenu.setOpen(false);
    }

    @Override
    public final void shareByEmail(final ShareBoardingPassParams params) {
        // Same flow as shareBySms, but with the email type code and the email fragment.
        if(params != null) {
            params.setBoardingPassType("MBPE");
            OlciShareBPEmailFragment olciShareBPEmailFragment = OlciShareBPEmailFragment.newInstance(params, false);
            this.navigator.addOrReplaceFragment(olciShareBPEmailFragment, AirlineCodes.Direction.VERTICAL, true, false);
        }
        this.fabMenu.setOpen(false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is told to clean up before super.onDestroyView() runs.
        this.presenter.onDestroy();
        super.onDestroyView();
    }
}
