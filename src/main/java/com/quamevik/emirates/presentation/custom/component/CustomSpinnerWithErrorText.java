/*
 * Spinner with an error line whose entries are shown through a CustomSpinnerAdapter over
 * mStrsList, while mItems keeps the matching Item objects in the same order so that a spinner
 * position maps straight to an Item. Each setAdapter overload rebuilds both lists together and
 * then notifies the adapter.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomSpinnerWithErrorText extends SpinnerWithErrorText
{
	ArrayList<String> mStrsList;

	CustomSpinnerAdapter mAdapter;
	List<Item> mItems;

	public CustomSpinnerWithErrorText(Context context)
	{
		super(context);
		// mStrsList has to exist before init hands it to the adapter.
		mStrsList = new ArrayList<String>();

		init();
	}

	public CustomSpinnerWithErrorText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mStrsList = new ArrayList<String>();

		init();
	}

	public CustomSpinnerWithErrorText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		mStrsList = new ArrayList<String>();

		init();
	}

	void init()
	{
		mAdapter = new CustomSpinnerAdapter(getContext(), true, mStrsList);
		mSpinner.setAdapter(mAdapter);
	}

	public void setSelectById(String id)
	{
		if (mItems != null)
		{
			for (int i = 0; i < mItems.size(); i++)
			{
				// There is no break, so with duplicate ids the last match is selected; no match
				// leaves the selection as it was.
				if (mItems.get(i).id.equals(id))
				{
					mSpinner.setSelection(i);
				}
			}
		}
	}

	public void setHintText(String text)
	{
		mAdapter.setHintText(text);
	}

	public void setAdapter(String[] items)
	{
		if (items != null)
		{
			mItems = new ArrayList<Item>();

			for (String element : items)
			{
				Item item = new Item();
				item.content = element;
				item.id = element;
				mItems.add(item);
			}
			

			// Refills the list instance given to the adapter in init instead of replacing it; each
			// string serves as both id and content.
			mStrsList.clear();
			mStrsList.addAll(Arrays.asList(items));

			mAdapter.notifyDataSetChanged();
		}

	}

	public void setAdapter(List<Item> items)
	{
		// Unlike the array overload, null is not checked here, and the list is kept as given
		// rather than copied.
		mItems = items;
		mStrsList.clear();

		for (Item element : items)
		{
			mStrsList.add(element.content);
		}
		
		mAdapter.notifyDataSetChanged();
	}

	public Item getSelectedItem()
	{
		if (mItems != null)
		{
			// Relies on mItems and the spinner sharing the same positions.
			return mItems.get(mSpinner.getSelectedItemPosition());
		}

		return null;
	}

	public void setIsRequired(boolean isRequired)
	{
		mSpinner.setIsRequiredField(isRequired);
	}
}
