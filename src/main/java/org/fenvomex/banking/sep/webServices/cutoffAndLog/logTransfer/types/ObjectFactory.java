package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The JAXB registry for this package, brought into the context by XmlSeeAlso on
 * BankPaymentsLogTransfer. Every create method returns a new empty instance.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfInBase }
     *
     */
    public BkPaymentLogTrsfInBase createBkPaymentLogTrsfInBase() {
        // The base types are instantiable too. With no fields, one marshals as an element with no
        // children.
        return new BkPaymentLogTrsfInBase();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfInUser }
     *
     */
    public BkPaymentLogTrsfInUser createBkPaymentLogTrsfInUser() {
        // Every field starts null. Because all four are required and nillable, each is sent as nil
        // until set.
        return new BkPaymentLogTrsfInUser();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfOutBase }
     *
     */
    public BkPaymentLogTrsfOutBase createBkPaymentLogTrsfOutBase() {
        return new BkPaymentLogTrsfOutBase();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfOutUser }
     *
     */
    public BkPaymentLogTrsfOutUser createBkPaymentLogTrsfOutUser() {
        return new BkPaymentLogTrsfOutUser();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfRequestBase }
     *
     */
    public BkPaymentLogTrsfRequestBase createBkPaymentLogTrsfRequestBase() {
        return new BkPaymentLogTrsfRequestBase();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfRequestUser }
     *
     */
    public BkPaymentLogTrsfRequestUser createBkPaymentLogTrsfRequestUser() {
        return new BkPaymentLogTrsfRequestUser();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfResponseBase }
     *
     */
    public BkPaymentLogTrsfResponseBase createBkPaymentLogTrsfResponseBase() {
        return new BkPaymentLogTrsfResponseBase();
    }

    /**
     * Create an instance of {@link BkPaymentLogTrsfResponseUser }
     *
     */
    public BkPaymentLogTrsfResponseUser createBkPaymentLogTrsfResponseUser() {
        return new BkPaymentLogTrsfResponseUser();
    }

    /**
     * Create an instance of {@link BkTransRecoLogTab }
     *
     */
    public BkTransRecoLogTab createBkTransRecoLogTab() {
        // The new wrapper's list stays null until getArray is first called.
        return new BkTransRecoLogTab();
    }

    /**
     * Create an instance of {@link BkTransRecoLogTypBase }
     *
     */
    public BkTransRecoLogTypBase createBkTransRecoLogTypBase() {
        return new BkTransRecoLogTypBase();
    }

    /**
     * Create an instance of {@link BkTransRecoLogTypUser }
     *
     */
    public BkTransRecoLogTypUser createBkTransRecoLogTypUser() {
        // Every field of the new record is null, and all fourteen are sent as nil elements until
        // set.
        return new BkTransRecoLogTypUser();
    }

}
