/*
 * Serializable newspaper entry whose code, id, name and language code are fixed at construction;
 * the display language starts equal to the language code, can be replaced, and is read back only
 * through toString.
 */
package com.quamevik.emirates.domain.service.entity;

import java.io.Serializable;

public class Newspaper implements Serializable {

	private final String code;
	private final int id;
	private final String name;
	private final String languageCode;
	private String language;
	
	public Newspaper(String code, int id, String name, String languageCode) {
		this.code = code;
		this.id = id;
		this.name = name;
		this.languageCode = languageCode;
		this.language = languageCode;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCode() {
		return code;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLanguageCode() {
		return languageCode;
	}
	
	public String toString() {
		// Example: name "Daily" with language "en" gives "Daily (en)"; after
		// setLanguage("English") it gives "Daily (English)", and a null shows as "null".
		return String.format("%s (%s)", name, language);
	}
}
