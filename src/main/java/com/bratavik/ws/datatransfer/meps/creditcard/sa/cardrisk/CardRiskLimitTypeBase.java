package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeBase")
@XmlSeeAlso({ CardRiskLimitTypeUser.class })
public class CardRiskLimitTypeBase {

}
