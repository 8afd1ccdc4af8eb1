/*
 * Reads one soundtrack entry from JSON into final fields: a numeric language code, an ISO code, a
 * type and a map of localized language names.
 */
package aero.panasonic.inflight.services.common.v2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Soundtrack {

  /**
   * Absent keys give 0 for the code and empty strings for the ISO code and type. An absent or
   * non-object language_name gives an empty map.
   */
  public Soundtrack(JSONObject jObj) {
    this.languageCode = jObj.optInt("language_code");
    this.languageIso = jObj.optString("language_iso");
    JSONObject jobjLang = jObj.optJSONObject("language_name");
    languageNames = parseNames(jobjLang);

    this.type = jObj.optString("type");
  }

  /**
   * Copies each key of the names object with its value read by optString, so
   * {"en":"English","fr":"Anglais"} becomes a two-entry map keyed by those codes.
   */
  private static HashMap<String, String> parseNames(JSONObject jsonNames) {

    HashMap<String, String> languageNames = new HashMap<String, String>();

    if (jsonNames == null) {
      return languageNames;
    }

    Iterator<?> keys = jsonNames.keys();
    while (keys.hasNext()) {
      // loop to get the dynamic key
      String key = (String) keys.next();
      if (key != null && jsonNames.optString(key) != null)
        languageNames.put(key, jsonNames.optString(key));
    }
    return languageNames;
  }

  private final Integer languageCode;
  private final String languageIso;
  private final HashMap<String, String> languageNames;
  private final String type;

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("language_code=").append(languageCode).append(";language_iso=")
        .append(languageIso).append(";language_name=").append(languageNames)
        .append("Type=").append(type);
    return sb.toString();
  }

  public Integer getLanguageCode() {
    return this.languageCode;
  }

  public String getLanguageISO() {
    return languageIso;
  }

  /**
   * Returns the internal map, not a copy, so changes a caller makes show up in this soundtrack.
   */
  public Map<String, String> getLanguageName() {
    return this.languageNames;
  }

  public String getType() {
    return this.type;
  }
}
