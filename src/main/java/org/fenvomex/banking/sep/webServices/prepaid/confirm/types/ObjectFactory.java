package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB scans this registry for factory methods for this package's types. Each method returns a new
 * empty instance with every field null, so callers must set the required values before
 * marshalling. The Base and User variants each get their own method so that either can be created.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Create a new instance of the BkPrepaidPayConfInBase
     * 
     */
    public BkPrepaidPayConfInBase createBkPrepaidPayConfInBase() {
        return new BkPrepaidPayConfInBase();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfInUser
     * 
     */
    public BkPrepaidPayConfInUser createBkPrepaidPayConfInUser() {
        return new BkPrepaidPayConfInUser();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfOutBase
     * 
     */
    public BkPrepaidPayConfOutBase createBkPrepaidPayConfOutBase() {
        return new BkPrepaidPayConfOutBase();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfOutUser
     * 
     */
    public BkPrepaidPayConfOutUser createBkPrepaidPayConfOutUser() {
        return new BkPrepaidPayConfOutUser();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfRequestBase
     * 
     */
    public BkPrepaidPayConfRequestBase createBkPrepaidPayConfRequestBase() {
        return new BkPrepaidPayConfRequestBase();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfRequestUser
     * 
     */
    public BkPrepaidPayConfRequestUser createBkPrepaidPayConfRequestUser() {
        return new BkPrepaidPayConfRequestUser();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfResponseBase
     * 
     */
    public BkPrepaidPayConfResponseBase createBkPrepaidPayConfResponseBase() {
        return new BkPrepaidPayConfResponseBase();
    }

    /**
     * Create a new instance of the BkPrepaidPayConfResponseUser
     * 
     */
    public BkPrepaidPayConfResponseUser createBkPrepaidPayConfResponseUser() {
        return new BkPrepaidPayConfResponseUser();
    }

    /**
     * Create a new instance of the BkPrepaidTransConfRecoTypBase
     * 
     */
    public BkPrepaidTransConfRecoTypBase createBkPrepaidTransConfRecoTypBase() {
        return new BkPrepaidTransConfRecoTypBase();
    }

    /**
     * Create a new instance of the BkPrepaidTransConfRecoTypUser
     * 
     */
    public BkPrepaidTransConfRecoTypUser createBkPrepaidTransConfRecoTypUser() {
        return new BkPrepaidTransConfRecoTypUser();
    }

    /**
     * Create a new instance of the BkPrepaidVoucherRecoTypBase
     * 
     */
    public BkPrepaidVoucherRecoTypBase createBkPrepaidVoucherRecoTypBase() {
        return new BkPrepaidVoucherRecoTypBase();
    }

    /**
     * Create a new instance of the BkPrepaidVoucherRecoTypUser
     * 
     */
    public BkPrepaidVoucherRecoTypUser createBkPrepaidVoucherRecoTypUser() {
        return new BkPrepaidVoucherRecoTypUser();
    }
}
