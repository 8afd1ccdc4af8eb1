/*
 * Parses and checks app deep links. parseCategoryType, parseCategoryLink and parseLegalLink read
 * parts of an Android Uri into the nested builder deserialize and tag it with a link type. They
 * then call validate, which throws DeepLinkParseException when a field that type needs is null or
 * empty. Only after validation passes is the builder copied into an Aircraftserializer result.
 * hasData is a standalone null check on an Intent's data Uri, and the outer instance only holds a
 * session handler.
 */
package com.google.internal;

import android.content.Intent;
import android.net.Uri;

import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.skywards.ui.helpers.deeplink.DeepLinkParseException;

import java.util.List;

public class NewNextOfKinActivity {
    public BoxeverHelperExternalSyntheticLambda6 sessionHandler;

    /**
     * Parsed link result; the five strings are final, while linkType can still be changed.
     */
    public static class Aircraftserializer {
        public final String type;
        public final String category;
        public final String legalPage;
        public int linkType;
        public final String voucherId;
        public final String partnerId;

        /**
         * Copies five strings and the link type from the builder; the builder's Uri is not carried
         * over.
         */
        private Aircraftserializer(deserialize builder) {
            this.type = builder.type;
            this.category = builder.category;
            this.partnerId = builder.partnerId;
            this.voucherId = builder.voucherId;
            this.legalPage = builder.legalPage;
            this.linkType = builder.linkType;
        }

        /**
         * Public route to the private constructor, used by the parse methods.
         */
        public Aircraftserializer(deserialize builder, byte b) {
            this(builder);
        }

        /**
         * Builder filled by the parse methods; the Uri passed to its constructor is used only in
         * exception messages.
         */
        public static final class deserialize {
            int linkType;
            public String type;
            public String category;
            public String partnerId;
            public String voucherId;
            String legalPage;
            private Uri uri;

            public deserialize(Uri uri, int linkType) {
                this.linkType = linkType;
                this.uri = uri;
            }

            // Checks the fields required by the link type: 1 voucher, 2 category, 3 details, 4 and 5 legal pages.
            public final void validate() {
                switch (this.linkType) {
                    case 1:
                        validateVoucher();
                        return;
                    case 2:
                        validateCategory();
                        return;
                    case 3:
                        validateDetails();
                        return;
                    // Types 4 and 5 run the same check that a legal page name was set.
                    case 4:
                        CharSequence legalPage = this.legalPage;
                        if (legalPage == null || legalPage.length() == 0) {
                            throw new DeepLinkParseException(this.uri, "exampleapp://more/legal/programrules or exampleapp://more/legal/terms or exampleapp://more/legal/privacy");
                        }
                        return;
                    case 5:
                        CharSequence legalPage2 = this.legalPage;
                        if (legalPage2 == null || legalPage2.length() == 0) {
                            throw new DeepLinkParseException(this.uri, "exampleapp://more/legal/programrules or exampleapp://more/legal/terms or exampleapp://more/legal/privacy");
                        }
                        return;
                    // Any other link type, such as 0, throws without a Uri or message.
                    default:
                        throw new DeepLinkParseException();
                }
            }

            /**
             * Throws when type or category is null or empty.
             */
            private void validateCategory() {
                CharSequence type = this.type;
                CharSequence category = this.category;
                if (type == null || type.length() == 0 || category == null || category.length() == 0) {
                    throw new DeepLinkParseException(this.uri, "exampleapp://skywards/{(earn/spend)/category?categoryId={categoryId}");
                }
            }

            /**
             * Throws when type, category or partnerId is null or empty.
             */
            private void validateDetails() {
                CharSequence type = this.type;
                CharSequence category = this.category;
                CharSequence partnerId = this.partnerId;
                if (type == null || type.length() == 0 || category == null || category.length() == 0
                        || partnerId == null || partnerId.length() == 0) {
                    throw new DeepLinkParseException(this.uri, "exampleapp://skywards/{(earn/spend)/details?categoryId={categoryId}&partnerId={partnerId}");
                }
            }

            /**
             * Throws when any of the four identifiers is null or empty.
             */
            private void validateVoucher() {
                CharSequence type = this.type;
                CharSequence category = this.category;
                CharSequence partnerId = this.partnerId;
                CharSequence voucherId = this.voucherId;
                if (type == null || type.length() == 0 || category == null || category.length() == 0
                        || partnerId == null || partnerId.length() == 0 || voucherId == null || voucherId.length() == 0) {
                    throw new DeepLinkParseException(this.uri, "exampleapp://skywards/spend/voucher?categoryId={categoryId}&partnerId={partnerId}&voucherId={voucherId}");
                }
            }
        }
    }

    public NewNextOfKinActivity(BoxeverHelperExternalSyntheticLambda6 sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    /**
     * True only for a non-null intent carrying a data Uri; a null intent returns false instead of
     * throwing.
     */
    public static boolean hasData(Intent intent) {
        return (intent == null || intent.getData() == null) ? false : true;
    }

    /**
     * The first path segment must match the EARN or SPEND section name, ignoring case. It is
     * returned exactly as written in the Uri, and any other value, or no segments at all, throws.
     */
    public static String parseCategoryType(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (provideCheckInService.isEmpty(pathSegments) || pathSegments.size() <= 0) {
            throw new DeepLinkParseException("categoryType could not be parsed. Uri should start with exampleapp://skywards/{(earn/spend)/");
        }
        String str = pathSegments.get(0);
        if (SkywardsSectionType.EARN.getName().equalsIgnoreCase(str) || SkywardsSectionType.SPEND.getName().equalsIgnoreCase(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder("unsupported category type ");
        sb.append(str);
        sb.append(". Uri: ");
        sb.append(uri);
        sb.append(", Expected: exampleapp://skywards/{(earn/spend)/");
        throw new DeepLinkParseException(sb.toString());
    }

    /**
     * parseCategoryType runs before the builder exists, so a bad section throws first; a valid
     * link with a categoryId gives type 2, with the section as type and the id as category.
     */
    public static Aircraftserializer parseCategoryLink(Uri uri) {
        // categoryId is null when absent, and validation then throws.
        String queryParameter = uri.getQueryParameter("categoryId");
        String categoryType = parseCategoryType(uri);
        Aircraftserializer.deserialize builder = new Aircraftserializer.deserialize(uri, 2);
        builder.type = categoryType;
        builder.category = queryParameter;
        builder.validate();
        return new Aircraftserializer(builder, (byte) 0);
    }

    public static Aircraftserializer parseLegalLink(Uri uri) {
        Aircraftserializer.deserialize builder;
        List<String> pathSegments = uri.getPathSegments();
        if (!provideCheckInService.isEmpty(pathSegments) && pathSegments.size() == 1) {
            builder = new Aircraftserializer.deserialize(uri, 5);
            builder.legalPage = pathSegments.get(0);
        } else if (!provideCheckInService.isEmpty(pathSegments) || pathSegments.size() >= 2) {
            builder = new Aircraftserializer.deserialize(uri, 4);
            builder.legalPage = pathSegments.get(1);
        } else {
            // Reached when neither branch applies, throwing with the expected legal link formats.
            throw new DeepLinkParseException(uri, "exampleapp://more/legal/programrules or exampleapp://more/legal/terms or exampleapp://more/legal/privacy");
        }
        builder.validate();
        return new Aircraftserializer(builder, (byte) 0);
    }
}
