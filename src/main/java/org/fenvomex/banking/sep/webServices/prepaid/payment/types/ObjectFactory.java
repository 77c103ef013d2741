/*
 * A JAXB registry of no-argument factory methods, one per bound type in this package, each
 * returning a fresh instance with every field unset. JAXB reads this @XmlRegistry class when a
 * context is created from the package name, and it can use these methods to make the objects it
 * unmarshals into.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public BkPrepaidPayInBase createBkPrepaidPayInBase() {
        return new BkPrepaidPayInBase();
    }

    public BkPrepaidPayInUser createBkPrepaidPayInUser() {
        return new BkPrepaidPayInUser();
    }

    public BkPrepaidPayOutBase createBkPrepaidPayOutBase() {
        return new BkPrepaidPayOutBase();
    }

    public BkPrepaidPayOutUser createBkPrepaidPayOutUser() {
        return new BkPrepaidPayOutUser();
    }

    public BkPrepaidPayRequestBase createBkPrepaidPayRequestBase() {
        return new BkPrepaidPayRequestBase();
    }

    public BkPrepaidPayRequestUser createBkPrepaidPayRequestUser() {
        return new BkPrepaidPayRequestUser();
    }

    public BkPrepaidPayResponseBase createBkPrepaidPayResponseBase() {
        return new BkPrepaidPayResponseBase();
    }

    public BkPrepaidPayResponseUser createBkPrepaidPayResponseUser() {
        return new BkPrepaidPayResponseUser();
    }

    public BkPrepaidTransPayRecoTypBase createBkPrepaidTransPayRecoTypBase() {
        return new BkPrepaidTransPayRecoTypBase();
    }

    /**
     * The new record starts with all fourteen fields null, and each of them is declared nillable,
     * so any field left unset marshals as an xsi:nil element.
     */
    public BkPrepaidTransPayRecoTypUser createBkPrepaidTransPayRecoTypUser() {
        return new BkPrepaidTransPayRecoTypUser();
    }

    public BkTransRecRetTypBase createBkTransRecRetTypBase() {
        return new BkTransRecRetTypBase();
    }

    /**
     * Its three fields likewise start null and marshal as nil elements until they are set.
     */
    public BkTransRecRetTypUser createBkTransRecRetTypUser() {
        return new BkTransRecRetTypUser();
    }
}
