/*
 * Extends WorkflowCommonDadRespDT with eleven String fields for a bill payment: bill and service
 * identifiers, the company and the customer, the debit account and the amounts. Getters return the
 * stored text and setters replace it with no validation, so unset fields read as null.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad46.
 */
public class WorkflowDetailsDad46RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String billNo;
	/**
	 * billNo and billNoVal are independent fields; setting one leaves the other unchanged.
	 */
	private String billNoVal;
	/**
	 * chargesAmount and totalAmount are both plain text set by the caller; nothing here adds the
	 * charges into the total or parses either value, so a total of "105.00" stays as written even
	 * when the charges say "5.00".
	 */
	private String chargesAmount;
	private String companyName;
	private String customerId;
	private String customerNum;
	private String debitAccount;
	private String serviceId;
	private String serviceName;
	private String serviceNum;
	private String totalAmount;

	public String getBillNo() {
		return billNo;
	}

	public String getBillNoVal() {
		return billNoVal;
	}

	public String getChargesAmount() {
		return chargesAmount;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerNum() {
		return customerNum;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceNum() {
		return serviceNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillNoVal(String billNoVal) {
		this.billNoVal = billNoVal;
	}

	public void setChargesAmount(String chargesAmount) {
		this.chargesAmount = chargesAmount;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceNum(String serviceNum) {
		this.serviceNum = serviceNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
}
