package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each create method returns a new, empty instance with no fields preset. Required elements
     * therefore stay null, and are sent as nil, until they are set.
     */
    public ObjectFactory() {
    }

    /**     * Create a new BkCreaCustProfInBase object.     */
    public BkCreaCustProfInBase createBkCreaCustProfInBase() {
        return new BkCreaCustProfInBase();
    }

    /**     * Create a new BkCreaCustProfInUser object.     */
    public BkCreaCustProfInUser createBkCreaCustProfInUser() {
        return new BkCreaCustProfInUser();
    }

    /**     * Create a new BkCreaCustProfOutBase object.     */
    public BkCreaCustProfOutBase createBkCreaCustProfOutBase() {
        return new BkCreaCustProfOutBase();
    }

    /**     * Create a new BkCreaCustProfOutUser object.     */
    public BkCreaCustProfOutUser createBkCreaCustProfOutUser() {
        return new BkCreaCustProfOutUser();
    }

    /**     * Create a new BkCreaCustProfRequestBase object.     */
    public BkCreaCustProfRequestBase createBkCreaCustProfRequestBase() {
        return new BkCreaCustProfRequestBase();
    }

    /**     * Create a new BkCreaCustProfRequestUser object.     */
    public BkCreaCustProfRequestUser createBkCreaCustProfRequestUser() {
        return new BkCreaCustProfRequestUser();
    }

    /**     * Create a new BkCreaCustProfResponseBase object.     */
    public BkCreaCustProfResponseBase createBkCreaCustProfResponseBase() {
        return new BkCreaCustProfResponseBase();
    }

    /**     * Create a new BkCreaCustProfResponseUser object.     */
    public BkCreaCustProfResponseUser createBkCreaCustProfResponseUser() {
        return new BkCreaCustProfResponseUser();
    }

    /**     * Create a new BkCustProfFullRecoTab object.     */
    public BkCustProfFullRecoTab createBkCustProfFullRecoTab() {
        return new BkCustProfFullRecoTab();
    }

    /**     * Create a new BkCustProfFullRecoTypBase object.     */
    public BkCustProfFullRecoTypBase createBkCustProfFullRecoTypBase() {
        return new BkCustProfFullRecoTypBase();
    }

    /**     * Create a new BkCustProfFullRecoTypUser object.     */
    public BkCustProfFullRecoTypUser createBkCustProfFullRecoTypUser() {
        return new BkCustProfFullRecoTypUser();
    }

}
