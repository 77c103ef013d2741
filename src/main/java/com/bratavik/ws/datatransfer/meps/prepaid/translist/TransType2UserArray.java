/*
 * Wraps the repeated TransType2User elements of one transaction table so the table can be bound as
 * a single child element.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TransType2UserArray {

	/**
	 * Each list entry becomes one TransType2User element, and a null entry is written as a nil
	 * element.
	 */
	@XmlElement(name = "TransType2User", nillable = true)
	public List<TransType2User> transType2User;

	/**
	 * The list is created on first access, so callers never get null and add rows through this
	 * live list.
	 */
	public List<TransType2User> getTransType2User() {
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		return transType2User;
	}
	
}
