/*
 * Wraps the repeated TransType2User elements of a transaction-list reply. There is no setter, so
 * callers add entries through the live list from the getter, which creates it empty on first call.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2UserArray", propOrder = { "transType2User" })
public class TransType2UserArray {

	// The public field can still be read directly, and it is null until JAXB or the getter fills
	// it.
	@XmlElement(name = "TransType2User", nillable = true)
	public List<TransType2User> transType2User;

	public TransType2UserArray() {
	}

	public List<TransType2User> getTransType2User() {
		if (transType2User == null) {
			transType2User = new ArrayList<>();
		}
		return transType2User;
	}

}
