/*
 * One selectable value of a field list. In XML, valu is an attribute on the element and value is
 * the element's text content.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

//IGNORE UNKNOWN PROPERTIES
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyElement implements Serializable {

	private static final long serialVersionUID = 1L;
	private String valu;
	private String value;

	@JsonProperty("valu")
	@XmlAttribute(
			name = "valu")
	public String getValu() {
		return valu;
	}

	/**
	 * XmlValue maps this property to the element's text rather than to a child element, so an
	 * element carries valu as its attribute and value as its body.
	 */
	@JsonProperty("value")
	@XmlValue()
	public String getValue() {
		return value;
	}

	/**
	 * Jackson skips both annotated setters, so the JsonProperty names on the getters are what
	 * define these keys in JSON.
	 */
	@JsonIgnore
	public void setValu(String valu) {
		this.valu = valu;
	}

	@JsonIgnore
	public void setValue(String value) {
		this.value = value;
	}

}
