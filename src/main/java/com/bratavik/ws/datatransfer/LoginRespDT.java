/*
 * Carries the result of a login: user and customer identity strings, masked contact details, a
 * session number, a biometric token and three booleans. Seven getters replace a null field with an
 * empty string and store it, so after the first read that field is no longer null. The other
 * string getters return null unchanged. Flags start with otpPageFlag false and with mobileFlag and
 * mailFlag true until they are set.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class LoginRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String userName;
	private String activeFlag;
	private String customerNo;
	private String userEmail;
	private String userMobile;
	private String clientId;
	private String branchCode;
	private String lastLoginDate;
	private String sesstionNum;
	private String mobileNumberMask;
	private String mailAddressMask;
	private String bioToken;

	/**
	 * These are initialized explicitly, so a freshly built response reports the mobile and mail
	 * flags as true and the OTP page flag as false.
	 */
	private boolean otpPageFlag = false;
	private boolean mobileFlag = true;
	private boolean mailFlag = true;
	
	public String getActiveFlag() {
		return activeFlag;
	}

	public String getBioToken() {
		// Assigns the empty literal, whereas the getters below use new String(). Both results are
		// equal by equals but are not necessarily the same object under ==.
		if(bioToken==null)
			bioToken="";
		return bioToken;
	}

	public String getBranchCode() {
		if (branchCode == null) {
			// Storing the replacement means that calling a getter changes what toString later
			// shows for that field, from "null" to an empty value.
			branchCode = new String();
		}
		return branchCode;
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();
		}
		return customerNo;
	}

	public String getLastLoginDate() {
		if (lastLoginDate == null) {
			lastLoginDate = new String();
		}
		return lastLoginDate;
	}

	/**
	 * There is no null default here: the mask, session, activeFlag and userMobile getters can all
	 * return null.
	 */
	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public String getSesstionNum() {
		return sesstionNum;
	}

	public String getUserEmail() {
		if (userEmail == null) {
			userEmail = new String();
		}
		return userEmail;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public boolean isMailFlag() {
		return mailFlag;
	}

	public boolean isMobileFlag() {
		return mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setLastLoginDate(String lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public void setMailAddressMask(String mailAddressMask) {
		this.mailAddressMask = mailAddressMask;
	}

	public void setMailFlag(boolean mailFlag) {
		this.mailFlag = mailFlag;
	}

	public void setMobileFlag(boolean mobileFlag) {
		this.mobileFlag = mobileFlag;
	}

	public void setMobileNumberMask(String mobileNumberMask) {
		this.mobileNumberMask = mobileNumberMask;
	}

	public void setOtpPageFlag(boolean otpPageFlag) {
		this.otpPageFlag = otpPageFlag;
	}

	public void setSesstionNum(String sesstionNum) {
		this.sesstionNum = sesstionNum;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Concatenates the raw fields and the parent's toString, so the output depends on whether
		// the defaulting getters were called beforehand.
		return "LoginRespDT [userName=" + userName + ", activeFlag=" + activeFlag + ", customerNo=" + customerNo
				+ ", userEmail=" + userEmail + ", userMobile=" + userMobile + ", clientId=" + clientId + ", branchCode="
				+ branchCode + ", lastLoginDate=" + lastLoginDate + ", sesstionNum=" + sesstionNum
				+ ", mobileNumberMask=" + mobileNumberMask + ", mailAddressMask=" + mailAddressMask + ", bioToken="
				+ bioToken + ", otpPageFlag=" + otpPageFlag + ", mobileFlag=" + mobileFlag + ", mailFlag=" + mailFlag
				+ ", toString()=" + super.toString() + "]";
	}

}
