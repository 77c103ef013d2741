/*
 * Wraps the biller list of one BillerCategory, and each repeated biller element in XML becomes one
 * entry of that list.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class Billers implements Serializable {

    private List<Biller> biller;

    @JsonProperty("biller")
    @XmlElement(name = "biller")
    public List<Biller> getbiller() {
        return biller;
    }

    public void setbiller(List<Biller> biller) {
        this.biller = biller;
    }
}
