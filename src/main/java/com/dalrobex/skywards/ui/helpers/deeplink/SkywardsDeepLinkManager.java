package com.dalrobex.skywards.ui.helpers.deeplink;

import static com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkKind.EARN_SPEND;
import static com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkKind.GENERAL;
import static com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkKind.MORE;
import static com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkKind.PARTNER_DETAIL;
import static com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkKind.VOUCHER;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.presentation.login.LoginActivity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Turns incoming deep-link Uris into DeepLinkParameters. Each getter reads its query parameters,
 * then the Builder validates them for the given kind; failures surface as the unchecked
 * DeepLinkParseException.
 */
public class SkywardsDeepLinkManager {
	private static final String QUERY_PARAM_NAME_VOUCHER_ID = "voucherId";
	private static final String QUERY_PARAM_NAME_PARTNER_ID = "partnerId";
	private static final String QUERY_PARAM_NAME_CATEGORY_ID = "categoryId";

	private static final String EXPECTED_FORMAT_VOUCHER = "emirates://skywards/spend/voucher?categoryId={categoryId}&partnerId={partnerId}&voucherId={voucherId}";
	private static final String EXPECTED_FORMAT_EARN_SPEND_CATEGORIES = "emirates://skywards/{(earn/spend)/category?categoryId={categoryId}";
	private static final String EXPECTED_FORMAT_PARTNER_DETAILS = "emirates://skywards/{(earn/spend)/details?categoryId={categoryId}&partnerId={partnerId}";
	private static final String EXPECTED_FORMAT_CATEGORY_TYPE = "emirates://skywards/{(earn/spend)/";
	private static final String EXPECTED_FORMAT_MORE_MENU = "emirates://more/legal/programrules or emirates://more/legal/terms or emirates://more/legal/privacy";

	private static final int PATH_EARN_SPEND_TYPE = 0;

	private static final int PATH_MORE_PAGE = 1;

	private static final int EXPECTED_NUM_PARAMS_MORE = 2;
	private static final int PATH_GENERAL_PAGE = 0;

	private static final int EXPECTED_NUM_PARAMS_EARN_SPEND = 1;
	private static final int EXPECTED_NUM_PARAMS_GENERAL = EXPECTED_NUM_PARAMS_EARN_SPEND;
	private ISessionHandler sessionHandler;
	public SkywardsDeepLinkManager(ISessionHandler sessionHandler) {
		this.sessionHandler = sessionHandler;
	}

	public boolean intentHasData(Intent intent) {
		return intent != null && intent.getData()!= null;
	}

	/**
	 * Will check if the current session is still in a valid state.
	 * In case it's not this will trigger the login screen and finish the activity.
	 * This should be used on activities receiving intents that are not part of a login flow (eg. Deep linking).
	 *
	 * @param activity - activity where the session will be validated
	 * @return true if the session was invalid and the activity has been finished
	 */
	public boolean finishIfSessionOrTridionInvalid(AppCompatActivity activity) {
		// Only the session is checked here. On failure login is started and this activity
		// finished, so callers must stop further setup when true is returned.
		if (!sessionHandler.isSessionValid()) {
			activity.startActivity(LoginActivity.createIntent(activity));
			activity.finish();
			return true;
		}
		return false;
	}

	/**
	 * Parse the uri looking for the category type and category ID parameters
	 *
	 * @param intentData the uri containing the parameter
	 * @return {@link DeepLinkParameters}
	 *
	 * @throws DeepLinkParseException if the required params are not available
	 */
	public DeepLinkParameters getEarnSpendParameters(Uri intentData) {
		// Missing query keys come through as null; an unsupported first path segment throws in
		// getPartnerCategoryType before the Builder runs.
		final String categoryId = intentData.getQueryParameter(QUERY_PARAM_NAME_CATEGORY_ID);
		final String partnerCategoryType = getPartnerCategoryType(intentData);
		return new DeepLinkParameters.Builder(intentData, EARN_SPEND)
				.withType(partnerCategoryType)
				.withCategory(categoryId)
				.build();
	}


	/**
	 * Parse the uri looking for the partner details parameters.
	 *
	 * {categoryId} and {partnerId} will be provided as query params.
	 *
	 * @param intentData the uri containing the parameter
	 * @return {@link DeepLinkParameters}
	 *
	 * @throws DeepLinkParseException if the required params are not available
	 */
	public DeepLinkParameters getPartnerDetailsParameters(Uri intentData) {
		final String category = intentData.getQueryParameter(QUERY_PARAM_NAME_CATEGORY_ID);
		final String partnerId = intentData.getQueryParameter(QUERY_PARAM_NAME_PARTNER_ID);
		final String partnerCategoryType = getPartnerCategoryType(intentData);
		return new DeepLinkParameters.Builder(intentData, PARTNER_DETAIL)
				.withType(partnerCategoryType)
				.withCategory(category)
				.withPartnerId(partnerId)
				.build();
	}

	/**
	 * Generates the needed parameters for a deep link voucher.
	 * @param intentData the uri containing the parameter
	 * @return {@link DeepLinkParameters}
	 *
	 * @throws DeepLinkParseException if the required params are not available
	 */
	public DeepLinkParameters getVoucherParameters(Uri intentData) {
		final String category = intentData.getQueryParameter(QUERY_PARAM_NAME_CATEGORY_ID);
		final String partnerId = intentData.getQueryParameter(QUERY_PARAM_NAME_PARTNER_ID);
		final String voucherId = intentData.getQueryParameter(QUERY_PARAM_NAME_VOUCHER_ID);
		final String partnerCategoryType = getPartnerCategoryType(intentData);
		return new DeepLinkParameters.Builder(intentData, VOUCHER)
				.withType(partnerCategoryType)
				.withCategory(category)
				.withPartnerId(partnerId)
				.withVoucherId(voucherId)
				.build();
	}

	/**
	 * Returns the first path segment if it matches the EARN or SPEND section name, ignoring case.
	 * The original casing is kept, so "EARN" comes back as "EARN". Throws when there are no
	 * segments or on any other value.
	 */
	private String getPartnerCategoryType(Uri intentData) {
		final List<String> paramsUri = intentData.getPathSegments();
		if (CollectionUtils.isEmpty(paramsUri) || (paramsUri.size() < (PATH_EARN_SPEND_TYPE + 1))) {
			throw new DeepLinkParseException("categoryType could not be parsed. " +
					"Uri should start with " + EXPECTED_FORMAT_CATEGORY_TYPE);
		}

		String categoryTypeText = paramsUri.get(PATH_EARN_SPEND_TYPE);

		if (!SkywardsSectionType.EARN.getName().equalsIgnoreCase(categoryTypeText) &&
				!SkywardsSectionType.SPEND.getName().equalsIgnoreCase(categoryTypeText)) {
			throw new DeepLinkParseException("unsupported category type " + categoryTypeText
					+ ". Uri: " + intentData +", Expected: " + EXPECTED_FORMAT_CATEGORY_TYPE);
		}

		return categoryTypeText;
	}

	/**
	 * Parse the uri given on the path provided in order to get the correct webview parameters
	 * @param intentData the uri containing the parameter
	 * @return {@link DeepLinkParameters}
	 *
	 * @throws DeepLinkParseException if the uri doesn't contain the right params
	 */
	public DeepLinkParameters getWebViewParameters(Uri intentData) {
		final List<String> paramsUri = intentData.getPathSegments();
		DeepLinkParameters build;
		if (!CollectionUtils.isEmpty(paramsUri ) && (paramsUri .size() == PATH_GENERAL_PAGE +1)) {
			return new DeepLinkParameters.Builder(intentData, GENERAL)
					.withPage(paramsUri .get(PATH_GENERAL_PAGE))
					.build();
		} else if ( !CollectionUtils.isEmpty(paramsUri) && paramsUri.size() >= (PATH_MORE_PAGE + 1)) {
			build = new DeepLinkParameters.Builder(intentData, MORE)
					.withPage(paramsUri.get(PATH_MORE_PAGE))
					.build();
		} else {
			// Reached only for a Uri with no path segments.
			throw new DeepLinkParseException(intentData, EXPECTED_FORMAT_MORE_MENU);
		}
		return build;
	}

	/**
	 * Immutable result of parsing. Fields a kind does not use stay null, e.g. page for VOUCHER or
	 * voucherId for EARN_SPEND.
	 */
	public static class DeepLinkParameters {
		private final String type;
		private final String category;
		private final String partnerId;
		private final String voucherId;
		private final String page;
		private int kind;

		private DeepLinkParameters(Builder builder) {
			this.type = builder.type;
			this.category = builder.category;
			this.partnerId = builder.partnerId;
			this.voucherId = builder.voucherId;
			this.page = builder.page;
			this.kind = builder.kind;
		}
		/**
		 * Types are compared ignoring case, so "earn" and "EARN" match; a null argument gives
		 * false.
		 */
		public boolean isSameType(DeepLinkParameters deepLinkParameters) {
			return deepLinkParameters != null && deepLinkParameters.getType().equalsIgnoreCase(type);
		}

		public String getCategory() {
			return category;
		}

		public int getKind() {
			return kind;
		}

		public String getPage() {
			return page;
		}

		public String getPartnerId() {
			return partnerId;
		}

		public String getType() {
			return type;
		}

		public String getVoucherId() {
			return voucherId;
		}

		/**
		 * Only the manager creates these. build() runs the kind-specific check before
		 * construction, so every DeepLinkParameters has passed it.
		 */
		private static final class Builder {
			private String type;
			private String category;
			private String partnerId;
			private String voucherId;
			private int kind;
			/**
			 * Kept only so validation errors can quote the received link.
			 */
			private Uri originalUri;
			private String page;

			public Builder(Uri originalUri, int kind) {
				this.kind = kind;
				this.originalUri = originalUri;
			}

			private DeepLinkParameters build() {
				checkParameters();
				return new DeepLinkParameters(this);
			}

			private void checkParameters() {
				// MORE and GENERAL share one rule: a page must be present.
				switch (kind) {
					case VOUCHER:
						validateVoucherParameters();
						break;
					case EARN_SPEND:
						validateEarnSpendParameters();
						break;
					case PARTNER_DETAIL:
						validatePartnerDetailsParameters();
						break;
					case MORE:
					case GENERAL:
						validateMoreMenuParameters();

						break;
					default:
						// Any kind not listed, including the unset value 0, is rejected.
						throw new DeepLinkParseException();
				}
			}

			private void validateEarnSpendParameters() {
				if (StringUtils.isEmpty(type) || StringUtils.isEmpty(category)) {
					throw new DeepLinkParseException(originalUri, EXPECTED_FORMAT_EARN_SPEND_CATEGORIES);
				}
			}

			private void validatePartnerDetailsParameters() {
				if (StringUtils.isEmpty(type) || StringUtils.isEmpty(category) || StringUtils.isEmpty(partnerId)) {
					throw new DeepLinkParseException(originalUri, EXPECTED_FORMAT_PARTNER_DETAILS);
				}
			}

			private void validateVoucherParameters() {
				if (StringUtils.isEmpty(type) || StringUtils.isEmpty(category) || StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(voucherId)) {
					throw new DeepLinkParseException(originalUri, EXPECTED_FORMAT_VOUCHER);
				}
			}

			private void validateMoreMenuParameters() {
				if (StringUtils.isEmpty(page)) {
					throw new DeepLinkParseException(originalUri, EXPECTED_FORMAT_MORE_MENU);

				}
			}
			private Builder withCategory(String category) {
				this.category = category;
				return this;
			}

			private Builder withPartnerId(String partnerId) {
				this.partnerId = partnerId;
				return this;
			}

			private Builder withType(String type) {
				this.type = type;
				return this;
			}

			private Builder withVoucherId(String voucherId) {
				this.voucherId = voucherId;
				return this;
			}
			Builder withPage(String page) {
				this.page = page;
				return this;
			}
		}
	}

}
