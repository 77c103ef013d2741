/*
 * Wraps the list of BillerCategory entries that sits directly under SepBillersCfg in the
 * configuration tree.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillerCategories implements Serializable {
    private List<BillerCategory> BillerCategory;

    /**
     * The explicit name keeps the capital B. Without it, Jackson would derive billerCategory from
     * getBillerCategory, and the JSON key would no longer match the XML element name.
     */
    @JsonProperty("BillerCategory")
    @XmlElement(name = "BillerCategory")
    public List<BillerCategory> getBillerCategory() {
        return BillerCategory;
    }

    public void setBillerCategory(List<BillerCategory> list) {
        BillerCategory = list;
    }
}
