/*
 * Holds the result fields of a biometric exchange as unchecked string properties on top of
 * ResponseCommonDT. Whoever builds the response sets them, and getters read them back.
 */
package com.bratavik.ws.datatransfer.bio;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BiometricRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String globalPar;
	private String uKey;
	private String bioToken;
	private String publicKey;
	private String privateKey;

	public String getBioToken() {
		return bioToken;
	}

	public String getGlobalPar() {
		return globalPar;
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

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setGlobalPar(String globalPar) {
		this.globalPar = globalPar;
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
		// The output never includes bioToken's value, only fixed literal text after bioToken=.
		// Every other field, privateKey included, prints as stored.
		return "BiometricRespDT [globalPar=" + globalPar + ", uKey=" + uKey + ", bioToken=BIO_TOKEN_PLACEHOLDER..., publicKey=" + publicKey + ", privateKey=" + privateKey + ", toString()=" + super.toString() + "]";
	}

}
