/*
 * Carries contact details and their masked forms, one-time-password settings, application host,
 * path and command settings, and mail sender settings as plain mutable strings, extending
 * ResponseCommonDT. Every field except password starts as an empty string, so those getters return
 * "" rather than null until a setter runs, while password starts as null. Setters store the
 * argument without checks, and nothing depends on the order of calls: each getter returns the last
 * value set.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OtpManagementDT extends ResponseCommonDT {

	/**
	 * Pins the Java serialization version id; changing it makes instances serialized earlier
	 * unreadable by this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the only field without an initializer, so getPassword returns null until setPassword
	 * is called.
	 */
	private String password;

	/**
	 * Raw contact values and their masks are stored independently; nothing here derives a mask
	 * from the raw value, so callers must set both.
	 */
	private String mobileNumber = "";
	private String mailAddress = "";
	private String mobileNumberMask = "";
	private String mailAddressMask = "";

	/**
	 * OTP settings, including the flag and the timeout, are held as strings, so any conversion to
	 * numbers or booleans happens in the caller.
	 */
	private String otpFlag = "";
	private String otpMail = "";
	private String otpTimeOut = "";
	private String otpCode = "";
	/**
	 * Paths and command strings are kept exactly as set, with no joining, quoting or checking
	 * here.
	 */
	private String banksPath = "";
	private String printPath = "";
	private String lprPath = "";
	private String local = "";
	private String appIpAddress = "";
	private String appPort = "";
	private String appOs = "";
	private String appOraVer = "";
	private String repService = "";
	private String appOraHome = "";
	private String printCom = "";
	private String delCom = "";
	private String dirCom = "";
	private String copyCom = "";
	private String webAppOraHome = "";
	private String instanceName = "";
	private String webApplicationName = "";
	private String osIdntifer = "";
	private String userName = "";
	/**
	 * port and appPort are separate fields, so setting one leaves the other unchanged.
	 */
	private String port = "";

	/**
	 * Mail settings start empty like the rest, so an unset server or sender reads as "", and a
	 * null test in a caller will not see it as missing.
	 */
	private String domain = "";
	private String mailServerIp = "";
	private String senderName = "";
	private String senderEmail = "";
	private String mailFlag = "";

	public String getAppIpAddress() {
		return appIpAddress;
	}

	public String getAppOraHome() {
		return appOraHome;
	}

	public String getAppOraVer() {
		return appOraVer;
	}

	public String getAppOs() {
		return appOs;
	}

	public String getAppPort() {
		return appPort;
	}

	public String getBanksPath() {
		return banksPath;
	}

	public String getCopyCom() {
		return copyCom;
	}

	public String getDelCom() {
		return delCom;
	}

	public String getDirCom() {
		return dirCom;
	}

	public String getDomain() {
		return domain;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public String getLocal() {
		return local;
	}

	public String getLprPath() {
		return lprPath;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMailFlag() {
		return mailFlag;
	}

	public String getMailServerIp() {
		return mailServerIp;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public String getOsIdntifer() {
		return osIdntifer;
	}

	public String getOtpCode() {
		return otpCode;
	}

	public String getOtpFlag() {
		return otpFlag;
	}

	public String getOtpMail() {
		return otpMail;
	}

	public String getOtpTimeOut() {
		return otpTimeOut;
	}

	/**
	 * Returns null rather than "" when never set, since password alone lacks a default.
	 */
	public String getPassword() {
		return password;
	}

	public String getPort() {
		return port;
	}

	public String getPrintCom() {
		return printCom;
	}

	public String getPrintPath() {
		return printPath;
	}

	public String getRepService() {
		return repService;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getUserName() {
		return userName;
	}

	public String getWebAppOraHome() {
		return webAppOraHome;
	}

	public String getWebApplicationName() {
		return webApplicationName;
	}

	public void setAppIpAddress(String appIpAddress) {
		this.appIpAddress = appIpAddress;
	}

	public void setAppOraHome(String appOraHome) {
		this.appOraHome = appOraHome;
	}

	public void setAppOraVer(String appOraVer) {
		this.appOraVer = appOraVer;
	}

	public void setAppOs(String appOs) {
		this.appOs = appOs;
	}

	public void setAppPort(String appPort) {
		this.appPort = appPort;
	}

	public void setBanksPath(String banksPath) {
		this.banksPath = banksPath;
	}

	public void setCopyCom(String copyCom) {
		this.copyCom = copyCom;
	}

	public void setDelCom(String delCom) {
		this.delCom = delCom;
	}

	public void setDirCom(String dirCom) {
		this.dirCom = dirCom;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public void setLprPath(String lprPath) {
		this.lprPath = lprPath;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMailAddressMask(String mailAddressMask) {
		this.mailAddressMask = mailAddressMask;
	}

	public void setMailFlag(String mailFlag) {
		this.mailFlag = mailFlag;
	}

	public void setMailServerIp(String mailServerIp) {
		this.mailServerIp = mailServerIp;
	}

	/**
	 * Replaces the number without touching mobileNumberMask, which keeps its earlier value.
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMobileNumberMask(String mobileNumberMask) {
		this.mobileNumberMask = mobileNumberMask;
	}

	public void setOsIdntifer(String osIdntifer) {
		this.osIdntifer = osIdntifer;
	}

	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}

	public void setOtpFlag(String otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setOtpMail(String otpMail) {
		this.otpMail = otpMail;
	}

	public void setOtpTimeOut(String otpTimeOut) {
		this.otpTimeOut = otpTimeOut;
	}

	/**
	 * Stores the value as given; passing null brings back the unset state.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setPrintCom(String printCom) {
		this.printCom = printCom;
	}

	public void setPrintPath(String printPath) {
		this.printPath = printPath;
	}

	public void setRepService(String repService) {
		this.repService = repService;
	}

	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWebAppOraHome(String webAppOraHome) {
		this.webAppOraHome = webAppOraHome;
	}

	/**
	 * Like every setter here, this accepts null and overwrites the empty-string default, so the
	 * matching getter can then return null.
	 */
	public void setWebApplicationName(String webApplicationName) {
		this.webApplicationName = webApplicationName;
	}

}
