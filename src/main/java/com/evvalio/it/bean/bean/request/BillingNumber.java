/*
 * Defines how a billing number is entered: an ordered list of Field parts, a separator string and
 * a declared field count. It is read as the billingNumber part of an InputConfig.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingNumber implements Serializable {
    private List<Field> field;

    private String separator;

    /**
     * This count is stored independently of field and stays 0 when the fieldsCount attribute is
     * absent.
     */
    private int fieldsCount;

    public List<Field> getfield() {
        return field;
    }

    /**
     * The XML attribute is optional, so the separator stays null when it is missing, and code that
     * joins the field values must handle that case.
     */
    @JsonProperty("separator")
    @XmlAttribute(
        name = "separator"
        , required = false
    )
    public String getseparator() {
        return separator;
    }

    @XmlAttribute(name = "fieldsCount")
    public int getfieldsCount() {
        return fieldsCount;
    }

    public void setfield(List<Field> field) {
        this.field = field;
    }

    public void setfieldsCount(int fieldsCount) {
        this.fieldsCount = fieldsCount;
    }

    public void setseparator(String separator) {
        this.separator = separator;
    }

}
