/*
 * Describes one bill: its biller, service type, billing and bill numbers, and its due, paid and
 * fee amounts. toString renders it as a JSON-like object.
 */
package org.fenvomex.banking.sep;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape.
 */
public class PaymentBill implements Serializable {
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String billNo;
	private BigDecimal dueAmt;
	private BigDecimal paidAmt;
	private BigDecimal fees;
	
	public String getBillNo() {
		return billNo;
	}
	public String getBillerCode() {
		return billerCode;
	}
	public String getBillingNo() {
		return billingNo;
	}
	public BigDecimal getDueAmt() {
		return dueAmt;
	}
	public BigDecimal getFees() {
		return fees;
	}
	public BigDecimal getPaidAmt() {
		return paidAmt;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}
	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}
	public void setDueAmt(BigDecimal dueAmt) {
		this.dueAmt = dueAmt;
	}
	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}
	public void setPaidAmt(BigDecimal paidAmt) {
		this.paidAmt = paidAmt;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	@Override
	public String toString() {
		// Text fields are wrapped in quotes and amounts are written bare. For example, billerCode
		// "B1" with dueAmt 10.50 gives {"BillerCode": "B1", ..., "DueAmt": 10.50, ...}. A null
		// text field becomes the quoted "null", while a null amount becomes a bare null.
		String res = "{\"BillerCode\": \"" + getBillerCode() + "\", ";
		res += "\"ServiceType\": \"" + getServiceType() + "\", ";
		res += "\"BillingNo\": \"" + getBillingNo() + "\", ";
		res += "\"BillNo\": \"" + getBillNo() + "\", ";
		// BigDecimal's toString can use exponent form, for example 1E+3 when the scale is
		// negative, and that form goes into the output as is.
		res += "\"DueAmt\": " + getDueAmt() + ", ";
		res += "\"PaidAmt\": " + getPaidAmt() + ", ";
		res += "\"Fees\": " + getFees();
		res += "}";
		return res;
	}
}
