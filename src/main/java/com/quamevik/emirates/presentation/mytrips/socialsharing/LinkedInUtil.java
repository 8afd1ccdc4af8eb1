/*
 * Process-wide holder for the LinkedIn OAuth service, the API client factory and the current
 * access token. It also holds the preference file name, the preference keys and the callback
 * constants that the sign-in flow shares. getInstance creates the single instance lazily from the
 * first consumer key and secret it receives, and later calls return that instance whatever they
 * pass. clearTokens wipes the persisted entries but leaves the in-memory token as it is.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.code.linkedinapi.client.LinkedInApiClientFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInAccessToken;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthService;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory;

public class LinkedInUtil {

	/**
     * Contains the application constants.
     */
    public static final String APP_NAME = "LITest";
    
    /**
     * Name of the private SharedPreferences file; the three PREF keys below are entries in it,
     * written by LinkedInActivity and removed together by clearTokens.
     */
    static final String OAUTH_PREF = "LIKEDIN_OAUTH";
    static final String PREF_TOKEN = "token";
    static final String PREF_TOKENSECRET = "tokenSecret";
    static final String PREF_REQTOKENSECRET = "requestTokenSecret";
    
    public static final String OAUTH_CALLBACK_SCHEME = "x-oauthflow-linkedin";
    public static final String OAUTH_CALLBACK_HOST = "litestcalback";
    /**
     * Joins scheme and host with ://, giving the callback sent when a request token is requested;
     * on return, LinkedInActivity checks only the scheme part.
     */
    public static final String OAUTH_CALLBACK_URL = String.format("%s://%s", OAUTH_CALLBACK_SCHEME, OAUTH_CALLBACK_HOST);
    

    /** These are constants used for parsing the Returned Uri from LinkedIn.com OAuth*/
    public static final String OAUTH_QUERY_TOKEN = "oauth_token";
    public static final String OAUTH_QUERY_VERIFIER = "oauth_verifier";
    public static final String OAUTH_QUERY_PROBLEM = "oauth_problem";
    
    private String mConsumerKey;
    private String mConsumerSecret;
    
    private LinkedInOAuthService oAuthService;
    private LinkedInApiClientFactory factory;
    
    /**
     * Held only in memory; LinkedInActivity sets it after loading a stored pair or after an
     * exchange, and a failed exchange sets it to null.
     */
    private LinkedInAccessToken mAccessToken;
    
    private static LinkedInUtil instance;
    
    private LinkedInUtil(String consumerKey, String consumerSecret){
    	mConsumerKey = consumerKey;
    	mConsumerSecret = consumerSecret;
    	
    	// The service and the factory are built from the same key pair, so both always use the
    	// credentials given on the first getInstance call.
    	oAuthService = LinkedInOAuthServiceFactory.getInstance()
                .createLinkedInOAuthService(mConsumerKey, mConsumerSecret);
    	factory = LinkedInApiClientFactory.newInstance(mConsumerKey, mConsumerSecret);
    }
    
    public static LinkedInUtil getInstance(String consumerKey, String consumerSecret){
    	if(instance == null){
    		instance = new LinkedInUtil(consumerKey, consumerSecret);
    	}
    	return instance;
    }  
    
    public LinkedInApiClientFactory getLinkedInFactory(){
    	return factory;
    }
    
    public LinkedInOAuthService getAuthService(){
    	return oAuthService;
    }
    
    public LinkedInAccessToken getLinkedInAccessToken(){
    	return mAccessToken;
    }
    
    public void setLinkedInAccessToken(LinkedInAccessToken accessToken){
    	mAccessToken = accessToken;    	
    }
    
    /**
     * With these entries gone, the next LinkedInActivity launch finds no stored pair and runs the
     * full web sign-in again.
     */
    public void clearTokens(Context context){
    	SharedPreferences prefs = context.getSharedPreferences(OAUTH_PREF, Context.MODE_PRIVATE);
    	prefs.edit().remove(PREF_TOKEN).remove(PREF_TOKENSECRET).remove(PREF_REQTOKENSECRET).commit();    	
    }
}
