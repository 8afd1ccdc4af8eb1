package com.quamevik.emirates.domain.farebranding;

import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareSearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Domain object for selected flight during farebranding
 */
@SuppressWarnings("rawtypes")
public class SelectedFlightVO {

    /**
     * Replaced by a clone of the given response in buildNewObjectForRI.
     */
    public BrandedPowResDTO brandedPowResDTO;

    /** Payment type */
    public String thirdPartyPayment;

    public RetrieveDeliveryDetailsDTO retrieveDeliveryDetailsDTO;

    public boolean repriceInd;

    /** {@link BookFlightLegDTO} list */
    public List<BookFlightLegDTO> legList = new ArrayList<BookFlightLegDTO>();

    /** {@link BrandDetailsDTO} list */
    public List<BrandDetailsDTO> brandList = new ArrayList<BrandDetailsDTO>();

    /** map that holds option(fare option) selected against every leg */
    public Map<Integer, Integer> optionsMap = new HashMap<Integer, Integer>();

    /** fare engine response */
    public RetrieveFareResultsDTO fareResults;

    /** power search response */
    public GetAirPriceResultsDTO getAirPriceResultsDTO;

    /** get miles quote response */
    public GetMilesQuoteDTO getMilesQuoteDTO;

    /** Currency in which displaying the results */
    public String convertedCurrency;

    /** Converted total total fare */
    public double convertedTotalFare;

    /** basic conversion multiplier */
    public double basicCurrencyExchange;

    public String searchType;

    /** indicator if search is pure Emirates */
    public boolean isEmirates;

    public boolean isPartialEmirates;

    public boolean isBrazilOTP;

    /** fare family list */
    public List<FareSearchResponse> fareSearchResponseList = new ArrayList<FareSearchResponse>();

    /** filtered by selected fare option */
    public BrandDetailsDTO selectedBrand;

    /** IB brand List */
    public List<String> applicableBrandsList;

    /** selected flight fare family details */
    public BrandInfo brandInfo;

    /** selected IB branded flight number */
    public String flightNumber;

    /**
     * clones power search response object and resets the selected legs and brands
     * @param powResDTO
     */
    public void buildNewObjectForRI(BrandedPowResDTO powResDTO) {
        // Stores a clone, so later edits to this response do not go through the caller's
        // reference.
        brandedPowResDTO = powResDTO.cloneNew();
        // reset
        legList.clear();
        // Both lists are now empty, and optionsMap keeps its earlier entries. Callers must refill
        // the lists before addSelectedLeg, because List.set only replaces an existing slot and
        // throws IndexOutOfBoundsException on an empty list.
        brandList.clear();
    }

    /**
     * @param leg selected {@link BookFlightLegDTO} object
     */
    public void addSelectedLeg(int index, BookFlightLegDTO leg, OptionDetailsDTO optionDetails, BrandDetailsDTO selectedBrand, GetMilesQuoteDTO getMilesQuoteDTO) {
        // clones the flight leg for one option selected
        BookFlightLegDTO selectedLeg = leg.cloneNew();
        // add only the requested option
        selectedLeg.options = new OptionsDTO();
        // A one-element array, so the stored leg carries only the chosen option.
        selectedLeg.options.optionDetails = new OptionDetailsDTO[1];
        selectedLeg.options.optionDetails[0] = optionDetails;
        // stores fare option filtered leg List
        legList.set(index, selectedLeg);
        // creates map, that holds fareOption selected corresponding to it's leg
        optionsMap.put(index, optionDetails.optionId);
        // stores miles quoted response
        this.getMilesQuoteDTO = getMilesQuoteDTO;

        // With no brand, brandList and brandInfo keep their earlier values.
        if (selectedBrand != null) {
            // stores fare option filtered branded List
            brandList.set(index, selectedBrand);
            // stores selected flight brand information
            brandInfo = getBrandInfo(selectedBrand.brandCode, getMilesQuoteDTO);
        }
    }

    /**
     * @param selectedBrandCode brand code selected
     * @param quote {@link GetMilesQuoteDTO} object
     * @return {@link BrandInfo}
     */
    private BrandInfo getBrandInfo(final String selectedBrandCode, final GetMilesQuoteDTO quote) {

        // Stays null when quote is null or when no entry's fareBasisCode equals the selected brand
        // code.
        BrandInfo brandInfoVO = null;
        if (quote != null) {
            // first itinerary that has flight numbers
            Itenarary selectedItenerary = null;
            // The quote must contain at least one itinerary with flightNos. Only the first such
            // itinerary, and only its first flight, is searched.
            for (Itenarary itenerary : quote.response.flyDomainObject.milesQuoteRes.itenarary) {
                if (itenerary.flightNos != null) {
                    selectedItenerary = itenerary;
                    break;
                }
            }
            for (BrandInfo brandInfo : selectedItenerary.flightNos[0].brandInfo) {
                // extract the brand information corresponding to the selected brand by user
                if (brandInfo.fareBasisCode.equals(selectedBrandCode)) {
                    // The first match wins, so later duplicates are ignored.
                    brandInfoVO = brandInfo;
                    break;
                }
            }
        }

        return brandInfoVO;
    }

    /**
     * Adds select option details in multi city flows
     * @param index
     * @param leg
     * @param optionDetails
     */
    public void addSelectedLegMultiCity(int index, BookFlightLegDTO leg, OptionDetailsDTO optionDetails) {

        // clones the flight leg for one option selected
        BookFlightLegDTO selectedLeg = leg.cloneNew();
        // add only the requested option
        selectedLeg.options = new OptionsDTO();
        // Same as addSelectedLeg, but no brand, brand info or miles quote is stored.
        selectedLeg.options.optionDetails = new OptionDetailsDTO[1];
        selectedLeg.options.optionDetails[0] = optionDetails;
        // stores fare option filtered leg List
        legList.set(index, selectedLeg);
        // creates map, that holds fareOption selected corresponding to it's leg
        optionsMap.put(index, optionDetails.optionId);
    }

}
