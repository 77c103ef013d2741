/*
 * Wraps the repeated TransType2User elements of a transaction list reply into a single list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2UserArray", propOrder = { "transType2User" })
public class TransType2UserArray {

	@XmlElement(name = "TransType2User", nillable = true)
	public List<TransType2User> transType2User;

	/**
	 * @return the transType2User
	 */
	public List<TransType2User> getTransType2User() {
		// Creates the list lazily, so the getter never returns null and callers can add rows. The
		// public field stays null until this first call.
		if (transType2User == null) {
			transType2User = new ArrayList<>();
		}
		return this.transType2User;
	}

}
