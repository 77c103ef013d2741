/*
 * Carries the inputs of a biometric request as string properties on top of the shared request
 * fields of RequestCommonDT. Callers fill it through setters and read it back through getters,
 * with no checks or conversion. toString lists every field, including bioToken and both keys, and
 * then appends the parent's own string.
 */
package com.bratavik.ws.datatransfer.bio;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BiometricReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	private String mode;

	/**
	 * The accessors getuKey and setuKey keep the lowercase u, so JavaBeans introspection derives
	 * the property name uKey. Renaming them getUKey would make it derive UKey instead.
	 */
	private String uKey;

	private String bioToken;
	private String publicKey;
	private String privateKey;
	private String bioClientId;
	private String bioDeviceName;

	public String getBioClientId() {
		return bioClientId;
	}

	public String getBioDeviceName() {
		return bioDeviceName;
	}

	public String getBioToken() {
		return bioToken;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getMode() {
		return mode;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public String getuKey() {
		return uKey;
	}

	public void setBioClientId(String bioClientId) {
		this.bioClientId = bioClientId;
	}

	public void setBioDeviceName(String bioDeviceName) {
		this.bioDeviceName = bioDeviceName;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public void setuKey(String uKey) {
		this.uKey = uKey;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, because string concatenation converts them.
		return "BiometricReqDT [branchCode=" + branchCode + ", mode=" + mode + ", uKey=" + uKey + ", bioToken=" + bioToken + ", publicKey=" + publicKey + ", privateKey=" + privateKey + ", bioClientId=" + bioClientId + ", bioDeviceName=" + bioDeviceName + ", toString()=" + super.toString() + "]";
	}

}
