/*
 * Reads one subtitle entry from JSON: a numeric language code, an ISO code, a selectable flag, a
 * type and a map of localized language names.
 */
package aero.panasonic.inflight.services.common.v2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Subtitle {

	private HashMap<String, String> languageNames;
	private Boolean selectable;
	private Integer languageCode;
	private String languageIso;
	private String type;

	/**
	 * Absent keys give 0 for the code, false for selectable and empty strings for the ISO code and
	 * type. An absent or non-object language_name gives an empty map, so getLanguageName never
	 * returns null.
	 */
	public Subtitle(JSONObject jObj) {
		this.languageCode = jObj.optInt("language_code");
		this.languageIso = jObj.optString("language_iso");
		this.selectable = jObj.optBoolean("selectable");
		JSONObject jobjLang = jObj.optJSONObject("language_name");
		languageNames = parseNames(jobjLang);

		this.type = jObj.optString( "type" );
	}

	/**
	 * Copies every key of the names object with its value read by optString, so {"en":"English"}
	 * becomes a one-entry map.
	 */
	private static HashMap<String, String> parseNames(JSONObject jsonNames) {

		HashMap<String,String> languageNames = new HashMap<String, String>();

		if (jsonNames == null) {
			return languageNames;
		}

		Iterator<?> keys = jsonNames.keys();
		while (keys.hasNext()) {
			// loop to get the dynamic key
			String key = (String) keys.next();
			if(key!=null && jsonNames.optString( key )!=null)
				languageNames.put(key, jsonNames.optString( key ));
		}
		return languageNames;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "language_code=" ).append( languageCode ).append( ";language_iso=" ).append( languageIso )
				.append( ";language_name=" ).append( languageNames ).append( ";selectable=" ).append( selectable )
				.append( "type=" ).append( type );
		return sb.toString();
	}

	public Integer getLanguageCode() { return this.languageCode; }
	public String getLanguageISO() { return this.languageIso; }
	/**
	 * Returns the internal map, so edits made by a caller change this subtitle's names.
	 */
	public Map<String, String> getLanguageName() { return this.languageNames; }
	public Boolean getSelectable() { return this.selectable; }
	public String getType() { return this.type; }
}
