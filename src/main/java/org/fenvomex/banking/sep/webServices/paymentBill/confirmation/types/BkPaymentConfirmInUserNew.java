/*
 * Holds the flat input for one bill payment confirmation: branch and account, biller and bill
 * identifiers, string dates, amounts, channel and payment details, currency, fees and a
 * transaction password. It shares tokenKey and billerCode with BkPaymentConfirmInUser and repeats
 * the per-record fields of BkTransRecoTypUser, adding branchCode, accountNum, serviceTypeDesc,
 * transPassword and feesAmt. By extending RequestCommonDT it also carries whatever common request
 * data that class holds. Every accessor stores or returns its field as given, with no checks or
 * defaults.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

public class BkPaymentConfirmInUserNew extends RequestCommonDT {
    
	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	private String accountNum;
	private String tokenKey;
	private String billerCode;
	private String billingNo;
	private String billNo;
	private String serviceType;
	private String serviceTypeDesc;
	/**
	 * The fields from bankTrxId through paymentType are public, so code can read or write them
	 * directly without going through the accessors.
	 */
	public String bankTrxId;
	public String ebppsTrx;
	/**
	 * Dates are kept as plain strings, and no format is parsed or enforced here.
	 */
	public String stmtDate;
	public String pmtStatus;
	/**
	 * Amounts are BigDecimal, and nothing here checks their sign or scale or relates paidAmt to
	 * dueAmt.
	 */
	public BigDecimal dueAmt;
	public BigDecimal paidAmt;
	public String processDate;
	public String accessChannel;
	public String paymentMethod;
	public String paymentType;
	private String currency;

	/**
	 * toString never prints the value stored in this field.
	 */
	private String transPassword;

	/**
	 * feesAmt is held apart from dueAmt and paidAmt, and no code here adds them together.
	 */
	private BigDecimal feesAmt;
	

    public String getAccessChannel() {
        return accessChannel;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBankTrxId() {
        return bankTrxId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillerCode() {
        return billerCode;
    }
    
    public String getBillingNo() {
        return billingNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getDueAmt() {
        return dueAmt;
    }

    public String getEbppsTrx() {
        return ebppsTrx;
    }

    public BigDecimal getFeesAmt() {
    	return feesAmt;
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
    
    public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

    public String getStmtDate() {
        return stmtDate;
    }

    public String getTokenKey() {
        return tokenKey;
    }

	public String getTransPassword() {
		return transPassword;
	}

    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setBankTrxId(String bankTrxId) {
        this.bankTrxId = bankTrxId;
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

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDueAmt(BigDecimal dueAmt) {
        this.dueAmt = dueAmt;
    }

    public void setEbppsTrx(String ebppsTrx) {
        this.ebppsTrx = ebppsTrx;
    }
    
    public void setFeesAmt(BigDecimal feesAmt) {
    	this.feesAmt = feesAmt;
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

    public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

    public void setStmtDate(String stmtDate) {
        this.stmtDate = stmtDate;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	/**
	 * Lists the fields in declaration order, each as name=value, and appends the superclass
	 * toString at the end. A null field shows as the word null, and a dueAmt created from "1.50"
	 * prints as dueAmt=1.50 because BigDecimal keeps its scale. transPassword always prints as the
	 * fixed text ABCD, whatever the field holds.
	 */
	@Override
	public String toString() {
		return "BkPaymentConfirmInUserNew [branchCode=" + branchCode + ", accountNum=" + accountNum + ", tokenKey="
				+ tokenKey + ", billerCode=" + billerCode + ", billingNo=" + billingNo + ", billNo=" + billNo
				+ ", serviceType=" + serviceType + ", serviceTypeDesc=" + serviceTypeDesc + ", bankTrxId=" + bankTrxId
				+ ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate + ", pmtStatus=" + pmtStatus + ", dueAmt="
				+ dueAmt + ", paidAmt=" + paidAmt + ", processDate=" + processDate + ", accessChannel=" + accessChannel
				+ ", paymentMethod=" + paymentMethod + ", paymentType=" + paymentType + ", currency=" + currency
				+ ", transPassword=ABCD" + ", feesAmt=" + feesAmt
				+ ", toString()=" + super.toString() + "]";
	}
}
