/*
 * Empty JAXB base type for the request; @XmlSeeAlso pulls BkCutoffTimeInfoRequestUser, which
 * carries paramIn and signature, into the same binding context.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCutoffTimeInfoRequestBase")
@XmlSeeAlso({
	BkCutoffTimeInfoRequestUser.class
})
public class BkCutoffTimeInfoRequestBase {


}
