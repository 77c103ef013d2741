/*
 * One rate row with ledDesc, the upper value of the band and the rate, all held as strings.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

/**
 * Interest rate of a saving account band.
 */
public class AccountRateDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String ledDesc;
	/**
	 * The band bound is text, so sorting rows by it needs numeric parsing: string order puts
	 * "1000" before "500".
	 */
	private String bandUpperVal;
	private String intrestRate;

	public String getBandUpperVal() {
		return bandUpperVal;
	}

	public String getIntrestRate() {
		return intrestRate;
	}

	public String getLedDesc() {
		return ledDesc;
	}

	public void setBandUpperVal(String bandUpperVal) {
		this.bandUpperVal = bandUpperVal;
	}

	public void setIntrestRate(String intrestRate) {
		this.intrestRate = intrestRate;
	}

	public void setLedDesc(String ledDesc) {
		this.ledDesc = ledDesc;
	}

}
