/*
 * Extends PayBillsConfReqDT with its own dueAmount, feesAmount and ServiceName fields and
 * accessors. On an instance of this class, those getters return the subclass fields as stored and
 * do not apply the parent's empty-string default. The parent's toString, appended here, prints the
 * parent's own private fields of the same names.
 */
package com.bratavik.ws.efawatercom;

public class PayBillsConfDeffCurrReqDT extends PayBillsConfReqDT {
	
	
	private static final long serialVersionUID = 1L;
 
	private String dueAmount;
	private String feesAmount;
	
	private String ServiceName;

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}
	 
 
	public String getServiceName() {
		return ServiceName;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}
	 
	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	@Override
	public String toString() {
		return "PayBillsConfDeffCurrReqDT [dueAmount=" + dueAmount
				+ ", feesAmount=" + feesAmount + ", ServiceName=" + ServiceName
				+ ", toString()=" + super.toString() + "]";
	}

	
}
