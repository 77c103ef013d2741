/*
 * Plain serializable payment record with private fields and no JAXB annotations. It carries the
 * same bill, status, amount, date and channel data as BkTransRecWithCustTypUser, without
 * pmtStatusForConf, eBPPSTrx and stmtDate, and adds a nested BkCustProfIdTypUserNew customer
 * profile. All reads and writes go through the accessors.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;
import java.math.BigDecimal;

public class BkTransRecWithCustTypUserNew implements Serializable {

	/**
	 * A fixed version number keeps serialized instances readable after recompiling; changing it
	 * makes streams written earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String billingNo, billNo, accessChannel, serviceType, bankTrxId, pmtStatus, processDate, paymentMethod,
			paymentType, currency;

	/**
	 * BigDecimal keeps amounts exact in decimal; for example, 0.10 plus 0.20 gives 0.30 rather
	 * than a rounded double.
	 */
	private BigDecimal dueAmt, paidAmt;

	/**
	 * Serialized together with this record, which works because BkCustProfIdTypUserNew is
	 * Serializable too; a null profile is also allowed.
	 */
	private BkCustProfIdTypUserNew customerProfile;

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

	/**
	 * Returns the live profile object, so changing it through its setters also changes this
	 * record.
	 */
	public BkCustProfIdTypUserNew getCustomerProfile() {

		return customerProfile;
	}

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

	public String getProcessDate() {
		return processDate;
	}

	public String getServiceType() {

		return serviceType;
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

	public void setCustomerProfile(BkCustProfIdTypUserNew customerProfile) {

		this.customerProfile = customerProfile;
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

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Shows the profile through its own toString, or null when no profile was set.
		return "BkTransRecWithCustTypUserNew [billingNo=" + billingNo + ", billNo=" + billNo + ", serviceType="
				+ serviceType + ", bankTrxId=" + bankTrxId + ", pmtStatus=" + pmtStatus + ", dueAmt=" + dueAmt
				+ ", paidAmt=" + paidAmt + ", processDate=" + processDate + ", accessChannel=" + accessChannel
				+ ", paymentMethod=" + paymentMethod + ", paymentType=" + paymentType + ", currency=" + currency
				+ ", customerProfile=" + customerProfile + "]";
	}

}
