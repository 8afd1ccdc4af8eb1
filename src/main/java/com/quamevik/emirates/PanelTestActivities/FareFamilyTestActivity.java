/*
 * Test screen that fills seven FareFamilyView cards in one layout, each set up by a FareFamilyView
 * builder with sample strings from resources. The cards cover different cases: full price, the
 * REVIEW_SELECTION state, no price, sold out, lowest price, fare brand not compatible, and a saver
 * card with bonus miles and a miles-plus-cash price. Each builder wraps a view found by id, takes
 * its setters in one chain and ends with build(). None of the builders is kept, so each card is
 * set up only once, in onCreate.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;

public class FareFamilyTestActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.testactivity_farefamilies);

		// The cast requires the view with this id to be a FareFamilyView in the layout; any other
		// view type throws ClassCastException here.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1))
				.setFairFamilyName(
						getResources().getString(
								R.string.search_result_dummy_special))
				.setEarnMiles(
						getResources()
								.getString(R.string.search_result_dummy_12k))
				.setCurrencyPriceAndSeat(
						getResources().getString(R.string.search_result_dummy_gbp),
						getResources().getString(R.string.search_result_dummy_1550),
						getResources().getString(R.string.search_result_dummy_3))
				.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
				.setCabinClass(CabinClass.ECONOMY_SPECIAL)
				.build();
		
		// Same content as the first card, with only the selected state changed to
		// REVIEW_SELECTION.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1_1))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_special))
		.setEarnMiles(
				getResources()
						.getString(R.string.search_result_dummy_12k))
		.setCurrencyPriceAndSeat(getResources().getString(R.string.search_result_dummy_gbp),
				getResources().getString(R.string.search_result_dummy_1550),
				getResources().getString(R.string.search_result_dummy_3))
		.setSelectedState(FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION)
		.setCabinClass(CabinClass.ECONOMY_SPECIAL)
		.build();
		
		// No setCurrencyPriceAndSeat call, so this card is built with name and earn miles but no
		// price or seat count.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1_3))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_special))
		.setEarnMiles(
				getResources()
						.getString(R.string.search_result_dummy_12k))
		.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
		.setCabinClass(CabinClass.ECONOMY_SPECIAL)
		.build();
		
		// Built with setSoldOut and a name only; no miles or price are set on this card.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1_4))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_special))
		.setSoldOut()
		.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
		.setCabinClass(CabinClass.ECONOMY_SPECIAL)
		.build();
		
		// Same setters as the first card, plus setLowestPrice.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1_5))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_special))
		.setEarnMiles(
				getResources()
						.getString(R.string.search_result_dummy_12k))
		.setCurrencyPriceAndSeat(getResources().getString(R.string.search_result_dummy_gbp),
				getResources().getString(R.string.search_result_dummy_1550),
				getResources().getString(R.string.search_result_dummy_3))
		.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
		.setCabinClass(CabinClass.ECONOMY_SPECIAL)
		.setLowestPrice()
		.build();
		
		// Uses the saver name with setFareBrandNotCompatible and no miles or price; here
		// setCabinClass is called before setSelectedState, the reverse of the other cards.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF1_6))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_saver))
		.setFareBrandNotCompatible()
		.setCabinClass(CabinClass.ECONOMY_SPECIAL)
		.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
		.build();
		
		// The only card with setBonusMiles and the ECONOMY_SAVER class. setMilesPriceAndSeat takes
		// four strings: a miles figure first, then the currency, amount and seat count in the same
		// order as setCurrencyPriceAndSeat.
		new FareFamilyView.FareFamilyViewBuilder((FareFamilyView)findViewById(R.id.fareFamily_FF2_1))
		.setFairFamilyName(
				getResources().getString(
						R.string.search_result_dummy_special))
		.setEarnMiles(
				getResources()
						.getString(R.string.search_result_dummy_12k))
		.setBonusMiles(getResources()
				.getString(R.string.search_result_dummy_800))
		.setMilesPriceAndSeat(getResources().getString(R.string.search_result_dummy_2200),
				getResources().getString(R.string.search_result_dummy_gbp),
				getResources().getString(R.string.search_result_dummy_550),
				getResources().getString(R.string.search_result_dummy_3))
		.setCabinClass(CabinClass.ECONOMY_SAVER)
		.setSelectedState(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT)
		.build();
						
	}

}
