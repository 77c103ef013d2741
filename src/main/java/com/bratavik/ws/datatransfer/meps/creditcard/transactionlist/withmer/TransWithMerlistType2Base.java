package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransWithMerlistType2Base")
@XmlSeeAlso({ TransWithMerlistType2User.class })
public class TransWithMerlistType2Base {

}
