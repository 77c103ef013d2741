/*
 * Groups billers under a category id and name, and forms the level between BillerCategories and
 * Billers in the configuration tree.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unknown JSON keys are skipped, so extra category attributes in the input do not fail the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillerCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private Billers billers;
    private String categId;
    private String categName;

    /**
     * Both annotations name the nested wrapper billers, so in XML and JSON a category holds one
     * billers node, and that node's biller children become the Biller list.
     */
    @JsonProperty("billers")
    @XmlElement(name = "billers")
    public Billers getbillers() {
        return billers;
    }

    @JsonProperty("categId")
    public String getcategId() {
        return categId;
    }

    @JsonProperty("categName")
    public String getcategName() {
        return categName;
    }

    public void setbillers(Billers billers) {
        this.billers = billers;
    }

    public void setcategId(String categId) {
        this.categId = categId;
    }

    public void setcategName(String categName) {
        this.categName = categName;
    }
}
