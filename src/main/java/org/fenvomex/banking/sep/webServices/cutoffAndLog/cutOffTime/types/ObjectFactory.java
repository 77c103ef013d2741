/*
 * JAXB registry with a no-argument factory method for each request, response and parameter class,
 * base and user variants alike. The service interface lists it in @XmlSeeAlso, so the runtime
 * discovers all these types from one place. Each call returns a new instance, so callers never
 * share one.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public BkCutoffTimeInfoInBase createBkCutoffTimeInfoInBase() {
        return new BkCutoffTimeInfoInBase();
    }

    public BkCutoffTimeInfoInUser createBkCutoffTimeInfoInUser() {
        return new BkCutoffTimeInfoInUser();
    }

    public BkCutoffTimeInfoOutBase createBkCutoffTimeInfoOutBase() {
        return new BkCutoffTimeInfoOutBase();
    }

    public BkCutoffTimeInfoOutUser createBkCutoffTimeInfoOutUser() {
        return new BkCutoffTimeInfoOutUser();
    }

    public BkCutoffTimeInfoRequestBase createBkCutoffTimeInfoRequestBase() {
        return new BkCutoffTimeInfoRequestBase();
    }

    public BkCutoffTimeInfoRequestUser createBkCutoffTimeInfoRequestUser() {
        return new BkCutoffTimeInfoRequestUser();
    }

    public BkCutoffTimeInfoResponseBase createBkCutoffTimeInfoResponseBase() {
        return new BkCutoffTimeInfoResponseBase();
    }

    public BkCutoffTimeInfoResponseUser createBkCutoffTimeInfoResponseUser() {
        return new BkCutoffTimeInfoResponseUser();
    }

}
