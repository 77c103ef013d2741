/*
 * Wraps the repeated TransType2User elements of a statement inquiry reply in one JAXB-bound list.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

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

	public List<TransType2User> getTransType2User() {
		// The list is created on first access, so a statement with no transactions yields an empty
		// list rather than null.
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		return transType2User;
	}
}
