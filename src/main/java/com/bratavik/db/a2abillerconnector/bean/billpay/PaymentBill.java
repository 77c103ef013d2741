/*
 * Holds no fields of its own and only fixes a serialization version ID.
 */
package com.bratavik.db.a2abillerconnector.bean.billpay;

import java.io.Serializable;

/**
 * Bill entry of the biller connector, listed by PayBillsArabSyPostpaid.
 */
public class PaymentBill implements Serializable {

	private static final long serialVersionUID = 1L;

}
