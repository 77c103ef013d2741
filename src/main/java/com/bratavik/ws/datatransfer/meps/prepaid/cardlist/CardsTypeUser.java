package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One card of the prepaid card-list reply (see CardsTypeUserArray).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CardsTypeUser {

}
