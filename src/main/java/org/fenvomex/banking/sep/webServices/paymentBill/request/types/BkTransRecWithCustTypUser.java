/*
 * Holds one transaction record with its billing data: bill identifiers, service type, bank
 * transaction id, payment statuses, due and paid amounts, dates, and channel, method, type and
 * currency. Field access means JAXB reads and sets the public fields directly, so the getters and
 * setters serve Java callers only and have no effect on the XML. It extends the empty
 * BkTransRecWithCustTypBase and is the element type of the list in BkTransRecWithCustTab.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecWithCustTypUser", propOrder = { "billingNo", "billNo", "serviceType", "bankTrxId", "pmtStatus", "dueAmt", "paidAmt", "processDate", "accessChannel", "paymentMethod", "paymentType", "currency" })
public class BkTransRecWithCustTypUser extends BkTransRecWithCustTypBase {

	// Every field here is required and nillable, so a null value is written as an xsi:nil element
	// rather than left out.
	@XmlElement(nillable = true, required = true)
	public String billingNo;
	@XmlElement(nillable = true, required = true)
	public String billNo;
	@XmlElement(nillable = true, required = true)
	public String serviceType;
	@XmlElement(nillable = true, required = true)
	public String bankTrxId;
	@XmlElement(nillable = true, required = true)
	public String pmtStatus;
	// Kept apart from pmtStatus; the two are set separately and nothing here keeps them in step.
	@XmlElement(nillable = true, required = true)
	public String pmtStatusForConf;
	// Amounts use BigDecimal so decimal digits stay exact; for example, 10.50 keeps its scale of 2
	// and prints as 10.50.
	@XmlElement(nillable = true, required = true)
	public BigDecimal dueAmt;
	@XmlElement(nillable = true, required = true)
	public BigDecimal paidAmt;
	// Dates are plain strings, so whatever text arrives is passed on unparsed and unchecked.
	@XmlElement(nillable = true, required = true)
	public String processDate;
	@XmlElement(nillable = true, required = true)
	public String accessChannel;
	@XmlElement(nillable = true, required = true)
	public String paymentMethod;
	@XmlElement(nillable = true, required = true)
	public String paymentType;
	@XmlElement(nillable = true, required = true)
	public String currency;
	// Unlike in BkTransRecRetTypUser, no name attribute is given here, so the element name comes
	// from the field name.
	@XmlElement(nillable = true, required = true)
	public String eBPPSTrx;
	@XmlElement(nillable = true, required = true)
	public String stmtDate;

	public String getAccessChannel() {
		return accessChannel;
	}

	public String getBankTrxId() {
		return bankTrxId;
	}

	public String getBillNo() {
		return billNo;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getCurrency() {
		return currency;
	}

	// Returns the stored reference; BigDecimal is immutable, so callers cannot change the amount
	// through it.
	public BigDecimal getDueAmt() {
		return dueAmt;
	}

	public BigDecimal getPaidAmt() {
		return paidAmt;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getPmtStatusForConf() {
		return pmtStatusForConf;
	}

	public String getProcessDate() {
		return processDate;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getStmtDate() {
		return stmtDate;
	}

	// The accessor names keep the field's lower-case e, so callers use geteBPPSTrx and
	// seteBPPSTrx.
	public String geteBPPSTrx() {
		return eBPPSTrx;
	}

	public void setAccessChannel(String accessChannel) {
		this.accessChannel = accessChannel;
	}

	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDueAmt(BigDecimal dueAmt) {
		this.dueAmt = dueAmt;
	}

	public void setPaidAmt(BigDecimal paidAmt) {
		this.paidAmt = paidAmt;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public void setPmtStatusForConf(String pmtStatusForConf) {
		this.pmtStatusForConf = pmtStatusForConf;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	public void seteBPPSTrx(String eBPPSTrx) {
		this.eBPPSTrx = eBPPSTrx;
	}

	@Override
	public String toString() {
		// Prints all fifteen fields, with nulls shown as null and amounts in BigDecimal's own text
		// form.
		return "BkTransRecWithCustTypUser [billingNo=" + billingNo + ", billNo=" + billNo + ", serviceType=" + serviceType + ", bankTrxId=" + bankTrxId + ", pmtStatus=" + pmtStatus + ", pmtStatusForConf=" + pmtStatusForConf + ", dueAmt=" + dueAmt + ", paidAmt=" + paidAmt + ", processDate=" + processDate + ", accessChannel=" + accessChannel + ", paymentMethod=" + paymentMethod + ", paymentType=" + paymentType + ", currency=" + currency + ", eBPPSTrx=" + eBPPSTrx + ", stmtDate=" + stmtDate + "]";
	}

}
