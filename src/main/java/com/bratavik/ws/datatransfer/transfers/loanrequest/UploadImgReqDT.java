/*
 * Carries one image as raw bytes. The setter keeps the caller's array and the getter hands back
 * that same array, so changes made through either are shared.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import java.io.Serializable;

/**
 * Request to upload an image.
 */
public class UploadImgReqDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private byte[] byteImgArray;

	public byte[] getByteImgArray() {
		return byteImgArray;
	}

	public void setByteImgArray(byte[] byteImgArray) {
		this.byteImgArray = byteImgArray;
	}

}
