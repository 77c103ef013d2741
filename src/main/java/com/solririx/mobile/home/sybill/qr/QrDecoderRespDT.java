/*
 * Holds the reply of a QR decoding call. Gson fills each String field from the JSON key named in
 * its @SerializedName, and the getters and setters read and write those fields with no checks or
 * conversion. The class implements Serializable so a decoded reply can travel whole in an Intent
 * extra or Bundle. Every value, amounts and dates included, stays as the text the server sent, and
 * any key missing from the JSON leaves its field null.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike QrDecoderReqDT, this class does not extend RequestCommonDT, so it carries only the fields
 * declared here. It declares no serialVersionUID, so Java serialization derives one from the class
 * shape. Adding, removing or retyping a field therefore changes that value, and copies serialized
 * under the old shape can no longer be read back.
 */
public class QrDecoderRespDT implements Serializable {

    /**
     * errorCode and errorMessage arrive beside the decoded data. Nothing in this class inspects
     * them or clears the other fields when they are set, so one reply can carry both an error and
     * decoded values.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("payloadFormatIndicator")
    @Expose
    private String payloadFormatIndicator;
    /**
     * The key and the accessors both keep the lower-case "of". Gson matches keys case-sensitively,
     * so a server key spelled "pointOfInitiationMethod" would leave this field null.
     */
    @SerializedName("pointofInitiationMethod")
    @Expose
    private String pointofInitiationMethod;
    @SerializedName("merchantPaymentAddress")
    @Expose
    private String merchantPaymentAddress;
    @SerializedName("merchantCategoryCode")
    @Expose
    private String merchantCategoryCode;
    /**
     * transactionCurrency and transactionCurDesc come from separate keys. This class does not
     * derive one from the other, so either can be null while the other is set.
     */
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("transactionCurDesc")
    @Expose
    private String transactionCurDesc;
    /**
     * Kept as text, not a number: no parsing, rounding or scaling happens here. A caller doing
     * arithmetic must parse it and handle null or empty values itself.
     */
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    /**
     * The tip indicator and the fixed and percentage values that follow are independent strings.
     * This class does not enforce which of them is present for a given indicator value.
     */
    @SerializedName("tipConvenienceIndicator")
    @Expose
    private String tipConvenienceIndicator;
    @SerializedName("valueOfConvenienceFixed")
    @Expose
    private String valueOfConvenienceFixed;
    @SerializedName("valueOfPercentageTip")
    @Expose
    private String valueOfPercentageTip;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    @SerializedName("merchantCity")
    @Expose
    private String merchantCity;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("additionalFields")
    @Expose
    private String additionalFields;
    /**
     * Stored exactly as received; this class neither computes nor verifies anything against it.
     */
    @SerializedName("cyclicRedundancyCheck")
    @Expose
    private String cyclicRedundancyCheck;
    @SerializedName("languagePreference")
    @Expose
    private String languagePreference;
    /**
     * dateAndTime and fullDateAndTime come from separate keys, with no parsing or format check
     * here, and either may be null.
     */
    @SerializedName("dateAndTime")
    @Expose
    private String dateAndTime;
    @SerializedName("geographicalLocation")
    @Expose
    private String geographicalLocation;
    @SerializedName("billNumber")
    @Expose
    private String billNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("storeLabel")
    @Expose
    private String storeLabel;
    @SerializedName("loyaltyNumber")
    @Expose
    private String loyaltyNumber;
    @SerializedName("referenceLabel")
    @Expose
    private String referenceLabel;
    @SerializedName("customerLabel")
    @Expose
    private String customerLabel;
    @SerializedName("terminalLabel")
    @Expose
    private String terminalLabel;
    @SerializedName("purposeOfTransaction")
    @Expose
    private String purposeOfTransaction;
    @SerializedName("additionalConsumerData")
    @Expose
    private String additionalConsumerData;
    @SerializedName("merchantTaxID")
    @Expose
    private String merchantTaxID;
    @SerializedName("merchantChannel")
    @Expose
    private String merchantChannel;
    /**
     * The field keeps the mixed-case key "cliQ" exactly, and its getter and setter follow the same
     * spelling.
     */
    @SerializedName("cliQ")
    @Expose
    private String cliQ;
    @SerializedName("acquirerMemberIDInIPS")
    @Expose
    private String acquirerMemberIDInIPS;
    /**
     * merchantID and merchantAccountInformation are held apart from merchantPaymentAddress.
     * Nothing here copies or reconciles values between them.
     */
    @SerializedName("merchantID")
    @Expose
    private String merchantID;
    @SerializedName("merchantAccountInformation")
    @Expose
    private String merchantAccountInformation;
    @SerializedName("verificationCode")
    @Expose
    private String verificationCode;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("fullDateAndTime")
    @Expose
    private String fullDateAndTime;

    /**
     * Getters return the stored reference directly, so a key absent from the JSON reads as null
     * rather than an empty string.
     */
    public String getAcquirerMemberIDInIPS() {
        return acquirerMemberIDInIPS;
    }

    public String getAdditionalConsumerData() {
        return additionalConsumerData;
    }

    public String getAdditionalFields() {
        return additionalFields;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCliQ() {
        return cliQ;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getCyclicRedundancyCheck() {
        return cyclicRedundancyCheck;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFullDateAndTime() {
        return fullDateAndTime;
    }

    public String getGeographicalLocation() {
        return geographicalLocation;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public String getLocation() {
        return location;
    }

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public String getMerchantAccountInformation() {
        return merchantAccountInformation;
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantChannel() {
        return merchantChannel;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPaymentAddress() {
        return merchantPaymentAddress;
    }

    public String getMerchantTaxID() {
        return merchantTaxID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPayloadFormatIndicator() {
        return payloadFormatIndicator;
    }

    public String getPointofInitiationMethod() {
        return pointofInitiationMethod;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public String getTipConvenienceIndicator() {
        return tipConvenienceIndicator;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurDesc() {
        return transactionCurDesc;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getValueOfConvenienceFixed() {
        return valueOfConvenienceFixed;
    }

    public String getValueOfPercentageTip() {
        return valueOfPercentageTip;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Setters accept any value, null included, without validation. Gson fills fields by reflection
     * rather than through these setters, so logic added here would not run during parsing.
     */
    public void setAcquirerMemberIDInIPS(String acquirerMemberIDInIPS) {
        this.acquirerMemberIDInIPS = acquirerMemberIDInIPS;
    }

    public void setAdditionalConsumerData(String additionalConsumerData) {
        this.additionalConsumerData = additionalConsumerData;
    }

    public void setAdditionalFields(String additionalFields) {
        this.additionalFields = additionalFields;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCliQ(String cliQ) {
        this.cliQ = cliQ;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setCyclicRedundancyCheck(String cyclicRedundancyCheck) {
        this.cyclicRedundancyCheck = cyclicRedundancyCheck;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFullDateAndTime(String fullDateAndTime) {
        this.fullDateAndTime = fullDateAndTime;
    }

    public void setGeographicalLocation(String geographicalLocation) {
        this.geographicalLocation = geographicalLocation;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setMerchantAccountInformation(String merchantAccountInformation) {
        this.merchantAccountInformation = merchantAccountInformation;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantChannel(String merchantChannel) {
        this.merchantChannel = merchantChannel;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantPaymentAddress(String merchantPaymentAddress) {
        this.merchantPaymentAddress = merchantPaymentAddress;
    }

    public void setMerchantTaxID(String merchantTaxID) {
        this.merchantTaxID = merchantTaxID;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPayloadFormatIndicator(String payloadFormatIndicator) {
        this.payloadFormatIndicator = payloadFormatIndicator;
    }

    public void setPointofInitiationMethod(String pointofInitiationMethod) {
        this.pointofInitiationMethod = pointofInitiationMethod;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPurposeOfTransaction(String purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    public void setTipConvenienceIndicator(String tipConvenienceIndicator) {
        this.tipConvenienceIndicator = tipConvenienceIndicator;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurDesc(String transactionCurDesc) {
        this.transactionCurDesc = transactionCurDesc;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setValueOfConvenienceFixed(String valueOfConvenienceFixed) {
        this.valueOfConvenienceFixed = valueOfConvenienceFixed;
    }

    public void setValueOfPercentageTip(String valueOfPercentageTip) {
        this.valueOfPercentageTip = valueOfPercentageTip;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Prints every field in declaration order, and a null shows as the word null inside quotes,
     * e.g. errorCode='null'. The output carries all decoded values, mobileNumber and location
     * included, wherever it is logged.
     */
    @Override
    public String toString() {
        return "QrDecoderRespDT{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", payloadFormatIndicator='" + payloadFormatIndicator + '\'' +
                ", pointofInitiationMethod='" + pointofInitiationMethod + '\'' +
                ", merchantPaymentAddress='" + merchantPaymentAddress + '\'' +
                ", merchantCategoryCode='" + merchantCategoryCode + '\'' +
                ", transactionCurrency='" + transactionCurrency + '\'' +
                ", transactionCurDesc='" + transactionCurDesc + '\'' +
                ", transactionAmount='" + transactionAmount + '\'' +
                ", tipConvenienceIndicator='" + tipConvenienceIndicator + '\'' +
                ", valueOfConvenienceFixed='" + valueOfConvenienceFixed + '\'' +
                ", valueOfPercentageTip='" + valueOfPercentageTip + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantCity='" + merchantCity + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", additionalFields='" + additionalFields + '\'' +
                ", cyclicRedundancyCheck='" + cyclicRedundancyCheck + '\'' +
                ", languagePreference='" + languagePreference + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                ", geographicalLocation='" + geographicalLocation + '\'' +
                ", billNumber='" + billNumber + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", storeLabel='" + storeLabel + '\'' +
                ", loyaltyNumber='" + loyaltyNumber + '\'' +
                ", referenceLabel='" + referenceLabel + '\'' +
                ", customerLabel='" + customerLabel + '\'' +
                ", terminalLabel='" + terminalLabel + '\'' +
                ", purposeOfTransaction='" + purposeOfTransaction + '\'' +
                ", additionalConsumerData='" + additionalConsumerData + '\'' +
                ", merchantTaxID='" + merchantTaxID + '\'' +
                ", merchantChannel='" + merchantChannel + '\'' +
                ", cliQ='" + cliQ + '\'' +
                ", acquirerMemberIDInIPS='" + acquirerMemberIDInIPS + '\'' +
                ", merchantID='" + merchantID + '\'' +
                ", merchantAccountInformation='" + merchantAccountInformation + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", location='" + location + '\'' +
                ", fullDateAndTime='" + fullDateAndTime + '\'' +
                '}';
    }
}
