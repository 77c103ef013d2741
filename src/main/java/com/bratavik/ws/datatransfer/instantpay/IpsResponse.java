/*
 * Holds a service reply in two forms: the reply text in a2aResponse, and its header, body and
 * footer as json-simple objects. Alongside these it keeps header values as plain strings, such as
 * the result error code, the two result descriptions, the ids, a timestamp and fees. The class
 * only stores and returns what callers set. It parses nothing and keeps no field in step with
 * another, so for example headerResultErrorCode and the contents of a2aHeader can disagree if they
 * are set separately.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class IpsResponse implements Serializable {
	/**
	 * The body has two slots, a2aBody for a JSON object and a2aBodyArray for a JSON array; both
	 * can be set at once, and neither setter clears the other.
	 */
	private JSONObject a2aBody;
	private JSONArray a2aBodyArray;
	private JSONObject a2aFooter;
	private JSONObject a2aHeader;
	private String a2aResponse;
	/**
	 * Header values are stored as strings exactly as given; fees and the timestamp are not turned
	 * into numbers or dates here.
	 */
	private String headerA2ACMFees;
	private String headerConnectorID;
	private String headerGuidID;
	private String headerResultADesc;
	private String headerResultEDesc;
	private String headerResultError;
	private String headerResultErrorCode;
	private String headerSrvID;
	private String headerTimeStamp;

	/**
	 * Getters hand back the stored JSONObject or JSONArray itself, and in json-simple these are a
	 * mutable HashMap and ArrayList, so a change made by a caller shows up in this response.
	 */
	public JSONObject getA2aBody() {
		return a2aBody;
	}

	public JSONArray getA2aBodyArray() {
		return a2aBodyArray;
	}

	public JSONObject getA2aFooter() {
		return a2aFooter;
	}

	public JSONObject getA2aHeader() {
		return a2aHeader;
	}

	public String getA2aResponse() {
		return a2aResponse;
	}

	public String getHeaderA2ACMFees() {
		return headerA2ACMFees;
	}

	public String getHeaderConnectorID() {
		return headerConnectorID;
	}

	public String getHeaderGuidID() {
		return headerGuidID;
	}

	public String getHeaderResultADesc() {
		return headerResultADesc;
	}

	public String getHeaderResultEDesc() {
		return headerResultEDesc;
	}

	public String getHeaderResultError() {
		return headerResultError;
	}

	public String getHeaderResultErrorCode() {
		return headerResultErrorCode;
	}

	public String getHeaderSrvID() {
		return headerSrvID;
	}

	public String getHeaderTimeStamp() {
		return headerTimeStamp;
	}

	public void setA2aBody(JSONObject a2aBody) {
		this.a2aBody = a2aBody;
	}

	public void setA2aBodyArray(JSONArray a2aBodyArray) {
		this.a2aBodyArray = a2aBodyArray;
	}

	public void setA2aFooter(JSONObject a2aFooter) {
		this.a2aFooter = a2aFooter;
	}

	public void setA2aHeader(JSONObject a2aHeader) {
		this.a2aHeader = a2aHeader;
	}

	public void setA2aResponse(String a2aResponse) {
		this.a2aResponse = a2aResponse;
	}

	public void setHeaderA2ACMFees(String headerA2ACMFees) {
		this.headerA2ACMFees = headerA2ACMFees;
	}

	public void setHeaderConnectorID(String headerConnectorID) {
		this.headerConnectorID = headerConnectorID;
	}

	public void setHeaderGuidID(String headerGuidID) {
		this.headerGuidID = headerGuidID;
	}

	public void setHeaderResultADesc(String headerResultADesc) {
		this.headerResultADesc = headerResultADesc;
	}

	public void setHeaderResultEDesc(String headerResultEDesc) {
		this.headerResultEDesc = headerResultEDesc;
	}

	public void setHeaderResultError(String headerResultError) {
		this.headerResultError = headerResultError;
	}

	public void setHeaderResultErrorCode(String headerResultErrorCode) {
		this.headerResultErrorCode = headerResultErrorCode;
	}

	public void setHeaderSrvID(String headerSrvID) {
		this.headerSrvID = headerSrvID;
	}

	public void setHeaderTimeStamp(String headerTimeStamp) {
		this.headerTimeStamp = headerTimeStamp;
	}

	@Override
	public String toString() {
		// The JSON fields are concatenated through their own toString, which in json-simple yields
		// JSON text; unset fields print as "null".
		return "IpsResponse [headerResultError=" + headerResultError + ", headerResultErrorCode="
				+ headerResultErrorCode + ", headerResultADesc=" + headerResultADesc + ", headerResultEDesc="
				+ headerResultEDesc + ", a2aBody=" + a2aBody + ", a2aBodyArray=" + a2aBodyArray + ", a2aFooter="
				+ a2aFooter + ", a2aResponse=" + a2aResponse + ", a2aHeader=" + a2aHeader + ", headerConnectorID="
				+ headerConnectorID + ", headerSrvID=" + headerSrvID + ", headerGuidID=" + headerGuidID
				+ ", headerTimeStamp=" + headerTimeStamp + ", headerA2ACMFees=" + headerA2ACMFees + "]";
	}
}
