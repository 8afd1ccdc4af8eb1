/*
 * Holds a price as an integer amount together with a country id, a format template, a symbol and a
 * currency code, and works out a display string once, in the constructor. That string is then
 * carried unchanged through the getters, parcelling and toString. Instances come from a country
 * configuration, from a nested key/value map via produceInfo, or from a Parcel. toMap writes,
 * under an "amount" entry, the same keys that produceInfo reads, but leaves out the computed
 * display string. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.Locale;

import util.Pair2;

public class PriceInfo implements Parcelable {
    
    /**
     * Android looks this field up by name to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<PriceInfo>                       CREATOR      
        = new Parcelable.Creator<PriceInfo>() {
            @Override public PriceInfo  createFromParcel(Parcel src) { return new PriceInfo(src); }
            @Override public PriceInfo[] newArray(int          size) { return new PriceInfo[size]; }
        }
    ;
    
    private int    _countryid;
    private int    _amount;
    private String _format;
    private String _symbol;
    private String _currency;
    /**
     * Display string, computed in the constructor or read from a Parcel; it stays null when the
     * country id is 0 and the format is null.
     */
    private String _price;
    
    /**
     * Copies the id, price format, symbol and currency from the configuration, which must not be
     * null.
     */
    public PriceInfo(CountryConfig config, int amount) {
        this(config.getID(), amount, config.getPriceFormat(), config.getSymbol(), config.getCurrency());
    }
    
    public PriceInfo(int countryid, int amount, String format, String symbol, String currency) {
        super();
        this._countryid = countryid;
        this._amount    = amount;
        this._format    = format;
        this._symbol    = symbol;
        this._currency  = currency;
        // Country id 0 selects the template path, where the amount goes in as-is and is not
        // divided by 100: amount 250 with format "{CURRENCY} {PRICE}" and symbol "kr" gives "kr
        // 250". A null symbol replaces {CURRENCY} with an empty string.
        if(countryid == 0) {
            if(format != null) {
                this._price = format.replace("{PRICE}", String.valueOf(this._amount));
                this._price = this._price.replace("{CURRENCY}", this._symbol == null ? "" : this._symbol);
            }
        }
        else {
            Locale locale;
            // Any other id picks a locale whose currency formatting is used. The format, symbol
            // and currency fields are ignored on this path, and ids not listed fall to the default
            // case.
            switch(countryid) {
                case 100:  locale = new Locale("da", "DK"); break; // Denmark (DKK)
                case 101:  locale = new Locale("sv", "SE"); break; // Sweden (SEK)
                case 102:  locale = new Locale("nb", "NO"); break; // Norway (NOK)
                case 103:  locale = new Locale("en", "GB"); break; // United Kingdom (GBP)
                case 104:  locale = new Locale("fi", "FI"); break; // Finland (EUR)
                case 110:  locale = new Locale("nl", "NL"); break; // Netherlands (EUR)
                case 112:  locale = new Locale("pl", "PL"); break; // Poland (PLN)
                case 115:  locale = new Locale("de", "DE"); break; // Germany (EUR)
                case 200:  locale = new Locale("en", "US"); break; // United States of America (USD)
                case 603:  locale = new Locale("en", "IN"); break; // India (INR)
                case 610:  locale = new Locale("en", "PK"); break; // Pakistan (PKR)
                default:   locale = new Locale("da", "DK"); break; // All other countries (DKK)
            }
            NumberFormat  formatter = NumberFormat.getCurrencyInstance(locale);
            // The amount is treated as hundredths: 12345 becomes 123.45 and is formatted with the
            // locale's currency sign, grouping and decimal mark. The division is done in float.
            this._price = formatter.format((float)(this._amount / 100.0f));
        }
    }
    
    public static PriceInfo produceInfo(Pair2<String, Object> amount) {
        return new PriceInfo
        (
            amount.getNumber("@country-id").intValue(),
            amount.get(""           ) == null ? 0    : amount.getNumber("").intValue(),
            amount.get("@format"    ) == null ? null : amount.get("@format"    ) instanceof String ? (String)amount.get("@format"    ) : String.valueOf(amount.get("@format"    )),
            amount.get("@symbol"    ) == null ? null : amount.get("@symbol"    ) instanceof String ? (String)amount.get("@symbol"    ) : String.valueOf(amount.get("@symbol"    )),
            amount.get("@currency"  ) == null ? null : amount.get("@currency"  ) instanceof String ? (String)amount.get("@currency"  ) : String.valueOf(amount.get("@currency"  ))
        );
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the display string is taken
     * as stored, not recomputed.
     */
    protected PriceInfo(Parcel src) {
        super();
        this._countryid = src.readInt();
        this._amount    = src.readInt();
        this._format    = src.readString();
        this._symbol    = src.readString();
        this._currency  = src.readString();
        this._price     = src.readString();
    }
    
    @Override public int describeContents() { return 0; }
    
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt   (this._countryid);
        dest.writeInt   (this._amount   );
        dest.writeString(this._format   );
        dest.writeString(this._symbol   );
        dest.writeString(this._currency );
        dest.writeString(this._price    );
    }
    
    public int    getCountryID(){ return this._countryid; }
    public int    getAmount()   { return this._amount;    }
    public String getFormat()   { return this._format;    }
    public String getSymbol()   { return this._symbol;    }
    public String getCurrency() { return this._currency;  }
    public String getPrice()    { return this._price;     }
    
    /**
     * Builds a map with a single "amount" entry holding the fields under the keys produceInfo
     * reads, so passing that entry back to produceInfo recreates the same fields and recomputes
     * the display string.
     */
    public Pair2<String, Object> toMap() {
        Pair2<String, Object> map = new Pair2<>();
        map.put("amount", new Pair2<>());
        ((Pair2)map.get("amount")).put("@country-id", this._countryid);
        ((Pair2)map.get("amount")).put("@format"    , this._format   );
        ((Pair2)map.get("amount")).put("@symbol"    , this._symbol   );
        ((Pair2)map.get("amount")).put("@currency"  , this._currency );
        ((Pair2)map.get("amount")).put(""           , this._amount   );
        return  map;
    }
    
    /**
     * Lists every field, including the computed price, for logging.
     */
    @Override public String toString() {
        StringBuffer string = new StringBuffer();
        string.append("country-id = " + this._countryid);
        string.append(", amount = " + this._amount    );
        string.append(", format = " + this._format    );
        string.append(", symbol = " + this._symbol    );
        string.append(", currency = " + this._currency);
        string.append(", price = " + this._price      );
        return string.toString();
    }
    
}
