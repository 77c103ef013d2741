package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One account record of the card full-details reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccFullTypeUser")
public class AccFullTypeUser {

}
