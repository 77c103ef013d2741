/*
 * Holds customer information returned by a lookup: identity (id, id type, nation, nationality
 * description), two name fields, three phone-related fields, email, address and a currency
 * description. It extends ResponseCommonDT, whose toString output is appended to this class's own.
 * Each accessor only reads or writes its field, so an unset field comes back as null, with no
 * empty-string fallback as in PayBillsSYSuccRespDT. Fields are stored exactly as given.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class SYCustInfoRespDT extends ResponseCommonDT {
   
    /**
     * An explicit serialization version, so compatible field changes do not break deserialization
     * of older instances.
     */
    private static final long serialVersionUID = 1L;  
    
    private String address;
    private String currDesc;
    /**
     * A separate field from name below; setting one never changes the other, so a caller needing
     * either must read the right one.
     */
    private String cusName;
    private String email;
    /**
     * Kept as a String, so leading zeros or non-digit characters are preserved exactly as set.
     */
    private String id;
    private String idType;
    /**
     * One of three independent phone-related fields, with phone and telphonNum; none is derived
     * from or kept in step with another.
     */
    private String logClientMobNum;
    private String name;
    /**
     * Independent of nationalityDesc; nothing here maps one to the other.
     */
    private String nation;
    private String nationalityDesc;
    private String phone;
    private String telphonNum;
    

    public String getAddress() {
        return address;
    }


    public String getCurrDesc() {
        return currDesc;
    }


    public String getCusName() {
        return cusName;
    }


    public String getEmail() {
        return email;
    }


    public String getId() {
        return id;
    }


    public String getIdType() {
        return idType;
    }


    public String getLogClientMobNum() {
        return logClientMobNum;
    }


    public String getName() {
        return name;
    }
    
    
    public String getNation() {
        return nation;
    }
    
    
    public String getNationalityDesc() {
        return nationalityDesc;
    }


    public String getPhone() {
        return phone;
    }
    
    
    public String getTelphonNum() {
        return telphonNum;
    }
    

    public void setAddress(String address) {
        this.address = address;
    }


    public void setCurrDesc(String currDesc) {
        this.currDesc = currDesc;
    }


    public void setCusName(String cusName) {
        this.cusName = cusName;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setIdType(String idType) {
        this.idType = idType;
    }


    public void setLogClientMobNum(String logClientMobNum) {
        this.logClientMobNum = logClientMobNum;
    }


    public void setName(String name) {
        this.name = name;
    }
    
    
    public void setNation(String nation) {
        this.nation = nation;
    }


    public void setNationalityDesc(String nationalityDesc) {
        this.nationalityDesc = nationalityDesc;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setTelphonNum(String telphonNum) {
        this.telphonNum = telphonNum;
    }


    @Override
    public String toString() {
        
        // Prints the fields in a different order from their declarations, renders nulls as "null",
        // and ends with the parent's toString so the inherited response state is included.
        return "SYCustInfoRespDT [idType=" + idType + ", id=" + id + ", nation=" + nation + ", name=" + name + ", phone=" + phone
                + ", address=" + address + ", email=" + email + ", cusName=" + cusName + ", currDesc=" + currDesc + ", logClientMobNum="
                + logClientMobNum + ", nationalityDesc=" + nationalityDesc + ", telphonNum=" + telphonNum + ", toString()=" + super.toString()
                + "]";
    }
}
