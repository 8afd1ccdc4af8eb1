/*
 * Shows a label on the left, a chosen value on the right and an error line, and acts as a
 * dropdown: once setAdapter supplies an ItemListArrayAdapter, a click opens a PopupWindow holding
 * a ListView of its items; otherwise the click goes to the listener given to
 * setOnCustomClickListener. Choosing a row, or calling setSelectById, goes through setValue.
 * setValue writes the item's content to the right text (or to the left text in single-text mode),
 * records the selected Item and clears the required marker and the error. It also stores the index
 * in the adapter so that its rows draw a check icon. The popup list takes its width from the last
 * onSizeChanged.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.a.a_2;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;

public class CustomSpinnerWithTextView extends RelativeLayout
{
	public final static String EMPTY_STRING = "";
	public static final String BREAKLINE = "\n";

	/** Inner Class Interfaces */

	public static class ItemListArrayAdapter extends ArrayAdapter<Item>
	{
		/**
		 * Row that getView marks with the check icon, where -1 marks none; setValue writes it.
		 */
		public int mSelectedIndx = -1;

		public ItemListArrayAdapter(Context context, int resource, int textViewResourceId)
		{
			super(context, resource, textViewResourceId);
		}

		public ItemListArrayAdapter(Context context, int textViewResourceId, Item[] objects)
		{
			super(context, textViewResourceId, objects);
		}

		public ItemListArrayAdapter(Context context, int textViewResourceId)
		{
			super(context, textViewResourceId);
		}

		/**
		 * Each string becomes both id and content, so setSelectById matches on the displayed text.
		 */
		public static ItemListArrayAdapter getInstance(Context context, String[] content)
		{
			Item[] items = new Item[content.length];
			for (int i = 0; i < content.length; i++)
			{
				items[i] = new Item();
				items[i].id = items[i].content = content[i];
			}
			return new ItemListArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items);
		}

		/**
		 * Builds a new TextView on every call, using neither convertView nor the layout passed to
		 * the constructor, and tags it with its position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			String str = getItem(position).content;
			TextView tv = new TextView(getContext());

			tv.setText(str);
			tv.setTag(position);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.text_size_normal_light));
			final int leftPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.et_spinner_style_left_padding);
			tv.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
			tv.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));

			// Only the stored selected row gets the right-hand check icon, and every other row
			// clears any drawable.
			if (mSelectedIndx == position)
			{
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_agree_actionbar, 0);
			}
			else
			{
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			return tv;
		}
	}

	/** Local Variables */
	final int SHADOW_PADDING = 8;
	private Context mContext;
	private TextView mLeftText;
	private TextView mRightText;
	private TextView mErrorTextView;
	LinearLayout mDropdownLayout;
	PopupWindow mPopupWindow;

	/**
	 * Set by setValue and setSelectedItem; stays null until one of them runs.
	 */
	protected Item mSelectedItem = null;

	ListView mPopupContentList;
	ItemListArrayAdapter mPopupContent;
	/**
	 * True once setAdapter has run; decides whether a click opens the popup or goes to
	 * mOnClickListener.
	 */
	boolean mHasContentList = false;
	// Attributes
	private String mExtraText;
	private String mText;
	private String mLabelText;
	private Boolean mIsRequired;
	/**
	 * Width from the last onSizeChanged, 0 before the first layout, used as the popup list's
	 * width.
	 */
	private int mViewWidth;
	ImageView mLeftDrawable = null;
	private boolean mIsSelected;

	OnItemClickedListener mOnItemClickListener;

	/** Listener Interfaces */

	public interface OnItemClickedListener
	{
		public void onItemClickedListener(AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * Skips init, so the child views stay null and no click listener is installed.
	 */
	public CustomSpinnerWithTextView(Context context)
	{
		super(context);
	}

	public CustomSpinnerWithTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public CustomSpinnerWithTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/** Inflates the layout and applies the XML attributes. */
	private void init(Context context, AttributeSet attrs)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.custom_spinner, this, true);
		mContext = context;
		mLeftDrawable = (ImageView) v.findViewById(R.id.spinner_left_image);
		mLeftText = (TextView) v.findViewById(R.id.spinner_textView_left);
		mRightText = (TextView) v.findViewById(R.id.spinner_textView_right);
		mErrorTextView = (TextView) v.findViewById(R.id.spinner_textView_error);

		// Load attributes
		final TypedArray taSpinnerType = context.obtainStyledAttributes(attrs, a_2.b_2.CustomSpinnerWithTextView, 0, 0);
		// Attribute indexes are 2 for the label, 5 for the right text color, 3 for the left text
		// color, 6 for the text size and 0 for the required flag.
		mLabelText = taSpinnerType.getString(2);

		final int rColor = taSpinnerType.getColor(5, getResources().getColor(R.color.emirates_red_color));
		mRightText.setTextColor(rColor);

		final int lColor = taSpinnerType.getColor(3, getResources().getColor(R.color.hint_text_color));
		mLeftText.setTextColor(lColor);

		final String textSize = taSpinnerType.getString(6);
		if (textSize != null)
		{
			try
			{
				// Takes the part before "sp", so "14sp" gives 14.0, applied to all three texts;
				// without "sp", indexOf returns -1 and substring throws, and the catch leaves the
				// layout's sizes in place.
				final float size = Float.parseFloat(textSize.substring(0, textSize.indexOf("sp")));
				mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
				mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
				mErrorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
			}
			catch (Exception e)
			{
				getClass().getName();
			}

		}

		final boolean isRequired = taSpinnerType.getBoolean(0, false);
		setIsRequired(isRequired);
		// mText is still null here, so the right text starts empty.
		mRightText.setText(mText);
		mLeftText.setText(mLabelText);
		mErrorTextView.setVisibility(View.GONE);
		setEnabled(true);
		mRightText.setSingleLine(true);
		taSpinnerType.recycle();
		// Field initializers run before the constructor body, so mOnClickLocalListener is already
		// set when init installs it.
		setOnClickListener(mOnClickLocalListener);
	}

	public boolean hasBeenSelected()
	{
		return mIsSelected;
	}

	public void setIsRequired(Boolean isRequired)
	{
		mIsRequired = isRequired;
		// Required shows an asterisk and blanks the right text, while clearing it restores mText,
		// so a value given to setText earlier reappears; a null Boolean throws
		// NullPointerException on unboxing.
		if (mIsRequired)
		{
			mLeftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_asterisk, 0);
			mRightText.setText(EMPTY_STRING);
		}
		else
		{
			mRightText.setText(mText);
			mLeftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public void setOnCustomClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener listener)
	{
		mOnClickListener = listener;
	}

	public String getText()
	{
		return mRightText.getText().toString();
	}

	public void setText(String text)
	{
		mText = text;
		// Marks the view as selected and drops the required marker, which already writes mText to
		// the right text; the last line writes it again.
		mIsSelected = true;
		setIsRequired(false);
		mRightText.setText(text);
	}

	public void setLeftText(String text)
	{
		mLeftText.setTextColor(getResources().getColor(R.color.normal_text_color));
		mLeftText.setText(text);
		// Also drops the required marker, which rewrites the right text from mText.
		setIsRequired(false);
	}

	public void setHintText(String str)
	{
		mLeftText.setTextColor(getResources().getColor(R.color.hint_text_color));
		// Unlike setLeftText, leaves the required state and the selection untouched.
		mLeftText.setText(str);
	}

	public boolean isEmpty()
	{
		// Looks only at the left text, not at the chosen value.
		return mLeftText == null || mLeftText.getText().length() == 0;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		this.mViewWidth = w;
	}

	public void setOnItemClickListener(OnItemClickedListener listener)
	{
		mOnItemClickListener = listener;
	}

	public void setSelectById(String id)
	{
		if (mPopupContent != null)
		{
			for (int i = 0; i < mPopupContent.getCount(); i++)
			{
				Item item = mPopupContent.getItem(i);
				// Each match calls setValue, so with duplicate ids the last one wins;
				// mOnItemClickListener is not called.
				if (item.id.equals(id))
				{
					setValue(i);
				}
			}
		}
	}

	/**
	 * When true, setValue shows the chosen content in the left text and leaves the right text
	 * alone.
	 */
	private boolean mIsSingleText = false;

	public void setIsSingleText(boolean isSingleText)
	{
		mIsSingleText = isSingleText;
	}

	AdapterView.OnItemClickListener itemClickedListener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			Animation anim = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
			// Brief fade on the tapped row
			anim.setDuration(10);
			view.startAnimation(anim);
			// The popup is dismissed and the state updated before mOnItemClickListener runs, so
			// the listener sees the new selection through getSelectedItem.
			mPopupWindow.dismiss();
			setValue(position);
			setIsRequired(false);
			mIsSelected = true;

			if (mOnItemClickListener != null)
			{
				mOnItemClickListener.onItemClickedListener(parent, view, position, id);
			}
		}
	};

	public Item getSelectedItem()
	{
		return mSelectedItem;
	}

	public void setSelectedItem(Item item)
	{
		// Only stores the item; the texts and the adapter's check mark stay as they were.
		mSelectedItem = item;
	}

	public void setLeftImage(int img)
	{
		// 0 hides the image, and setImageResource(0) below also clears any earlier one.
		if (img == 0)
		{
			mLeftDrawable.setVisibility(View.GONE);
		}
		else
		{
			mLeftDrawable.setVisibility(View.VISIBLE);
		}
		mLeftDrawable.setImageResource(img);
	}

	private void showListPopupWindow()
	{
		// The same ListView is added again on every show, and Android rejects adding a view that
		// still has a parent, so the container is emptied first; the list gets this view's last
		// measured width.
		mDropdownLayout.removeAllViews();
		mDropdownLayout.addView(mPopupContentList, new LinearLayout.LayoutParams(mViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
		mPopupWindow.setFocusable(true);
		mPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// Show the popup
		mPopupWindow.showAsDropDown(this, 0, 0);
	}

	public Item getItemAt(int position)
	{
		// Returns null before setAdapter; otherwise the position must be within the adapter's
		// range.
		return mPopupContent != null ? mPopupContent.getItem(position) : null;
	}

	public void showErrorText(String msg)
	{
		mErrorTextView.setText(msg);
		mErrorTextView.setVisibility(View.VISIBLE);
	}

	public void hideErrorText()
	{
		mErrorTextView.setVisibility(View.GONE);
	}

	public void setAdapter(ItemListArrayAdapter adapter)
	{
		setEnabled(true);
		mHasContentList = true;
		mPopupContent = adapter;
		// Setup the popup list
		mPopupWindow = new PopupWindow(this);
		mDropdownLayout = new LinearLayout(getContext());

		mPopupContentList = new ListView(getContext());
		mPopupContentList.setAdapter(mPopupContent);
		mPopupContentList.setOnItemClickListener(itemClickedListener);
		mPopupWindow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.dialog_full_holo_light));
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setContentView(mDropdownLayout);
	}

	/**
	 * Needs setAdapter to have run and an index within the adapter's range; it goes through
	 * setText or setLeftText, so the texts and flags change the same way as when set by hand.
	 */
	private void setValue(int mSelectedIndx)
	{
		if (mIsSingleText)
		{
			setLeftText(mPopupContent.getItem(mSelectedIndx).content);
		}
		else
		{
			setText(mPopupContent.getItem(mSelectedIndx).content);
		}
		mSelectedItem = mPopupContent.getItem(mSelectedIndx);
		mIsRequired = false;
		mIsSelected = true;
		hideErrorText();

		mPopupContent.mSelectedIndx = mSelectedIndx;
	}

	/**
	 * Used only when no adapter has been set.
	 */
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = null;

	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickLocalListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener()
	{
		@Override
		public void onViewClick(View view)
		{
			// Casts the context to Activity to hide the keyboard for the focused view, so the view
			// must live in an Activity context.
			ReviewItineraryUtils.hideSoftKeyboardInstantly(((Activity) getContext()).getCurrentFocus());

			if (mHasContentList)
			{
				showListPopupWindow();
				enableView();
			}
			else if (mOnClickListener != null)
			{
				mOnClickListener.onClick(CustomSpinnerWithTextView.this);
				enableView();
			}
		}
	};
}
