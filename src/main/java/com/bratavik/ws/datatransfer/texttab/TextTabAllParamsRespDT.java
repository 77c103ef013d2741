/*
 * Response that carries two independent lists of rows, one of TextTabAllParamsDT and one of
 * TextTabAllParamsNewDT. Each list is created lazily the first time its getter or add method is
 * called, so adding needs no setup.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class TextTabAllParamsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TextTabAllParamsDT> textTabAllParamsDt;
	private List<TextTabAllParamsNewDT> textTabAllParamsNewDt;

	public void addTextTabAllParamsDt(TextTabAllParamsDT dt) {
		getTextTabAllParamsDt().add(dt);
	}
	public void addTextTabAllParamsNewDt(TextTabAllParamsNewDT dt) {
		getTextTabAllParamsNewDt().add(dt);
	}

	public List<TextTabAllParamsDT> getTextTabAllParamsDt() {
		if (textTabAllParamsDt == null) {
			this.textTabAllParamsDt = new ArrayList<TextTabAllParamsDT>();
		}
		return this.textTabAllParamsDt;
	}
	public List<TextTabAllParamsNewDT> getTextTabAllParamsNewDt() {
		if (textTabAllParamsNewDt == null) {
			this.textTabAllParamsNewDt = new ArrayList<TextTabAllParamsNewDT>();
		}
		return this.textTabAllParamsNewDt;
	}
	/**
	 * Reads the fields directly rather than through the getters, so a list that was never touched
	 * prints as null, while one that was created but is empty prints as []. It appends the
	 * inherited error message and code instead of calling super.toString.
	 */
	@Override
	public String toString() {
		return "TextTabAllParamsRespDT [textTabAllParamsDt=" + textTabAllParamsDt + ", textTabAllParamsNewDt="
				+ textTabAllParamsNewDt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}


}
