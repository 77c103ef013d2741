/*
 * Describes one input field of a bill or billing number: Arabic and English labels, a type,
 * character limits, a position and an optional list of choices. The type, limits and position
 * travel as XML attributes, while the labels and list are child elements. Instances sit in the
 * field lists of BillNo and BillingNumber.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Field implements Serializable {

    private String arabicLabel;
    private String englishLabel;
    private Lists list;
    private String fieldType;
    /**
     * Both limits default to 0 when absent, and nothing in this class checks that minChar does not
     * exceed maxChar.
     */
    private int maxChar;
    private int minChar;
    /**
     * This is the position among sibling fields, and the containing lists are not sorted by it
     * here.
     */
    private int order;

    /**
     * XML uses ArabicLabel while JSON uses arabicLabel, and the same split holds for EnglishLabel,
     * so each format must use its own casing for these keys.
     */
    @JsonProperty("arabicLabel")
    @XmlElement(name = "ArabicLabel")
    public String getArabicLabel() {
        return arabicLabel;
    }

    @JsonProperty("englishLabel")
    @XmlElement(name = "EnglishLabel")
    public String getEnglishLabel() {
        return englishLabel;
    }

    /**
     * Setting nillable makes JAXB write a null list as an element marked xsi:nil instead of
     * omitting it. There is no JsonProperty here, so Jackson uses its default name, list.
     */
    @XmlElement(name = "list", nillable = true)
    public Lists getList() {
        return list;
    }

    @JsonProperty("fieldType")
    @XmlAttribute(name = "fieldType")
    public String getfieldType() {
        return fieldType;
    }

    @JsonProperty("maxChar")
    @XmlAttribute(name = "maxChar")
    public int getmaxChar() {
        return maxChar;
    }

    @JsonProperty("minChar")
    @XmlAttribute(name = "minChar")
    public int getminChar() {
        return minChar;
    }

    @JsonProperty("order")
    @XmlAttribute(name = "order")
    public int getorder() {
        return order;
    }

    public void setArabicLabel(String arabicLabel) {
        this.arabicLabel = arabicLabel;
    }

    public void setEnglishLabel(String englishLabel) {
        this.englishLabel = englishLabel;
    }

    public void setList(Lists list) {
        this.list = list;
    }

    public void setfieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setmaxChar(int maxChar) {
        this.maxChar = maxChar;
    }

    public void setminChar(int minChar) {
        this.minChar = minChar;
    }

    public void setorder(int order) {
        this.order = order;
    }
}
