/*
 * Extends PayBillsConfRespDT with two currency description strings, a cxrRate and a target amount,
 * each behind a plain getter and setter with no checks.
 */
package com.bratavik.ws.efawatercom;

public class PayBillsConfDeffCurrRespDT extends PayBillsConfRespDT {

	private static final long serialVersionUID = 1L;

	private String currDesc;
	private String toCurDesc;
	/**
	 * cxrRate and targetAmount are set independently; nothing here computes one from the other, so
	 * a caller setting one must keep the other consistent.
	 */
	private String cxrRate;
	private String targetAmount;

	public String getCurrDesc() {
		return currDesc;
	}

	public String getCxrRate() {
		return cxrRate;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getToCurDesc() {
		return toCurDesc;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setCxrRate(String cxrRate) {
		this.cxrRate = cxrRate;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setToCurDesc(String toCurDesc) {
		this.toCurDesc = toCurDesc;
	}

	@Override
	public String toString() {
		// Prints the four fields, then nests the parent's toString output.
		return "PayBillsConfDeffCurrRespDT [currDesc=" + currDesc + ", toCurDesc=" + toCurDesc + ", cxrRate="
				+ cxrRate + ", targetAmount=" + targetAmount + ", toString()=" + super.toString() + "]";
	}

}
