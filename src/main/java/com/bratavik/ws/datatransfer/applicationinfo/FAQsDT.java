/*
 * Holds one question and its answer as strings. The field qustion keeps that spelling because Gson
 * matches it to the JSON key, so renaming it would leave it null.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One entry of ApplicationInfoRespDT.faqList; field names are the JSON keys.
 */
public class FAQsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String qustion;
	private String answer;

	public String getAnswer() {
		return answer;
	}

	public String getQustion() {
		return qustion;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setQustion(String qustion) {
		this.qustion = qustion;
	}

}
