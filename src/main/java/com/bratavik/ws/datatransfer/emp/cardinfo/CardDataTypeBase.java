/*
 * Empty JAXB base type mapped to the XML type CardDataTypeBase.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardDataTypeBase")
@XmlSeeAlso({ CardDataTypeUser.class })
public class CardDataTypeBase {

}
