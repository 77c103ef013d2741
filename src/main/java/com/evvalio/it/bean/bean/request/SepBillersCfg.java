/*
 * Root of the biller configuration document: a version attribute, a text value and the
 * BillerCategories tree. That tree leads down through categories, billers and service types to
 * their operations, denominations and input fields.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This root element name lets JAXB unmarshal a whole SepBillersCfg document directly into this
 * class.
 */
@XmlRootElement(name = "SepBillersCfg")
public class SepBillersCfg implements Serializable {

	private BillerCategories BillerCategories;
	private String text;
	/**
	 * The version is parsed as a double from the XML attribute, so a value written as 1.10 reads
	 * back as 1.1.
	 */
	private double version;

	/**
	 * The explicit name keeps the capitalised key, because Jackson would otherwise derive
	 * billerCategories from the getter.
	 */
	@JsonProperty("BillerCategories")
	@XmlElement(name = "BillerCategories")
	public BillerCategories getBillerCategories() {
		return BillerCategories;
	}

	public String gettext() {
		return text;
	}

	@JsonProperty("version")
	@XmlAttribute(name = "version")
	public double getversion() {
		return version;
	}

	public void setBillerCategories(BillerCategories BillerCategories) {
		this.BillerCategories = BillerCategories;
	}

	public void settext(String text) {
		this.text = text;
	}

	public void setversion(double version) {
		this.version = version;
	}

}
