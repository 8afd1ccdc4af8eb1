/*
 * Models a three-level server response that ends in a set of web view parameters. HashKeyResponse
 * holds a Response, which holds a TripsDomainObject, which holds WebViewParams with thirteen
 * strings. Every level is immutable after construction and implements Serializable. Each has a
 * no-arg constructor that routes through a mask constructor to leave every field null.
 * isResponseValid walks the chain and checks only that each level exists, not what the strings
 * contain.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HashKeyResponse extends BaseResponse implements Serializable {

    private final Response response;

    /**
     * Mask 1 marks the single parameter for defaulting, so response starts as null.
     */
    public HashKeyResponse() {
        this(null, 1, null);
    }

    public HashKeyResponse(final Response response) {
        this.response = response;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public HashKeyResponse(final Response response, final int defaultsMask, final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return response;
    }

    /**
     * Middle level of the wrapper. Its three constructors follow the same pattern as the outer
     * class, with bit 1 defaulting myTripsDomainObject to null.
     */
    public static final class Response implements Serializable {

        /**
         * Null when this level is absent, which makes isResponseValid return false.
         */
        private final TripsDomainObject myTripsDomainObject;

        public Response() {
            this(null, 1, null);
        }

        public Response(final TripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        public Response(final TripsDomainObject myTripsDomainObject, final int defaultsMask, final DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : myTripsDomainObject);
        }

        public final TripsDomainObject getMyTripsDomainObject() {
            return myTripsDomainObject;
        }

        /**
         * Third level, holding only the parameter object that isResponseValid requires to be
         * present.
         */
        public static final class TripsDomainObject implements Serializable {

            /**
             * The only field of this level; a null here makes the whole response invalid.
             */
            private final WebViewParams hashValueParams;

            public TripsDomainObject() {
                this(null, 1, null);
            }

            public TripsDomainObject(final WebViewParams hashValueParams) {
                this.hashValueParams = hashValueParams;
            }

            public TripsDomainObject(final WebViewParams hashValueParams, final int defaultsMask, final DefaultConstructorMarker marker) {
                this((defaultsMask & 1) != 0 ? null : hashValueParams);
            }

            public final WebViewParams getHashValueParams() {
                return hashValueParams;
            }

            /**
             * Thirteen strings, read only through getters. The fields are declared in a different
             * order from the constructor parameters. Any code building one must follow the
             * constructor order, which starts with pageURL and generatedHashValue.
             */
            public static final class WebViewParams implements Serializable {

                private final String accessToken;
                private final String baseUrl;
                private final String ed;
                private final String generatedHashValue;
                private final String j;
                private final String pageURL;
                private final String pub;
                private final String pUrl;
                private final String rtoken;
                private final String section;
                private final String showPage;
                private final String signOnStr;
                private final String subSection;

                /**
                 * 8191 is 0x1FFF, with the thirteen low bits all set: one per parameter, from 1
                 * for pageURL up to 0x1000 for subSection. Every field therefore becomes null.
                 */
                public WebViewParams() {
                    this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
                }

                /**
                 * Stores each argument as given, null included, with no checks.
                 */
                public WebViewParams(final String pageURL,
                                     final String generatedHashValue,
                                     final String accessToken,
                                     final String signOnStr,
                                     final String pub,
                                     final String pUrl,
                                     final String baseUrl,
                                     final String rtoken,
                                     final String showPage,
                                     final String j,
                                     final String ed,
                                     final String section,
                                     final String subSection) {
                    this.pageURL = pageURL;
                    this.generatedHashValue = generatedHashValue;
                    this.accessToken = accessToken;
                    this.signOnStr = signOnStr;
                    this.pub = pub;
                    this.pUrl = pUrl;
                    this.baseUrl = baseUrl;
                    this.rtoken = rtoken;
                    this.showPage = showPage;
                    this.j = j;
                    this.ed = ed;
                    this.section = section;
                    this.subSection = subSection;
                }

                /**
                 * Each bit picks one parameter in constructor order, doubling from 1. For example,
                 * mask 6 sets bits 2 and 4, so generatedHashValue and accessToken become null
                 * while the other eleven arguments are kept. The marker argument is not read.
                 */
                public WebViewParams(final String pageURL,
                                     final String generatedHashValue,
                                     final String accessToken,
                                     final String signOnStr,
                                     final String pub,
                                     final String pUrl,
                                     final String baseUrl,
                                     final String rtoken,
                                     final String showPage,
                                     final String j,
                                     final String ed,
                                     final String section,
                                     final String subSection,
                                     final int defaultsMask,
                                     final DefaultConstructorMarker marker) {
                    this((defaultsMask & 1) != 0 ? null : pageURL,
                            (defaultsMask & 2) != 0 ? null : generatedHashValue,
                            (defaultsMask & 4) != 0 ? null : accessToken,
                            (defaultsMask & 8) != 0 ? null : signOnStr,
                            (defaultsMask & 0x10) != 0 ? null : pub,
                            (defaultsMask & 0x20) != 0 ? null : pUrl,
                            (defaultsMask & 0x40) != 0 ? null : baseUrl,
                            (defaultsMask & 0x80) != 0 ? null : rtoken,
                            (defaultsMask & 0x100) != 0 ? null : showPage,
                            (defaultsMask & 0x200) != 0 ? null : j,
                            (defaultsMask & 0x400) != 0 ? null : ed,
                            (defaultsMask & 0x800) != 0 ? null : section,
                            (defaultsMask & 0x1000) != 0 ? null : subSection);
                }

                public final String getPageURL() {
                    return pageURL;
                }

                public final String getGeneratedHashValue() {
                    return generatedHashValue;
                }

                public final String getAccessToken() {
                    return accessToken;
                }

                public final String getSignOnStr() {
                    return signOnStr;
                }

                public final String getPub() {
                    return pub;
                }

                /**
                 * The getter uses the capitalized PUrl form for the field pUrl.
                 */
                public final String getPUrl() {
                    return pUrl;
                }

                public final String getBaseUrl() {
                    return baseUrl;
                }

                public final String getRtoken() {
                    return rtoken;
                }

                public final String getShowPage() {
                    return showPage;
                }

                public final String getJ() {
                    return j;
                }

                public final String getEd() {
                    return ed;
                }

                public final String getSection() {
                    return section;
                }

                public final String getSubSection() {
                    return subSection;
                }
            }
        }
    }

    /**
     * The && chain stops at the first null, so no getter is called on a missing level. It returns
     * true even when every string inside WebViewParams is null, as after the no-arg constructor,
     * so callers must still check the values they use.
     */
    @Override
    public final boolean isResponseValid() {
        return (response != null
                && response.getMyTripsDomainObject() != null
                && response.getMyTripsDomainObject().getHashValueParams() != null);
    }
}
