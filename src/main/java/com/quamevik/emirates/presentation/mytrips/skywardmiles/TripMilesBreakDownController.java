/*
 * Turns a list of per-segment miles breakdowns into display values and pushes them into a
 * TripMilesBreakDownView. All work happens once, in the constructor. It registers itself as the
 * view's listener, then sends the raw list, the promo bonus, the class bonus and the totals, in
 * that order. Bonus figures come only from the first entry, while base miles are summed over every
 * entry. The exit button is forwarded to the owning Listener.
 */
package com.quamevik.emirates.presentation.mytrips.skywardmiles;

import com.quamevik.emirates.presentation.UIUtil.TripUtils;

import java.util.List;

public class TripMilesBreakDownController implements
        TripMilesBreakDownView.Listener {

    public static final String EMPTY_STRING = "";

    public interface Listener {
        public void onActivityCloseEvent();
    }

    private final Listener mListener;

    private final TripMilesBreakDownView mView;

    private List<TripMilesBreakdownParcelable> mSkywardsDetailsList;

    /**
     * The list must be non-null, since each setter calls size() on it. An empty list leaves the
     * bonus rows unset and shows totals of 0.
     */
    public TripMilesBreakDownController(TripMilesBreakDownView mView,Listener listener, List<TripMilesBreakdownParcelable> list) {

        this.mView = mView;
        this.mSkywardsDetailsList=list;

        this.mView.setListener(this);

        mListener = listener;
        setMilesBreakDownList(mSkywardsDetailsList);
        setPromoBonusMiles(mSkywardsDetailsList);
        setClassBonusMiles(mSkywardsDetailsList);
        setTotalMilesData();
    }

    private void setMilesBreakDownList(List<TripMilesBreakdownParcelable> list) {
        mView.updateMilesBreakDownList(list);
    }

    private void setPromoBonusMiles(List<TripMilesBreakdownParcelable> list) {
        int promoBonusMiles;
        if(list.size()>0){
            promoBonusMiles=list.get(0).getSkywardPromoBonusMiles();
            // A zero or negative promo bonus leaves the promo row untouched.
            if(promoBonusMiles>0){
                mView.setSkywardPromoBonusMiles(TripUtils.convertStringToCommaSeparator(promoBonusMiles));
            }
        }
    }

    private void setClassBonusMiles(List<TripMilesBreakdownParcelable> list){
        int skywardClassBonusMiles;
        int tierClassBonusMiles;
        if(list.size()>0){
            skywardClassBonusMiles=list.get(0).getSkywardMilesClassBonus();
            tierClassBonusMiles=list.get(0).getTierMilesClassBonus();
            // If either class bonus is positive, both are sent, so one of them can appear as 0.
            // The class type also comes from the first entry.
            if(skywardClassBonusMiles>0||tierClassBonusMiles>0){
                mView.setSkywardClassBonusMiles(TripUtils.convertStringToCommaSeparator(skywardClassBonusMiles));
                mView.setTierClassBonusMiles(TripUtils.convertStringToCommaSeparator(tierClassBonusMiles),list.get(0).getClassBonusClassType());
            }
        }
    }

    private void setTotalMilesData() {
        int skywardsMiles = 0;
        int tierMiles = 0;
        int totalEmiratesSkywardsMiles;
        int totalEmiratesTierPoints;

        for (int i = 0; i < mSkywardsDetailsList.size(); i++) {
            tierMiles += mSkywardsDetailsList.get(i).getTierMiles();
            skywardsMiles += mSkywardsDetailsList.get(i).getSkywardsMiles();
        }

        totalEmiratesTierPoints=tierMiles;
        totalEmiratesSkywardsMiles=skywardsMiles;
        // Example: entries with tier 100 and 200 and miles 500 and 700, with a first entry holding
        // promo 50, miles class bonus 30 and tier class bonus 10, give tier 300+10=310 and miles
        // 1200+50+30=1280.
        if(mSkywardsDetailsList.size()>0){
            totalEmiratesTierPoints+=mSkywardsDetailsList.get(0).getTierMilesClassBonus();
            totalEmiratesSkywardsMiles+=mSkywardsDetailsList.get(0).getSkywardPromoBonusMiles()+mSkywardsDetailsList.get(0).getSkywardMilesClassBonus();
        }
        mView.setTotalMilesData(TripUtils.convertStringToCommaSeparator(totalEmiratesSkywardsMiles), TripUtils.convertStringToCommaSeparator(totalEmiratesTierPoints));
    }

    @Override
    public void onExitButtonTouched() {
        mListener.onActivityCloseEvent();
    }
}
