package com.dalrobex.dataprovider;

import com.dalrobex.network.webservices.NameValuePair;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * {@link RequestBuilder} is responsible for building the final request url
 * with the given paremeters. Request type can be any one of GET, POST,
 * HEAD,PUT or DELETE.
 * base url is the domain url
 * apiMethod can be entire api path form base url
 */
public class RequestBuilder {


    private String encoding;
    private boolean provideParamsAsJson;
    /**
     * Defaults to true and has no setter in this class.
     */
    private boolean inSession = true;


    /** The Constant UTF_8. */
    private static final String UTF_8 = "UTF-8";
    /** The Constant PARAMETER_SEPARATOR. */
    private static final String PARAMETER_SEPARATOR = "&";
    /** The Constant NAME_VALUE_SEPARATOR. */
    private static final String NAME_VALUE_SEPARATOR = "=";


    public boolean inSession() {
        return inSession;
    }

    /**
     * URL class instance
     */
    private URL baseURL;

    private String apiMethod;

    /**
     * URL class instance
     */
    private URL url;

    /**
     * Instance of Requestype
     */
    private RequestType requestType = RequestType.HTTP_GET;

    /**
     * List of Params
     */
    private List<NameValuePair> paramList = new ArrayList<NameValuePair>();

    /**
     * List of Headers
     */
    private List<NameValuePair> headerList = new ArrayList<NameValuePair>();

    /**
     * Gets the parameter value.
     *
     * @param parameter the parameter
     * @return the parameter value
     */
    public String getParameterValue(final String parameter) {
        // The last param with a matching name wins; an absent name gives "" rather than null.
        String value = "";
        for (NameValuePair nameValuePair : paramList) {
            if (nameValuePair.getName().equals(parameter)) {
                value = nameValuePair.getValue();
            }
        }
        return value;
    }

    /**
     * Gets the request type.
     *
     * @return the request type
     */
    public String getRequestType() {
        return requestType.getValue();
    }

    /**
     * Sets the api method and builds the url from the base url and the api method
     *
     * @param apiMethod String name for the api to use
     */
    public RequestBuilder apiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
        try {
            url = new URL(baseURL.toString() + apiMethod);
        } catch (final MalformedURLException e) {
            Timber.tag("apiMethod").e(e);
        }
        return this;
    }

    /**
     * Instantiates a new request builder.
     */
    public RequestBuilder() {
        super();
    }

    /**
     * Instantiates a new request builder.
     *
     * @param paramList  list of param
     * @param headerList list of header
     */
    public RequestBuilder(final List<NameValuePair> paramList, final List<NameValuePair> headerList) {
        super();
        // The lists are stored by reference, so addParam and addHeader also change the caller's
        // lists.
        this.paramList = paramList;
        this.headerList = headerList;
    }

    /**
     * Creates an instance of objectMapper.
     * @return objectMapper - instance of ObjectMapper.
     */
    protected ObjectMapper createObjectMapper() {
        return new ObjectMapper();
    }

    /**
     * Adds the param to the list
     * Adds the name-value- parameter to the list of parameters to send to the
     * server
     * by adding it to the paramList.
     *
     * @param param NameValuePair
     */
    public RequestBuilder addParam(final NameValuePair param) {
        paramList.add(param);
        return this;
    }

    /**
     * Adds header to the list
     * Adds the name-value- parameter to the list of parameters to send to the
     * server
     * by adding it to the headerList.
     *
     * @param param NameValuePair
     */
    public RequestBuilder addHeader(final NameValuePair param) {
        headerList.add(param);
        return this;
    }

    /**
     * Adds the Request type.
     * Add the requestType GET, POST, PUT, DELETE or HEAD
     *
     * @param requestType RequestType
     */
    public RequestBuilder requestType(final RequestType requestType) {
        this.requestType = requestType;
        return this;
    }
    /**
     * Add encoding.
     * Adds the encoding scheme like UTF-8
     *
     * @param encoding name of the encoding scheme
     */
    public RequestBuilder encoding(final String encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * Provide params as json.
     * @param provideAsJson the provide as json
     * set true to provide params as json
     * @return this builder
     */
    public RequestBuilder provideParamsAsJson(final boolean provideAsJson) {
        provideParamsAsJson = provideAsJson;
        return this;
    }

    /**
     * Sets the base url
     *
     * @param baseUrl the base url string
     */
    public RequestBuilder baseURL(final String baseUrl) {
        try {
            // A malformed URL is only logged and baseURL keeps its previous value, null on a new
            // builder.
            baseURL = new URL(baseUrl);
        } catch (final MalformedURLException e) {
            Timber.tag("baseURL").e(e);
        }
        return this;
    }

    /**
     * Returns the ApiMethod
     *
     * @return String apiMethod,   name of the api to use
     */
    public String getApiMethod() {
        return apiMethod;
    }

    /**
     * Builds and returns the Request.
     * Builds and returns a request with the given url, parameters and request
     * type
     */
    public Request build() {
        // The Request shares this builder's lists, so params added after build() also appear in
        // that Request.
        return new Request(url, requestType, paramList, headerList, provideParamsAsJson, encoding,
                createObjectMapper());
    }

    /**
     * Represents a request to be made to the server.
     */
    public class Request {

        /** The url. */
        private final URL url;

        /** The request type. */
        private final RequestType requestType;

        /** The param list. */
        private final List<NameValuePair> paramList;

        /** The header list. */
        private final List<NameValuePair> headerList;

        /**
         * The provide params as json.
         */
        private final boolean providePramasAsJson;
        /**
         * The encoding.
         */
        private final String encoding;

        /**
         * The objectMapper.
         */
        private final ObjectMapper objectMapper;

        /**
         * Instantiates a new request.
         *
         * @param url             the url
         * @param requestType     the request type
         * @param paramList       the param list
         * @param headerList      the header list
         * @param providePrmAsJson set true to provide params as json
         * @param encodingName    encodingName
         * @param objMapper       - instance of ObjectMapper
         */
        public Request(final URL url, final RequestType requestType,
                       final List<NameValuePair> paramList, final List<NameValuePair> headerList,
                       final boolean providePrmAsJson, final String encodingName, final ObjectMapper objMapper) {
            this.url = url;
            this.requestType = requestType;
            this.paramList = paramList;
            this.headerList = headerList;
            providePramasAsJson = providePrmAsJson;
            // A null encoding falls back to UTF-8.
            encoding = encodingName != null ? encodingName : UTF_8;
            objectMapper = objMapper;
        }

        /**
         * Returns the url with parameters.
         * returns the url of the request
         * for http get request it appends the parameters list to url
         * and returns the final url.
         *
         * @return the url with parameters
         */
        public URL getUrl() {
            URL finalUrl = url;
            if (RequestType.HTTP_GET.equals(requestType) && paramList != null && !paramList.isEmpty()) {
                final String urlParam = "?" + format(paramList, encoding);
                try {
                    finalUrl = new URL(url.toString() + urlParam);
                } catch (final MalformedURLException e) {
                    finalUrl = null;
                    Timber.tag("getUrl").e(e);
                }
            }
            return finalUrl;
        }

        /**
         * Returns the request type.
         *
         * @return RequestType requestType
         */
        public RequestType getRequestType() {
            return requestType;
        }

        /**
         * Gets the params.
         *
         * @return the params
         */
        public List<NameValuePair> getParams() {
            return paramList;
        }

        /**
         * Gets the headers
         *
         * @return the headers list
         */
        public List<NameValuePair> getHeaderList() {
            return headerList;
        }

        /**
         * Should provide pramas as json.
         * @return ProvideParamsAsJson
         */
        public boolean shouldProvidePramasAsJson() {
            return providePramasAsJson;
        }

        /**
         * Gets the encoding.
         * @return encoding
         */
        public String getEncoding() {
            return encoding;
        }

        /**
         * Gets the param string based on json or name-value pair format.
         * @return paramString
         */
        public String getParamString() {
            String paramString;
            if (shouldProvidePramasAsJson()) {
                paramString = getParamsAsJsonString(getEncoding());
            } else {
                paramString = getParamAsString(getEncoding());
            }
            return paramString;
        }

        /**
         * Gets the params as json string.
         * returns json string by converting the params to json string
         *
         * @param enc the encoding
         * @return the params as json string
         */
        private String getParamsAsJsonString(final String enc) {
            String paramsJson = null;
            // A HashMap drops duplicate names (last wins) and does not keep param order. Names and
            // values go into the JSON as they are, and a null value becomes "".
            Map<String, String> paramMap = new HashMap<String, String>();
            for (NameValuePair pair : paramList) {
                final String key = pair.getName();
                String value = pair.getValue();
                value = value != null ? value : "";
                paramMap.put(key, value);
            }
            try {
                // On a serialisation failure this returns null.
                paramsJson = objectMapper.writeValueAsString(paramMap);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            return paramsJson;
        }

        /**
         * Gets the param as string.
         *
         * @param enc the encoding
         * @return the param as string
         */
        private String getParamAsString(final String enc) {
            // An empty list gives null, not "", so callers can send no body.
            if (paramList.isEmpty()) {
                return null;
            }
            return format(paramList, enc);
        }

        /**
         * Format the given list of parameters.
         * this method takes the data from strings and converts it into a form
         * suitable for transfer over HTTP.
         *
         * @param parameters the parameters
         * @param enc        the encoding
         * @return the string
         */
        public String format(final List<NameValuePair> parameters, final String enc) {
            // Example: a=1 and b=null give "a=1&b=". An empty list gives "".
            String result = null;
            final StringBuilder resultSB = new StringBuilder();
            for (final NameValuePair parameter : parameters) {
                final String name = encode(parameter.getName(), enc);
                String value = parameter.getValue();
                value = value != null ? encode(value, enc) : "";
                if (resultSB.length() > 0) {
                    resultSB.append(PARAMETER_SEPARATOR);
                }
                resultSB.append(name).append(NAME_VALUE_SEPARATOR).append(value);
            }
            result = resultSB.toString();
            return result;
        }

        /**
         * Encode the given string according to the encoding.
         * UrlEncoder the given string by converting into MIME format.
         *
         * @param content  the content
         * @param encoding encoding to be used
         * @return encoded string
         */
        private String encode(final String content, final String encoding) {
            try {
                return URLEncoder.encode(content, encoding);
            } catch (UnsupportedEncodingException problem) {
                // An unsupported encoding name surfaces as an unchecked IllegalArgumentException
                // from every encode call.
                throw new IllegalArgumentException(problem);
            }
        }
    }

    /**
     * The Enum RequestType.
     */
    public enum RequestType {

        /** The http get. */
        HTTP_GET("GET"),

        /** The http post. */
        HTTP_POST("POST"),

        /** The http put. */
        HTTP_PUT("PUT"),

        /** The http delete. */
        HTTP_DELETE("DELETE"),

        /** The http head. */
        HTTP_HEAD("HEAD");

        /**
         * The request string.
         */
        String mRequestString;

        /**
         * Instantiates a new request type.
         *
         * @param requestStr the request string
         */
        RequestType(final String requestStr) {
            mRequestString = requestStr;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public final String getValue() {
            return mRequestString;
        }
    }


}
