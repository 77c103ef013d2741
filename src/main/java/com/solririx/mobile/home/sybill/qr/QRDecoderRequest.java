/*
 * Request carrying a single string under the JSON key encodedQR, on top of the shared request base
 * fields.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.RequestCommonDT;

public class QRDecoderRequest extends RequestCommonDT{

	@Expose
	@SerializedName("encodedQR")
	private String encodedQR;

	public String getEncodedQR() {
		return encodedQR;
	}
	public void setEncodedQR(String encodedQR) {
		this.encodedQR = encodedQR;
	}

    /**
     * Prints the whole stored string, so logging the request logs that payload in full.
     */
    @Override
    public String toString() {
        return "QRDecoderRequest{" +
                "encodedQR='" + encodedQR + '\'' +
                '}';
    }
}
