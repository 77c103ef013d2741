package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One customer-profile record of BkCustProfFullRecoTab.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfFullRecoTypUser")
public class BkCustProfFullRecoTypUser extends BkCustProfFullRecoTypBase {

}
