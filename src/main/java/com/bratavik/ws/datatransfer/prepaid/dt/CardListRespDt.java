/*
 * Carries a card-list response: an error code and message, plus CardDetail entries added one at a
 * time through addCardDetail, which goes through the lazy getter so no list has to be set first.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import java.util.ArrayList;
import java.util.List;

public class CardListRespDt {
	private String errorCode;
	private String errorMessage;
	/**
	 * Starts null; the getter creates the list on first use, so addCardDetail works on a new
	 * response.
	 */
	private List<CardDetail> cardDetail = null;

	public void addCardDetail(CardDetail tmpCardDetail) {

		getCardDetail().add(tmpCardDetail);
	}

	public List<CardDetail> getCardDetail() {
		if (cardDetail == null) {
			cardDetail = new ArrayList<CardDetail>();
		}
		return cardDetail;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Stores the given reference itself, so later addCardDetail calls append to the caller's list;
	 * passing null makes the next getter start a fresh empty one.
	 */
	public void setCardDetail(List<CardDetail> cardDetail) {
		this.cardDetail = cardDetail;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		return "CardListRespDt{" + "cardDetail=" + cardDetail + ", errorCode='" + errorCode + '\'' + ", errorMessage='"
				+ errorMessage + '\'' + '}';
	}
}
