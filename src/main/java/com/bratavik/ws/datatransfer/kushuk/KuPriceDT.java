/*
 * Declares no fields. ignoreUnknown makes Jackson skip every JSON key rather than fail on it.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One price entry of KuPriceListRespDT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KuPriceDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
