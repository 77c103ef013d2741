package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransMerTypeBase")
@XmlSeeAlso({ TransMerTypeUser.class })
public class TransMerTypeBase {

}
