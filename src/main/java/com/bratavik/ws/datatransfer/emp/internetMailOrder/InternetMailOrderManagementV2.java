package com.bratavik.ws.datatransfer.emp.internetMailOrder;

import javax.jws.WebService;

/**
 * Port of the V2 mail-order service returned by InternetMailOrderManagementV2_Service.
 */
@WebService(targetNamespace = "http://db_conn/InternetMailOrderManagementV2.wsdl", name = "InternetMailOrderManagementV2")
public interface InternetMailOrderManagementV2 {

}
