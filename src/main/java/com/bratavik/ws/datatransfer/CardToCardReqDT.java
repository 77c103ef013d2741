/*
 * Holds a card-to-card request on top of the shared RequestCommonDT fields: two tokens, an amount
 * as text and a transaction password. Each is exposed through plain accessors that return null as
 * stored.
 */
package com.bratavik.ws.datatransfer;

public class CardToCardReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String tokenFrom;
	private String tokenTo;
	private String amount;
	private String traPassword;

	public String getAmount() {
		return amount;
	}

	public String getTokenFrom() {
		return tokenFrom;
	}

	public String getTokenTo() {
		return tokenTo;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setTokenFrom(String tokenFrom) {
		this.tokenFrom = tokenFrom;
	}

	public void setTokenTo(String tokenTo) {
		this.tokenTo = tokenTo;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// Prints the literal ABCD in place of traPassword, so the stored value never appears in
		// the output. It then appends the parent's rendering, which replaces its own password
		// fields with asterisks.
		return "CardToCardReqDT [tokenFrom=" + tokenFrom + ", tokenTo=" + tokenTo + ", amount=" + amount
				+ ", traPassword=ABCD, toString()=" + super.toString() + "]";
	}

}
