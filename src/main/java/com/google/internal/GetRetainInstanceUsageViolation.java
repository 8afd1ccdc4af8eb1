/*
 * Data-binding class for one layout. The static table gives each view id an index, mapBindings
 * fills a 15-slot array from the inflated view, and the private constructor casts those slots into
 * the superclass's view fields. A long flag, guarded by this object's lock, tracks whether a
 * rebind is pending: it starts at 1, invalidateAll sets it to 1 and requests a rebind,
 * findFragmentByTag reports whether it is nonzero, and FragmentContainerView clears it to 0.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GetRetainInstanceUsageViolation extends getPreviousFragmentId {
	private final ConstraintLayout CollectionUtils;
	private long DashMediaSourceXsDateTimeParser;
	private static final ViewDataBinding.IncludedLayouts currentThreadTimeMillis = null;
	private static final SparseIntArray getPackageInfo;
	
	static {
		SparseIntArray viewIds = new SparseIntArray();
		getPackageInfo = viewIds;
		viewIds.put(R.id.progress, 1);
		getPackageInfo.put(R.id.toolbar, 2);
		getPackageInfo.put(R.id.content, 3);
		getPackageInfo.put(R.id.focusConsumer, 4);
		getPackageInfo.put(R.id.passportNumberLayout, 5);
		getPackageInfo.put(R.id.passportNumber, 6);
		getPackageInfo.put(R.id.nationalityLayout, 7);
		getPackageInfo.put(R.id.nationality, 8);
		getPackageInfo.put(R.id.passportExpiryDateLayout, 9);
		getPackageInfo.put(R.id.passportExpiryDate, 10);
		getPackageInfo.put(R.id.passport_warning_message_cardview, 11);
		getPackageInfo.put(R.id.passport_warning_message, 12);
		getPackageInfo.put(R.id.continueButtonLayout, 13);
		getPackageInfo.put(R.id.continueButton, 14);
	}

	public GetRetainInstanceUsageViolation(DataBindingComponent type, View view) {
		// The slot count of 15 is one more than the highest index, 14, so every mapped view has a
		// slot.
		this(type, view, mapBindings(type, view, 15, currentThreadTimeMillis,
			getPackageInfo));


	}
	
	private GetRetainInstanceUsageViolation(DataBindingComponent type, View view, Object[] objects) {
		// Each index comes from the static table; objects[14] is the view registered under
		// R.id.continueButton, cast to Button, and a view of a different type there throws
		// ClassCastException.
		super(type, view, (ScrollView) objects[3],
			(android.widget.Button) objects[14], (FrameLayout) objects[13],
			(EditText) objects[4], (TextInputEditText) objects[8], (TextInputLayout) objects[7],
			(EditText) objects[10],
			(TextInputLayout) objects[9], (EditText) objects[6], (TextInputLayout) objects[5],
			(TextView) objects[12], (androidx.cardview.widget.CardView) objects[11], (View) objects[1],
			(androidx.appcompat.widget.Toolbar) objects[2]);
		// The flag is first set to -1 and then to 1 under the lock, so a new binding starts with a
		// full rebind pending.
		DashMediaSourceXsDateTimeParser = -1L;
		CollectionUtils = (ConstraintLayout) objects[0];
		CollectionUtils.setTag(null);
		// Tags the root view with this binding so the binding can be found from the view.
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			DashMediaSourceXsDateTimeParser = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			DashMediaSourceXsDateTimeParser = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean findFragmentByTag()
	{
		synchronized (this)
		{
			// Any nonzero value, including the initial -1, counts as a pending rebind.
			if (DashMediaSourceXsDateTimeParser == 0L)
				return false;
			else
				return true;
		}
	}
	
	@Override
	public final void FragmentContainerView()
	{
		synchronized (this)
		{
			DashMediaSourceXsDateTimeParser = 0L;
		}
	}
	@Override
	protected final boolean onFieldChange(int i, Object obj, int j) {
		// Always returns false, so a change to an observed field never marks the binding dirty.
		return false;
	}
}
