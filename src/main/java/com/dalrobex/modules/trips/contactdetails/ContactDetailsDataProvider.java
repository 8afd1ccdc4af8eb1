/*
 * Builds and sends a POST request that adds an email contact to a trip, optionally deleting the
 * trip's previous email, and then rewrites the cached trip record. Callers set the trip DTO, PNR,
 * surname and email before calling provideData. setTripDTO must come before setEmail, because
 * setEmail reads the DTO's emailId to decide whether to queue a delete. The anonymous request
 * processor reads the outer instance's builders and flag when it builds the request. In
 * postProcessResponse it serializes the updated DTO to JSON and writes it to the cache under a key
 * built from the session, surname and PNR.
 */
package com.dalrobex.modules.trips.contactdetails;

import android.content.Context;

import com.dalrobex.datamodel.AddContactDetailsDTO;
import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.dataprovider.IDataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;
import com.dalrobex.model.tripdetails.TripDetailsDTO;

import java.io.IOException;

import common.ApiUrls;
import common.AppLogger;
import common.ContactTypes;
import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;
import common.StringUtils;

import org.codehaus.jackson.map.ObjectMapper;

public class ContactDetailsDataProvider
implements IDataProvider
{
    public static final String ADD_NUMBERS = "addNumbers";
    public static final String DEL_CD_TYPE = "delCdType";
    private static final String DELETE_EMAIL_TYPE = "CTCE";
    public static final String DEL_NUMBERS = "delNumbers";
    public static final String ORC_STRING = "orc";
    public static final String RCV_STRING = "rcv";
    public static final String RLC_STRING = "rlc";
    private static final String SPACE = " ";
    /**
     * Holds the email contact-type code followed by the encoded new address. setEmail clears and
     * refills it, and the request reads it when it is built.
     */
    private StringBuilder addContactBuilder = new StringBuilder();
    /**
     * Holds the type code plus the trip's previous emailId in upper case. It is sent only when
     * isOldEmailAddressExists is true.
     */
    private StringBuilder deleteContactBuilder = new StringBuilder();
    private final DataProvider<?> dataProvider;
    private String emailAddress;
    /**
     * Only setEmail sets this, and nothing here resets it to false. Once an old address has been
     * seen, later requests from this instance keep sending the delete parameters.
     */
    private boolean isOldEmailAddressExists = false;
    private String pnr;
    /**
     * Reads the outer instance's tripDetailsDTO, builders, flag, surname and PNR, so those must be
     * set before the request is built or post-processed.
     */
    private RequestProcessor<AddContactDetailsDTO> requestProcessor = new RequestProcessor<AddContactDetailsDTO>() {
        @Override
        public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request)
        {
            return null;
        }
        
        // Maps null to an empty string so each parameter gets a value. For example, a null orc is
        // sent as orc="".
        private String getSendableParameterString(String value)
        {
            if (value == null) {
                return "";
            }
            return value;
        }
        
        @Override
        public RequestBuilder createRequestBuilderWithParameters(String baseUrl, EncryptionService encryptionService)
        {
            RequestBuilder builder = new RequestBuilder();
            builder.baseURL(baseUrl + ApiUrls.BASE_URL);
            builder.requestType(RequestBuilder.RequestType.HTTP_POST);
            builder.apiMethod("v2/addContactDetails.json");
            // The DTO fields are read directly, so tripDetailsDTO must be non-null when the
            // request is built.
            builder.addParam(new NameValuePair("orc", getSendableParameterString(ContactDetailsDataProvider.this.tripDetailsDTO.orc)));
            builder.addParam(new NameValuePair("rlc", getSendableParameterString(ContactDetailsDataProvider.this.tripDetailsDTO.rlc)));
            builder.addParam(new NameValuePair("rcv", getSendableParameterString(ContactDetailsDataProvider.this.tripDetailsDTO.isRcv)));
            builder.addParam(new NameValuePair("addNumbers", ContactDetailsDataProvider.this.addContactBuilder.toString()));
            // The delete pair and its CTCE type are added only when a previous email was found.
            // Otherwise only the add parameters go out.
            if (ContactDetailsDataProvider.this.isOldEmailAddressExists)
            {
                builder.addParam(new NameValuePair("delNumbers", ContactDetailsDataProvider.this.deleteContactBuilder.toString()));
                builder.addParam(new NameValuePair("delCdType", "CTCE"));
            }
            return builder;
        }
        
        @Override
        public void postProcessResponse(SessionHandler sessionHandler, Response<AddContactDetailsDTO> response)
        {
            String skywardsId = sessionHandler.getSessionData().skywardsId;
            // The key is a plain concatenation. With skywardsId "S1", surname "X" and pnr "P1" it
            // is "retrievePNRTrips.json" + "S1XP1".
            String cacheKey = "retrievePNRTrips.json" + skywardsId + ContactDetailsDataProvider.this.surname + ContactDetailsDataProvider.this.pnr;
            if (null != ContactDetailsDataProvider.this.tripDetailsDTO) {
                // Stores the address as the caller typed it, not the upper-cased, '@'-rewritten
                // form that was sent.
                ContactDetailsDataProvider.this.tripDetailsDTO.contactDetails.email = ContactDetailsDataProvider.this.emailAddress;
            }
            // getEntityString returns null if serialization fails, and that null is passed on to
            // the cache write.
            String entityString = ContactDetailsDataProvider.getEntityString(ContactDetailsDataProvider.this.tripDetailsDTO);
            ContactDetailsDataProvider.this.dataProvider.writeOrUpdateCacheData(cacheKey, entityString);
        }
    };
    private String surname;
    private TripDetailsDTO tripDetailsDTO;
    
    public ContactDetailsDataProvider(Context context, String baseUrl, LoaderManagerCompat loaderManager)
    {
        this.dataProvider = new DataProvider<>(context, baseUrl, loaderManager, 212, AddContactDetailsDTO.class, this.requestProcessor);
    }
    
    /**
     * Serializes the DTO to JSON with a new Jackson ObjectMapper. On an IOException it logs and
     * returns null instead of throwing.
     */
    public static String getEntityString(TripDetailsDTO dto)
    {
        try
        {
            return new ObjectMapper().writeValueAsString(dto);
        }
        catch (IOException e)
        {
            AppLogger.logError("Invalid entity");
        }
        return null;
    }
    
    @Override
    public DataProvider getDataProvider()
    {
        return this.dataProvider;
    }
    
    @Override
    public void provideData()
    {
        this.dataProvider.provideData(17);
    }
    
    public void setEmail(String emailAddress)
    {
        this.emailAddress = emailAddress;
        this.addContactBuilder.setLength(0);
        this.addContactBuilder.append(ContactTypes.ContactType.EMAIL.getCode());
        // The service expects '@' written as "//"
        this.addContactBuilder.append(emailAddress.replace("@", "//").toUpperCase());
        // The previous address is used only when a DTO is already set and its emailId has text. It
        // is upper-cased without the '@' rewrite applied to the new address.
        if ((this.tripDetailsDTO != null) && (StringUtils.hasText(this.tripDetailsDTO.emailId)))
        {
            this.isOldEmailAddressExists = true;
            this.deleteContactBuilder.setLength(0);
            this.deleteContactBuilder.append(ContactTypes.ContactType.EMAIL.getCode());
            this.deleteContactBuilder.append(this.tripDetailsDTO.emailId.toUpperCase());
        }
    }
    
    public void setListener(ResponseListener listener)
    {
        this.dataProvider.setListener(listener);
    }
    
    public void setPNR(String pnr)
    {
        this.pnr = pnr;
    }
    
    public void setSurname(String surname)
    {
        this.surname = surname;
    }
    
    public void setTripDTO(TripDetailsDTO tripDetailsDTO)
    {
        this.tripDetailsDTO = tripDetailsDTO;
    }
}
