/*
 * Shows one WebView per eTicket number in a ViewPager, with a circle page indicator and a close
 * action bar, and fetches ticket pages lazily through Listener.downloadETicket. The first ticket
 * is requested in setViewListener, and each later one when its page is first selected. The owner
 * answers by calling setTicketContent or setOfflineTicketData with the same position. When a page
 * finishes without error, the view is rendered three seconds later into a JPEG file for offline
 * use. Every page's client shares the isLoaded array and the single isError flag, and
 * setViewListener must be called before the user changes page, because onPageSelected uses the
 * listener without a null check.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.CirclePageIndicator;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ETicketView {
	
	/**
	 * Compared as a prefix against the lower-cased finished URL, so both http and https pages are
	 * saved.
	 */
	private static final String ONLINE_IMAGE_URL = "http";	
	
	private ActionBarAcceptClose mActionBarAcceptClose;
	private static final String TRIDION_KEY_MYTRIPS_VIEW_LABEL = "mytrips.tripCM.viewEticket";
	
	private final ViewGroup mRootView;
	private Listener mViewListener;
	
	/**
	 * Passed to setInitialScale, which takes a percentage, so pages open at 70%.
	 */
	private static final int INITIAL_SCALE_LEVEL = 70;
	
	@Inject protected ITridionManager mTridionManager;	
	
	private ViewPager mETicketviewPager;
	private CirclePageIndicator mCirclePageIndicator;
	/**
	 * Built once in the constructor, in the same order as mETicketNoList; the pager adapter hands
	 * out these instances and never creates new ones.
	 */
	private List<WebView> mContentViews = new LinkedList<WebView>();
	private ArrayList<String> mETicketNoList;
	private String mBookingRef;
	/**
	 * Position of the most recent download request.
	 */
	private int index;
	/**
	 * One slot per ticket position, set only when that page finishes without error; a page whose
	 * slot is set triggers no further download when selected.
	 */
	private boolean[] isLoaded;
	/**
	 * Set by onReceivedError and cleared when that page finishes. While it is true, finished pages
	 * are neither marked loaded nor saved.
	 */
	private boolean isError;
	
	
	/**
	 * eTicketNoList must be non-null and must hold at least one entry, because setViewListener
	 * requests position 0.
	 */
	public ETicketView(final ViewGroup rootView, String bookingRef, ArrayList<String> eTicketNoList
			) {
		Preconditions.checkNotNull(rootView, "Root view cannot be null");
		// Injection must come before setUpButtonBehaviour, which reads mTridionManager.
		EmiratesModule.getInstance().inject(this);
		mRootView = rootView;
		this.mBookingRef = bookingRef;
		this.mETicketNoList = eTicketNoList;
		isLoaded = new boolean[eTicketNoList.size()];
		
		initWebview(eTicketNoList.size());
		
		mETicketviewPager = (ViewPager) mRootView.findViewById(R.id.eticket_pager);
		
		// destroyItem only detaches a WebView, so a page scrolled away and back keeps its loaded
		// content.
		mETicketviewPager.setAdapter(new PagerAdapter() {
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				WebView webView = (WebView) object;
				((ViewPager) container).removeView(webView);
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				WebView webView = mContentViews.get(position);
				((ViewPager) container).addView(webView, 0);
				return webView;
			}

			@Override
			public int getCount() {
				return mContentViews.size();
			}

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}
			
		});
		
		mCirclePageIndicator = (CirclePageIndicator) mRootView.findViewById(R.id.eticket_page_indicator);
		mCirclePageIndicator.setViewPager(mETicketviewPager);
		
		mCirclePageIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			
			@Override
			public void onPageSelected(final int position) {
				super.onPageSelected(position);
				// For example, swiping to page 2 while isLoaded[2] is false stores index 2 and
				// asks the listener for mETicketNoList.get(2) at position 2.
				if(!isLoaded[position])
				{
					index = position;
					mViewListener.downloadETicket(mBookingRef, mETicketNoList.get(position), position);
					
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				super.onPageScrolled(arg0, arg1, arg2);
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				super.onPageScrollStateChanged(arg0);
			}
		});
		
		// INVISIBLE, not GONE, so the indicator keeps its layout space when there is only one
		// ticket.
		if(mETicketNoList.size() ==1)
			mCirclePageIndicator.setVisibility(View.INVISIBLE);
		
		setUpButtonBehaviour();
		
	}
	
	
	/**
	 * On back key, moves the view pager to the previous eTicket page.
	 * @return  true if the pager moved back a page
	 */
	
	public boolean onBackKeyPressed()
	{
		// Returns false on the first page, so the caller can handle the back key itself.
		boolean flag = false;
		if(mETicketviewPager.getCurrentItem() >0)
		{
			mETicketviewPager.setCurrentItem(mETicketviewPager.getCurrentItem() -1);
			flag = true;
		}
		
		return  flag;
	}
	
	private void initWebview(final int totalETickets)
	{
		
		for(int i = 0; i < totalETickets; i++)
		{
			// Copied into a final local so that each WebViewClient marks and saves its own ticket
			// slot.
			final int position = i;
			final WebView eTicketWebView = new WebView(mRootView.getContext());
			eTicketWebView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
		
			eTicketWebView.getSettings().setUseWideViewPort(true);
			eTicketWebView.setInitialScale(INITIAL_SCALE_LEVEL);
			eTicketWebView.getSettings().setLoadWithOverviewMode(true);
			eTicketWebView.getSettings().setJavaScriptEnabled(false);
			eTicketWebView.getSettings().setBuiltInZoomControls(true);
			eTicketWebView.getSettings().setDisplayZoomControls(false); 
			eTicketWebView.getSettings().setSupportZoom(true);
			eTicketWebView.setWebViewClient(new WebViewClient() {
				
				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
				}
				@Override
				public void onPageFinished(final WebView view, final String url) {
					super.onPageFinished(view, url);	
					
					// isError is shared by all pages, so an error on one page also suppresses the
					// marking and saving of whichever page finishes next.
					if(!isError)
					{
						isLoaded[position] = true;
						// The Handler posts to the looper of the calling thread; the 3000 ms delay
						// comes before the snapshot.
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								saveWebPageForOfflineUsage(view, url, mETicketNoList.get(position));
								
							}
						}, 3000);
						
					}
					// Cleared after every finish, so one error affects only a single finish.
					isError = false;
					mViewListener.onPageFinished();
				} 
				
				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);
					mViewListener.onPageLoadFailed();
					isError = true;
				}
				
			});
			
			mContentViews.add(eTicketWebView);
		}
	}
	
	public Context getContext() {
		return mRootView.getContext();
	}
	
	
	/**
	 * position indexes mContentViews; a value outside 0..size-1 throws.
	 */
	public void setTicketContent(String url, int position ) {
		 mContentViews.get(position).loadUrl(url);
	}
	
	public void setOfflineTicketData(String fileUrl, int position)
	{
		fileUrl = "file:////" +fileUrl;
		
		String img = "<html><head></head><body><img src=\"" + fileUrl + "\"></body></html>";
		// Passing true also removes the cache files kept on disk.
		mContentViews.get(position).clearCache(true);
		// Wrapping the file in an img tag shows the stored JPEG as the page content.
		mContentViews.get(position).loadDataWithBaseURL("", img, "text/html", "utf-8", "");
	}

	public void setViewListener(final Listener viewListener) {
		Preconditions.checkNotNull(viewListener, "View listener cannot be null");
		mViewListener = viewListener;
		// The first ticket is requested as soon as a listener is attached.
		mViewListener.downloadETicket(mBookingRef, mETicketNoList.get(0),0);
	}
	

	private void setUpButtonBehaviour()
	{
		if(mActionBarAcceptClose == null)
			mActionBarAcceptClose = (ActionBarAcceptClose)mRootView.findViewById(R.id.e_ticket_action_header);
		
		mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_VIEW_LABEL));
		mActionBarAcceptClose.makeCloseActionbar();
		mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

			@Override
			public void onCloseButtonTouched(ActionBarAcceptClose view) {
				
				// The null check lets the close button do nothing when no listener is set yet.
				if(mViewListener != null)
					mViewListener.onOkButtonTouched();
				
			}
		
			@Override
			public void onAcceptButtonTouched(ActionBarAcceptClose view) {
			}
		});
		
		// bringToFront keeps the action bar drawn above the pager within its parent.
		mActionBarAcceptClose.bringToFront();
	}
	
	
	/**
	 * Renders the web view into a bitmap and stores it as a JPEG file for offline usage.
	 * @param view  the web view to render, its measured size gives the image size
	 * @param url  only pages whose url starts with http are saved
	 * @param ticketNo  ticket number used to look up the offline file
	 */
	
	private void saveWebPageForOfflineUsage(WebView view, String url, String ticketNo) {
		
		if(url.toLowerCase().startsWith(ONLINE_IMAGE_URL))
		{	
			// UNSPECIFIED specs let the WebView report the full size of its content, so the image
			// is not limited to the visible area.
			view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED), 
	             View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));

		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();

		// ARGB_8888 uses 4 bytes per pixel; for example, a 1080x3000 page needs about 13 MB.
		Bitmap bm = Bitmap.createBitmap(view.getMeasuredWidth(),
		            view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

		Canvas bigCanvas = new Canvas(bm);
		Paint paint = new Paint();
		int iHeight = bm.getHeight();
		bigCanvas.drawBitmap(bm, 0, iHeight, paint);
		view.draw(bigCanvas);
		OutputStream fileOutputStream =null;
		try {
			// The file location is built from the booking reference and the ticket number.
			File file  = new TripUtils().getOfflineTicketFile(getContext(), mBookingRef, ticketNo);
			fileOutputStream = new FileOutputStream(file);  
			// Quality 100 is the highest JPEG setting.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
		 } catch (Exception e) 
		 {


			 e.printStackTrace();
		 } finally
		 { 
			 // The stream is flushed and closed in finally, even if compress threw.
			 if(fileOutputStream != null)
			 {
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException e) {
					
					e.printStackTrace();
				}
				 
			 }
			 
	           // Frees the bitmap's pixel memory, so bm must not be used after this line.
	           bm.recycle();
	      }
		}
	}
	
	
	
	/**
	 * Callbacks to the owner of this view; the position passed to downloadETicket is the index
	 * that setTicketContent and setOfflineTicketData expect.
	 */
	public interface Listener{
		void onOkButtonTouched();
		
		void onPageFinished();
		
		void onPageLoadFailed();
		
		void downloadETicket(String bookingRef, String ticketNo, int position);
	}
	
}
