package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeBase")
@XmlSeeAlso({ AccTypeUser.class })
public class AccTypeBase {

}
