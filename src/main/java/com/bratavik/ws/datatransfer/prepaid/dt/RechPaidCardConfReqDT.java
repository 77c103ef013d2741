/*
 * Extends RequestCommonDT with the inputs for a prepaid card recharge confirmation: card number,
 * account and temporary account numbers, amount, OTP type and branch code, all as strings. The
 * fields are public, so callers can bypass the accessors, which only get and set.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RechPaidCardConfReqDT extends RequestCommonDT {

	public String cardNumber;
	public String accountNo;
	public String tmpAccountNo;

	public String amount;

	public String otpType;
	public String branchCode;

	public String getAccountNo() {
		return accountNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getTmpAccountNo() {
		return tmpAccountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setTmpAccountNo(String tmpAccountNo) {
		this.tmpAccountNo = tmpAccountNo;
	}

	// the card number is always printed as a fixed mask
	@Override
	public String toString() {
		// Appends the parent's toString output inside the brackets, so the parent's fields follow
		// this class's own.
		return "RechPaidCardConfReqDT [cardNumber=123XXXXXXX123, accountNo=" + accountNo + ", tmpAccountNo="
				+ tmpAccountNo + ", amount=" + amount + ", otpType=" + otpType + ", branchCode=" + branchCode
				+ ", toString()=" + super.toString() + "]";
	}

}
