/*
 * Wraps a list of CardRiskLimitTypeUser records so they appear as repeated CardRiskLimitTypeUser
 * elements directly under this type, with no extra wrapper element.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeUserArray", propOrder = {"cardRiskLimitTypeUser" })
public class CardRiskLimitTypeUserArray {
	@XmlElement(name = "CardRiskLimitTypeUser", nillable = true)
	public List<CardRiskLimitTypeUser> cardRiskLimitTypeUser;

	// Creates an empty ArrayList on first call, so callers never get null and can add records
	// straight into the returned live list.
	public List<CardRiskLimitTypeUser> getCardRiskLimitTypeUser() {
		if (this.cardRiskLimitTypeUser == null) {
			this.cardRiskLimitTypeUser = new ArrayList<CardRiskLimitTypeUser>();
		}
		return this.cardRiskLimitTypeUser;
	}

	public void setCardRiskLimitTypeUser(List<CardRiskLimitTypeUser> cardRiskLimitTypeUser) {
		this.cardRiskLimitTypeUser = cardRiskLimitTypeUser;
	}

	@Override
	public String toString() {
		// super.toString() is Object's class-name-and-hash form, because this class extends
		// nothing else.
		return "CardRiskLimitTypeUserArray [cardRiskLimitTypeUser=" + cardRiskLimitTypeUser + ", toString()=" + super.toString() + "]";
	}

}
