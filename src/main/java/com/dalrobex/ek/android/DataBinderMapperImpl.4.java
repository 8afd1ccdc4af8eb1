package com.dalrobex.ek.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.databinding.SwEditProfileFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.SwEmailStatusItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumActivityBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardItemV2BindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardProgressLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumInfoBindingImpl;
import com.dalrobex.ek.android.databinding.SwFamilyProgramItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentLoginBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentMilesTabBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsErrorBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentTierTabBindingImpl;
import com.dalrobex.ek.android.databinding.SwItemStatementSkywardsMilesBindingImpl;
import com.dalrobex.ek.android.databinding.SwItemStatementTransactionBindingImpl;
import com.dalrobex.ek.android.databinding.SwLandingPageProfileHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.SwListHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesCalculatorItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesEarnSpendItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesListAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTabTransactionsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTitleItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardHolderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMyStatementNoTransactionsBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextBenefitsListEmptyBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextTierBenefitsActivityBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextTierBenefitsDetailsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsImportantInformationItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsRichContentItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTableItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTitleBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerListFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.SwPurchasedVoucherProductItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwSkywardsLandingTabItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwSkywardsTierTabItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwStatementsFiltersHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableContentItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableRowItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableTitleItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierBenefitsContentItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierBenefitsHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentCtaButtonItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentIconTextItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentImageItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentProgressItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentTextItemBindingImpl;

/**
 * Maps generated layout ids to their data binding implementation classes under the androidx
 * DataBinderMapper contract. This method covers one contiguous block of those ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 151..200 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // The ids 151 to 200 are contiguous and follow the alphabetical order of the layout names,
        // from sw_edit_profile_fragment to sw_tier_component_text_item. Each id is tied to exactly
        // one tag string and one binding class. If the three drift apart, the mismatch shows up
        // only at runtime, as that case's exception.
        switch(internalId) {
        	// Each case has its own braces and ends in either return or throw. No id falls through
        	// into the next, even though no case uses break.
        	case  151: {
        		// The string literal is the receiver of equals, so a null tag fails the match and
        		// reaches the IllegalArgumentException below instead of raising a
        		// NullPointerException. The match is exact and case sensitive: the tag must be the
        		// "layout/" prefix, then the layout name, then the "_0" suffix.
        		if ("layout/sw_edit_profile_fragment_0".equals(tag)) {
        			// The binding is constructed only after the tag has matched, so a view
        			// carrying another layout's tag never receives a binding of the wrong type.
        			return new SwEditProfileFragmentBindingImpl(component, view);
        		}
        		// Thrown whenever the id is known but the tag differs, including when the tag is
        		// null. The message includes the received value, which prints as "null" in that
        		// case. No other layout's binding is tried as a fallback.
        		throw new IllegalArgumentException("The tag for sw_edit_profile_fragment is invalid. Received: " + tag);
        	}
        	case  152: {
        		if ("layout/sw_email_status_item_0".equals(tag)) {
        			return new SwEmailStatusItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_email_status_item is invalid. Received: " + tag);
        	}
        	case  153: {
        		if ("layout/sw_enhanced_platinum_activity_0".equals(tag)) {
        			return new SwEnhancedPlatinumActivityBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_activity is invalid. Received: " + tag);
        	}
        	case  154: {
        		// Worked example: for id 154 the expected tag is "layout/" +
        		// "sw_enhanced_platinum_card_item_v2" + "_0". The "_v2" belongs to the layout name
        		// and "_0" is the suffix every tag here shares, so a tag ending in "_v2" alone is
        		// rejected.
        		if ("layout/sw_enhanced_platinum_card_item_v2_0".equals(tag)) {
        			return new SwEnhancedPlatinumCardItemV2BindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_card_item_v2 is invalid. Received: " + tag);
        	}
        	case  155: {
        		if ("layout/sw_enhanced_platinum_card_progress_layout_0".equals(tag)) {
        			return new SwEnhancedPlatinumCardProgressLayoutBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_card_progress_layout is invalid. Received: " + tag);
        	}
        	case  156: {
        		if ("layout/sw_enhanced_platinum_details_benefit_list_item_v2_0".equals(tag)) {
        			return new SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_details_benefit_list_item_v2 is invalid. Received: " + tag);
        	}
        	case  157: {
        		if ("layout/sw_enhanced_platinum_info_0".equals(tag)) {
        			return new SwEnhancedPlatinumInfoBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_info is invalid. Received: " + tag);
        	}
        	case  158: {
        		if ("layout/sw_family_program_item_0".equals(tag)) {
        			return new SwFamilyProgramItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_family_program_item is invalid. Received: " + tag);
        	}
        	case  159: {
        		if ("layout/sw_fragment_login_0".equals(tag)) {
        			return new SwFragmentLoginBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_login is invalid. Received: " + tag);
        	}
        	case  160: {
        		if ("layout/sw_fragment_miles_tab_0".equals(tag)) {
        			return new SwFragmentMilesTabBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_miles_tab is invalid. Received: " + tag);
        	}
        	case  161: {
        		if ("layout/sw_fragment_skywards_0".equals(tag)) {
        			return new SwFragmentSkywardsBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_skywards is invalid. Received: " + tag);
        	}
        	case  162: {
        		// Tags are compared whole, so "layout/sw_fragment_skywards_0" for id 161 and this
        		// longer tag for id 162 never match each other, even though one layout name is a
        		// prefix of the other.
        		if ("layout/sw_fragment_skywards_error_0".equals(tag)) {
        			return new SwFragmentSkywardsErrorBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_skywards_error is invalid. Received: " + tag);
        	}
        	case  163: {
        		if ("layout/sw_fragment_tier_tab_0".equals(tag)) {
        			return new SwFragmentTierTabBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_tier_tab is invalid. Received: " + tag);
        	}
        	case  164: {
        		if ("layout/sw_item_statement_skywards_miles_0".equals(tag)) {
        			return new SwItemStatementSkywardsMilesBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_item_statement_skywards_miles is invalid. Received: " + tag);
        	}
        	case  165: {
        		if ("layout/sw_item_statement_transaction_0".equals(tag)) {
        			return new SwItemStatementTransactionBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_item_statement_transaction is invalid. Received: " + tag);
        	}
        	case  166: {
        		if ("layout/sw_landing_page_profile_header_0".equals(tag)) {
        			return new SwLandingPageProfileHeaderBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_landing_page_profile_header is invalid. Received: " + tag);
        	}
        	case  167: {
        		if ("layout/sw_list_header_item_0".equals(tag)) {
        			return new SwListHeaderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_list_header_item is invalid. Received: " + tag);
        	}
        	case  168: {
        		if ("layout/sw_miles_calculator_item_0".equals(tag)) {
        			return new SwMilesCalculatorItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_calculator_item is invalid. Received: " + tag);
        	}
        	case  169: {
        		if ("layout/sw_miles_earn_spend_item_0".equals(tag)) {
        			return new SwMilesEarnSpendItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_earn_spend_item is invalid. Received: " + tag);
        	}
        	case  170: {
        		if ("layout/sw_miles_list_alert_item_0".equals(tag)) {
        			return new SwMilesListAlertItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_list_alert_item is invalid. Received: " + tag);
        	}
        	case  171: {
        		if ("layout/sw_miles_tab_transactions_card_item_0".equals(tag)) {
        			return new SwMilesTabTransactionsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_tab_transactions_card_item is invalid. Received: " + tag);
        	}
        	case  172: {
        		if ("layout/sw_miles_tier_list_empty_item_0".equals(tag)) {
        			return new SwMilesTierListEmptyItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_tier_list_empty_item is invalid. Received: " + tag);
        	}
        	case  173: {
        		if ("layout/sw_miles_title_item_0".equals(tag)) {
        			return new SwMilesTitleItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_title_item is invalid. Received: " + tag);
        	}
        	case  174: {
        		if ("layout/sw_miles_transactions_card_holder_item_0".equals(tag)) {
        			return new SwMilesTransactionsCardHolderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_card_holder_item is invalid. Received: " + tag);
        	}
        	case  175: {
        		if ("layout/sw_miles_transactions_card_item_0".equals(tag)) {
        			return new SwMilesTransactionsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_card_item is invalid. Received: " + tag);
        	}
        	case  176: {
        		if ("layout/sw_miles_transactions_item_0".equals(tag)) {
        			return new SwMilesTransactionsItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_item is invalid. Received: " + tag);
        	}
        	case  177: {
        		if ("layout/sw_my_statement_no_transactions_0".equals(tag)) {
        			return new SwMyStatementNoTransactionsBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_my_statement_no_transactions is invalid. Received: " + tag);
        	}
        	case  178: {
        		if ("layout/sw_next_benefits_list_empty_0".equals(tag)) {
        			return new SwNextBenefitsListEmptyBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_benefits_list_empty is invalid. Received: " + tag);
        	}
        	case  179: {
        		if ("layout/sw_next_tier_benefits_activity_0".equals(tag)) {
        			return new SwNextTierBenefitsActivityBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_tier_benefits_activity is invalid. Received: " + tag);
        	}
        	case  180: {
        		if ("layout/sw_next_tier_benefits_details_card_item_0".equals(tag)) {
        			return new SwNextTierBenefitsDetailsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_tier_benefits_details_card_item is invalid. Received: " + tag);
        	}
        	case  181: {
        		if ("layout/sw_partner_details_alert_item_0".equals(tag)) {
        			return new SwPartnerDetailsAlertItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_alert_item is invalid. Received: " + tag);
        	}
        	case  182: {
        		if ("layout/sw_partner_details_important_information_item_0".equals(tag)) {
        			return new SwPartnerDetailsImportantInformationItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_important_information_item is invalid. Received: " + tag);
        	}
        	case  183: {
        		if ("layout/sw_partner_details_rich_content_item_0".equals(tag)) {
        			return new SwPartnerDetailsRichContentItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_rich_content_item is invalid. Received: " + tag);
        	}
        	case  184: {
        		if ("layout/sw_partner_details_table_item_0".equals(tag)) {
        			return new SwPartnerDetailsTableItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_table_item is invalid. Received: " + tag);
        	}
        	case  185: {
        		if ("layout/sw_partner_details_title_0".equals(tag)) {
        			return new SwPartnerDetailsTitleBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_title is invalid. Received: " + tag);
        	}
        	case  186: {
        		if ("layout/sw_partner_list_fragment_0".equals(tag)) {
        			return new SwPartnerListFragmentBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_list_fragment is invalid. Received: " + tag);
        	}
        	case  187: {
        		if ("layout/sw_purchased_voucher_product_item_0".equals(tag)) {
        			return new SwPurchasedVoucherProductItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_purchased_voucher_product_item is invalid. Received: " + tag);
        	}
        	case  188: {
        		if ("layout/sw_skywards_landing_tab_item_0".equals(tag)) {
        			return new SwSkywardsLandingTabItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_skywards_landing_tab_item is invalid. Received: " + tag);
        	}
        	case  189: {
        		if ("layout/sw_skywards_tier_tab_item_0".equals(tag)) {
        			return new SwSkywardsTierTabItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_skywards_tier_tab_item is invalid. Received: " + tag);
        	}
        	case  190: {
        		if ("layout/sw_statements_filters_header_0".equals(tag)) {
        			return new SwStatementsFiltersHeaderBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_statements_filters_header is invalid. Received: " + tag);
        	}
        	case  191: {
        		if ("layout/sw_table_content_item_view_0".equals(tag)) {
        			return new SwTableContentItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_content_item_view is invalid. Received: " + tag);
        	}
        	case  192: {
        		if ("layout/sw_table_row_item_view_0".equals(tag)) {
        			return new SwTableRowItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_row_item_view is invalid. Received: " + tag);
        	}
        	case  193: {
        		if ("layout/sw_table_title_item_view_0".equals(tag)) {
        			return new SwTableTitleItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_title_item_view is invalid. Received: " + tag);
        	}
        	case  194: {
        		if ("layout/sw_tier_benefits_content_item_0".equals(tag)) {
        			return new SwTierBenefitsContentItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_benefits_content_item is invalid. Received: " + tag);
        	}
        	case  195: {
        		if ("layout/sw_tier_benefits_header_item_0".equals(tag)) {
        			return new SwTierBenefitsHeaderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_benefits_header_item is invalid. Received: " + tag);
        	}
        	case  196: {
        		if ("layout/sw_tier_component_cta_button_item_0".equals(tag)) {
        			return new SwTierComponentCtaButtonItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_cta_button_item is invalid. Received: " + tag);
        	}
        	case  197: {
        		if ("layout/sw_tier_component_icon_text_item_0".equals(tag)) {
        			return new SwTierComponentIconTextItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_icon_text_item is invalid. Received: " + tag);
        	}
        	case  198: {
        		if ("layout/sw_tier_component_image_item_0".equals(tag)) {
        			return new SwTierComponentImageItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_image_item is invalid. Received: " + tag);
        	}
        	case  199: {
        		if ("layout/sw_tier_component_progress_item_0".equals(tag)) {
        			return new SwTierComponentProgressItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_progress_item is invalid. Received: " + tag);
        	}
        	// Last id handled here. An id of 201 or above, like one below 151, skips every case
        	// and gets null rather than an exception.
        	case  200: {
        		if ("layout/sw_tier_component_text_item_0".equals(tag)) {
        			return new SwTierComponentTextItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_text_item is invalid. Received: " + tag);
        	}
        }
        // Reached only when internalId is outside 151..200, because every case above either
        // returns a binding or throws. A null result therefore means this method does not handle
        // the id, while an exception means the id was handled but the tag did not match. Callers
        // must keep these two outcomes apart.
        return null;
    }

}
