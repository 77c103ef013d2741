package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2Base")
@XmlSeeAlso({ TransType2User.class })
public class TransType2Base {

}
