package com.bratavik.ws.datatransfer.prepaid.dt;

import java.util.List;

public class CardListRespDt {
	private String errorCode;
	private String errorMessage;
	/**
	 * Starts null, so setCardDetail must supply a list before addCardDetail is called, and the
	 * getter returns null until then.
	 */
	private List<CardDetail> cardDetail = null;

	public void addCardDetail(CardDetail tmpCardDetail) {

		getCardDetail().add(tmpCardDetail);
	}

	public List<CardDetail> getCardDetail() {
		return cardDetail;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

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
