/*
 * Holds one bill payment request as a serializable bean: customer identity and contact data,
 * biller and payment settings, and a list of PaymentBill entries. Callers fill it through the
 * setters, and nothing here checks or defaults a field, so unset Strings stay null and unset flags
 * stay false. toString reads every value back through the getters and builds JSON-shaped text with
 * its keys in a fixed order. It leaves out the optional contact and reference fields when they are
 * null or empty.
 */
package org.fenvomex.banking.sep;

import java.io.Serializable;
import java.util.List;

public class BillPaymentRequest implements Serializable {

    private String      paymentMethod;
    private String      accessChannel;
    private String      pmtStatus;
    private boolean     sendSmsFlag;
    private String      coreTransaction;
    private String      inqRefNo;
    /**
     * Must be non-null by the time toString runs, because its size is read there without a check;
     * an empty list renders as [].
     */
    private List<PaymentBill> paymentBills;

    private String      billerCode;
    private boolean     custInfoFlag;
    private String      idType;
    private String      id;
    private String      nation;
    private String      currency;
    private String      name;
    private String      phone;
    private String      address;
    private String      custId;
    

    public String getAccessChannel() {
        return accessChannel;
    }

    public String getAddress() {
        return address;
    }

    public String getAttr() {
        return attr;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCoreTransaction() {
        return coreTransaction;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustId() {
        return custId;
    }

    /**
     * The boolean getters use the get prefix rather than is, and toString calls them by these
     * names.
     */
    public boolean getCustInfoFlag() {
        return custInfoFlag;
    }

    public String getEMail() {
        return eMail;
    }

    public String getId() {
        return id;
    }

    public String getIdType() {
        return idType;
    }

    public String getInqRefNo() {
        return inqRefNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMsgLang() {
        return msgLang;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public List<PaymentBill> getPaymentBills() {
        return paymentBills;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhone() {
        return phone;
    }

    public String getPmtStatus() {
        return pmtStatus;
    }

    public boolean getSendSmsFlag() {
        return sendSmsFlag;
    }

    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCoreTransaction(String coreTransaction) {
        this.coreTransaction = coreTransaction;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustInfoFlag(boolean custInfoFlag) {
        this.custInfoFlag = custInfoFlag;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInqRefNo(String inqRefNo) {
        this.inqRefNo = inqRefNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMsgLang(String msgLang) {
        this.msgLang = msgLang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPaymentBills(List<PaymentBill> paymentBills) {
        this.paymentBills = paymentBills;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    public void setSendSmsFlag(boolean sendSmsFlag) {
        this.sendSmsFlag = sendSmsFlag;
    }
    /**
     * These four fields are declared after the accessors that use them, which Java allows;
     * toString treats all four as optional.
     */
    private String      eMail;

    private String      mobileNo;
    private String      msgLang;
    private String      attr;

    
    @Override
    public String toString() {
        // Mandatory keys are always written, so a null String value comes out as the quoted text
        // null, for example "CustID": "null".
        String strResult = "";
       strResult = "{"+"\"CustID\": \""+ getCustId() + "\", ";
       strResult += "\"BillerCode\": \""+ getBillerCode() + "\", ";
       // Booleans are written without quotes, giving for example "CustInfoFlag": false when the
       // flag was never set.
       strResult += "\"CustInfoFlag\": "+ getCustInfoFlag() + ", ";
       strResult += "\"IdType\": \""+ getIdType() + "\", ";     
       strResult += "\"ID\": \""+ getId() + "\", ";
       strResult += "\"Nation\": \""+ getNation() + "\", ";
       // Optional keys appear only when the value is non-null and non-empty. Each ends with ", "
       // because a mandatory key always follows, so skipping one never leaves a stray comma.
       strResult += (getName()!=null && !"".equals(getName()))?"\"Name\": \""+ getName() + "\", ":"";
       strResult += (getPhone()!=null && !"".equals(getPhone()))?"\"Phone\": \""+ getPhone() + "\", ":"";
       strResult += (getAddress()!=null && !"".equals(getAddress()))?"\"Address\": \""+ getAddress() + "\", ":"";
       strResult += (getEMail()!=null && !"".equals(getEMail()))?"\"eMail\": \""+ getEMail() + "\", ":"";
       strResult += "\"PmtStatus\": \""+ getPmtStatus() + "\", ";
       strResult += "\"Currency\": \""+ getCurrency() + "\", ";
       strResult += "\"AccessChannel\": \""+ getAccessChannel() + "\", ";
       strResult += "\"PaymentMethod\": \""+ getPaymentMethod() + "\", ";
       strResult += "\"SendSMSFlag\": "+ getSendSmsFlag() + ", ";
       strResult += "\"CoreTransaction\": \""+ getCoreTransaction() + "\", ";
       // Each bill is rendered by its own toString, and the separator goes only between items, so
       // two bills give [b0, b1] and one bill gives [b0].
       strResult += "\"PaymentBills\": [";
       for (int i=0; i< getPaymentBills().size(); i++) {
            strResult += getPaymentBills().get(i);
            if (i < getPaymentBills().size()-1)
                strResult += ", ";
        }
        strResult += "]";
       // The array is closed without a trailing comma, so these optional keys carry a leading ", "
       // instead; with all four empty, the text ends right after ].
       strResult += (getMobileNo()!=null && !"".equals(getMobileNo()))?", \"MobileNo\": \""+ getMobileNo() + "\"":"";
       strResult += (getMsgLang()!=null && !"".equals(getMsgLang()))?", \"MSGLang\": \""+ getMsgLang() + "\"":"";
       strResult += (getInqRefNo()!=null && !"".equals(getInqRefNo()))?", \"InqRefNo\": \""+ getInqRefNo() + "\"":"";
       strResult += (getAttr()!=null && !"".equals(getAttr()))?", \"Attr\": \""+ getAttr() + "\"":"";
       
       strResult += "}";
       
       return strResult;
    }
}
