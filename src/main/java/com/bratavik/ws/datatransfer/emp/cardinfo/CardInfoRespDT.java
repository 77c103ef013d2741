/*
 * Response transfer object pairing a result string and response date with the card list returned
 * by the card-information call; Lombok generates accessors, and the class extends the shared
 * response base.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardInfoRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String result;
	private String responseDate;
	private CardDataTypeUserArray cardDataTypeUserArray;

	@Override
	public String toString() {
		return "CardInfoRespDT [result=" + result + ", responseDate=" + responseDate + ", cardDataTypeUserArray="
				+ cardDataTypeUserArray + ", toString()=" + super.toString() + "]";
	}

}
