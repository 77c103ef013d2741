/*
 * Holds one card record as flat text fields that JAXB maps to and from XML, adding the elements
 * named in propOrder to whatever CardDataTypeBase contributes. JAXB reads and writes the public
 * fields directly because of field access, so the getters and setters serve Java callers only and
 * are not on the marshalling path. Every field is a String, so amounts, dates, counts, rates and
 * codes pass through exactly as received, with no parsing, range check or format rule applied
 * here. toString renders the fields in propOrder sequence but writes a fixed literal in place of
 * pan.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind each non-static, non-transient field directly and ignore the getter
 * and setter pairs, so logic placed in a setter would not run during unmarshalling. propOrder
 * fixes the sequence of this type's own elements in generated schema and marshalled XML. Each
 * bound field must be named in it and each name must match a field, or creating the JAXBContext
 * fails, so adding, renaming or removing a field means editing this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardDataTypeUser", propOrder = { "cardtype", "monthlymailnbtranlimit", "weeklycashtranmax",
		"weeklymailtranmax", "pendingemicumul", "annualmailtranmin", "lastpaymenttranamount", "weeklymailtranmin",
		"dailycashtranmin", "weeklycashtranmin", "monthlyinternettranmax", "emiinstallmentamount",
		"dailyposnbtranlimit", "monthlycashlimit", "dailymailtranmax", "monthlymaillimit", "monthlyinternetnbtranlimit",
		"monthlyinternettranmin", "cardcode", "monthlycashnbtranlimit", "annualcashnbtranlimit", "weeklycashlimit",
		"expirydate", "monthlypostranmax", "weeklyposnbtranlimit", "dailyinternetlimit", "weeklyposlimit", "reserved4",
		"monthlyinternetlimit", "dailymailnbtranlimit", "reserved2", "reserved3", "reserved1", "cardissuedate",
		"monthlypostranmin", "weeklymailnbtranlimit", "cardaccountcurrency", "lasttermpaymentduedate",
		"weeklyinternetlimit", "annualcashtranmin", "dailycashlimit", "annualinternetlimit", "rateminpayment",
		"annualmaillimit", "annualposlimit", "weeklypostranmin", "weeklyinternettranmax", "dailyinternettranmax",
		"dailyinternettranmin", "annualpostranmax", "cardstatus", "dailymaillimit", "lastpaymenttrandate",
		"monthlycashtranmax", "paymentdueamount", "annualcashtranmax", "cardtypenetwork", "dailypostranmax",
		"dailypostranmin", "dailyinternetnbtranlimit", "weeklyinternetnbtranlimit", "weeklyinternettranmin",
		"annualmailnbtranlimit", "primarysecondarycard", "bonuspointbalance", "annualpostranmin",
		"weeklycashnbtranlimit", "oppositionreason", "creditlimit", "usedbalance", "annualposnbtranlimit",
		"monthlyposnbtranlimit", "cardmobilenumber", "monthlycashtranmin", "chName", "dailyposlimit", "weeklymaillimit",
		"annualcashlimit", "annualmailtranmax", "dailymailtranmin", "dailycashnbtranlimit", "opentobuy",
		"annualinternettranmin", "annualinternetnbtranlimit", "dailycashtranmax", "annualinternettranmax",
		"nextpaymentdate", "debitinterestratepos", "weeklypostranmax", "cardpersonalizationfee", "monthlyposlimit",
		"pan", "monthlymailtranmax", "debitinterestratecash", "customerid", "monthlymailtranmin" })
public class CardDataTypeUser extends CardDataTypeBase {

	// The same required and nillable pair is on each field. A generated schema gives the element
	// minOccurs one and nillable true, and when a field is null the marshaller still writes the
	// element, marked xsi:nil, instead of dropping it. Unmarshalling without schema validation
	// does not enforce required, so an absent element simply leaves the field null, and callers
	// reading any of these values must be ready for null.
	@XmlElement(required = true, nillable = true)
	public String cardtype;
	// Many fields follow one naming pattern: a period word (daily, weekly, monthly, annual), a
	// channel word (cash, pos, mail, internet) and an ending (limit, nbtranlimit, tranmin,
	// tranmax). The pattern exists only in the names. Nothing in this class links related fields
	// or checks, for instance, that a tranmin value is below the matching tranmax.
	@XmlElement(required = true, nillable = true)
	public String monthlymailnbtranlimit;
	// Field declarations follow the same sequence as propOrder, but JAXB takes the element order
	// from propOrder alone. Moving a declaration changes nothing in the XML, while moving a name
	// inside propOrder does.
	@XmlElement(required = true, nillable = true)
	public String weeklycashtranmax;
	@XmlElement(required = true, nillable = true)
	public String weeklymailtranmax;
	// Because values stay as text, a string such as 1500.00 is stored untouched and any conversion
	// or arithmetic on it happens in callers, not here.
	@XmlElement(required = true, nillable = true)
	public String pendingemicumul;
	@XmlElement(required = true, nillable = true)
	public String annualmailtranmin;
	// lastpaymenttranamount and lastpaymenttrandate are separate strings with no link in code, so
	// setting one never updates the other.
	@XmlElement(required = true, nillable = true)
	public String lastpaymenttranamount;
	@XmlElement(required = true, nillable = true)
	public String weeklymailtranmin;
	@XmlElement(required = true, nillable = true)
	public String dailycashtranmin;
	@XmlElement(required = true, nillable = true)
	public String weeklycashtranmin;
	@XmlElement(required = true, nillable = true)
	public String monthlyinternettranmax;
	@XmlElement(required = true, nillable = true)
	public String emiinstallmentamount;
	@XmlElement(required = true, nillable = true)
	public String dailyposnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String monthlycashlimit;
	@XmlElement(required = true, nillable = true)
	public String dailymailtranmax;
	@XmlElement(required = true, nillable = true)
	public String monthlymaillimit;
	@XmlElement(required = true, nillable = true)
	public String monthlyinternetnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String monthlyinternettranmin;
	// No field acts as a key. This class does not override equals or hashCode, so cardcode, pan
	// and customerid play no part in identity as far as the code here goes.
	@XmlElement(required = true, nillable = true)
	public String cardcode;
	@XmlElement(required = true, nillable = true)
	public String monthlycashnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String annualcashnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklycashlimit;
	// expirydate, cardissuedate and the payment date fields are plain strings, so their layout is
	// whatever the sender supplies; this class neither parses nor checks any date format.
	@XmlElement(required = true, nillable = true)
	public String expirydate;
	@XmlElement(required = true, nillable = true)
	public String monthlypostranmax;
	@XmlElement(required = true, nillable = true)
	public String weeklyposnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String dailyinternetlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklyposlimit;
	// The reserved fields are bound, marshalled and printed by toString like every other field,
	// each with required and nillable. Nothing in this class uses them beyond the plain accessors.
	@XmlElement(required = true, nillable = true)
	public String reserved4;
	@XmlElement(required = true, nillable = true)
	public String monthlyinternetlimit;
	@XmlElement(required = true, nillable = true)
	public String dailymailnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String reserved2;
	@XmlElement(required = true, nillable = true)
	public String reserved3;
	@XmlElement(required = true, nillable = true)
	public String reserved1;
	@XmlElement(required = true, nillable = true)
	public String cardissuedate;
	@XmlElement(required = true, nillable = true)
	public String monthlypostranmin;
	@XmlElement(required = true, nillable = true)
	public String weeklymailnbtranlimit;
	// This is the one currency field in the class. The amount and limit strings carry no currency
	// of their own, and no currency code list or format is enforced here.
	@XmlElement(required = true, nillable = true)
	public String cardaccountcurrency;
	@XmlElement(required = true, nillable = true)
	public String lasttermpaymentduedate;
	@XmlElement(required = true, nillable = true)
	public String weeklyinternetlimit;
	@XmlElement(required = true, nillable = true)
	public String annualcashtranmin;
	@XmlElement(required = true, nillable = true)
	public String dailycashlimit;
	@XmlElement(required = true, nillable = true)
	public String annualinternetlimit;
	// Rates such as rateminpayment, debitinterestratepos and debitinterestratecash are text like
	// the amounts. The class defines no scale or decimal separator, so 1.5 and 1,5 are both stored
	// as given.
	@XmlElement(required = true, nillable = true)
	public String rateminpayment;
	@XmlElement(required = true, nillable = true)
	public String annualmaillimit;
	@XmlElement(required = true, nillable = true)
	public String annualposlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklypostranmin;
	@XmlElement(required = true, nillable = true)
	public String weeklyinternettranmax;
	@XmlElement(required = true, nillable = true)
	public String dailyinternettranmax;
	@XmlElement(required = true, nillable = true)
	public String dailyinternettranmin;
	@XmlElement(required = true, nillable = true)
	public String annualpostranmax;
	// cardstatus, like cardtype, cardtypenetwork and primarysecondarycard, is free text with no
	// enumeration or allowed set here. A value the reader does not expect arrives unchanged.
	@XmlElement(required = true, nillable = true)
	public String cardstatus;
	@XmlElement(required = true, nillable = true)
	public String dailymaillimit;
	@XmlElement(required = true, nillable = true)
	public String lastpaymenttrandate;
	@XmlElement(required = true, nillable = true)
	public String monthlycashtranmax;
	@XmlElement(required = true, nillable = true)
	public String paymentdueamount;
	@XmlElement(required = true, nillable = true)
	public String annualcashtranmax;
	@XmlElement(required = true, nillable = true)
	public String cardtypenetwork;
	@XmlElement(required = true, nillable = true)
	public String dailypostranmax;
	@XmlElement(required = true, nillable = true)
	public String dailypostranmin;
	@XmlElement(required = true, nillable = true)
	public String dailyinternetnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklyinternetnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklyinternettranmin;
	@XmlElement(required = true, nillable = true)
	public String annualmailnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String primarysecondarycard;
	@XmlElement(required = true, nillable = true)
	public String bonuspointbalance;
	@XmlElement(required = true, nillable = true)
	public String annualpostranmin;
	@XmlElement(required = true, nillable = true)
	public String weeklycashnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String oppositionreason;
	// creditlimit, usedbalance and opentobuy are independent strings. The class never derives one
	// from the others or keeps them consistent, so each must be set on its own.
	@XmlElement(required = true, nillable = true)
	public String creditlimit;
	@XmlElement(required = true, nillable = true)
	public String usedbalance;
	@XmlElement(required = true, nillable = true)
	public String annualposnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String monthlyposnbtranlimit;
	// Unlike pan, this value and chName appear in toString output exactly as stored.
	@XmlElement(required = true, nillable = true)
	public String cardmobilenumber;
	@XmlElement(required = true, nillable = true)
	public String monthlycashtranmin;
	// The field name is mixed case, and JAXB derives the element name from the field name as
	// written. The XML element is therefore chName, and the propOrder entry must read chName too.
	// Renaming the field changes the element name unless an explicit name is set in XmlElement.
	@XmlElement(required = true, nillable = true)
	public String chName;
	@XmlElement(required = true, nillable = true)
	public String dailyposlimit;
	@XmlElement(required = true, nillable = true)
	public String weeklymaillimit;
	@XmlElement(required = true, nillable = true)
	public String annualcashlimit;
	@XmlElement(required = true, nillable = true)
	public String annualmailtranmax;
	@XmlElement(required = true, nillable = true)
	public String dailymailtranmin;
	@XmlElement(required = true, nillable = true)
	public String dailycashnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String opentobuy;
	@XmlElement(required = true, nillable = true)
	public String annualinternettranmin;
	@XmlElement(required = true, nillable = true)
	public String annualinternetnbtranlimit;
	@XmlElement(required = true, nillable = true)
	public String dailycashtranmax;
	@XmlElement(required = true, nillable = true)
	public String annualinternettranmax;
	@XmlElement(required = true, nillable = true)
	public String nextpaymentdate;
	@XmlElement(required = true, nillable = true)
	public String debitinterestratepos;
	@XmlElement(required = true, nillable = true)
	public String weeklypostranmax;
	@XmlElement(required = true, nillable = true)
	public String cardpersonalizationfee;
	@XmlElement(required = true, nillable = true)
	public String monthlyposlimit;
	// pan is bound and marshalled in full like any other field, and getPan returns it unchanged.
	// Only toString substitutes a fixed literal for it, so text produced through toString never
	// contains the stored value, while the XML output does.
	@XmlElement(required = true, nillable = true)
	public String pan;
	@XmlElement(required = true, nillable = true)
	public String monthlymailtranmax;
	@XmlElement(required = true, nillable = true)
	public String debitinterestratecash;
	@XmlElement(required = true, nillable = true)
	public String customerid;
	// This is last in propOrder, so it is the final element of this type's content in marshalled
	// XML. JAXB places any elements inherited from CardDataTypeBase before this type's own.
	@XmlElement(required = true, nillable = true)
	public String monthlymailtranmin;

	// Getters return the field directly with no defaulting, so a null field comes back as null.
	// Because the fields are public, reading the field and calling the getter always give the same
	// value. The accessors are sorted alphabetically, not in propOrder sequence.
	public String getAnnualcashlimit() {
		return annualcashlimit;
	}

	public String getAnnualcashnbtranlimit() {
		return annualcashnbtranlimit;
	}

	public String getAnnualcashtranmax() {
		return annualcashtranmax;
	}

	public String getAnnualcashtranmin() {
		return annualcashtranmin;
	}

	public String getAnnualinternetlimit() {
		return annualinternetlimit;
	}

	public String getAnnualinternetnbtranlimit() {
		return annualinternetnbtranlimit;
	}

	public String getAnnualinternettranmax() {
		return annualinternettranmax;
	}

	public String getAnnualinternettranmin() {
		return annualinternettranmin;
	}

	public String getAnnualmaillimit() {
		return annualmaillimit;
	}

	public String getAnnualmailnbtranlimit() {
		return annualmailnbtranlimit;
	}

	public String getAnnualmailtranmax() {
		return annualmailtranmax;
	}

	public String getAnnualmailtranmin() {
		return annualmailtranmin;
	}

	public String getAnnualposlimit() {
		return annualposlimit;
	}

	public String getAnnualposnbtranlimit() {
		return annualposnbtranlimit;
	}

	public String getAnnualpostranmax() {
		return annualpostranmax;
	}

	public String getAnnualpostranmin() {
		return annualpostranmin;
	}

	public String getBonuspointbalance() {
		return bonuspointbalance;
	}

	public String getCardaccountcurrency() {
		return cardaccountcurrency;
	}

	public String getCardcode() {
		return cardcode;
	}

	public String getCardissuedate() {
		return cardissuedate;
	}

	public String getCardmobilenumber() {
		return cardmobilenumber;
	}

	public String getCardpersonalizationfee() {
		return cardpersonalizationfee;
	}

	public String getCardstatus() {
		return cardstatus;
	}

	public String getCardtype() {
		return cardtype;
	}

	public String getCardtypenetwork() {
		return cardtypenetwork;
	}

	// JavaBeans naming maps getChName and setChName to the property chName, which matches the
	// field. Bean-based tools and JAXB therefore see the same name.
	public String getChName() {
		return chName;
	}

	public String getCreditlimit() {
		return creditlimit;
	}

	public String getCustomerid() {
		return customerid;
	}

	public String getDailycashlimit() {
		return dailycashlimit;
	}

	public String getDailycashnbtranlimit() {
		return dailycashnbtranlimit;
	}

	public String getDailycashtranmax() {
		return dailycashtranmax;
	}

	public String getDailycashtranmin() {
		return dailycashtranmin;
	}

	public String getDailyinternetlimit() {
		return dailyinternetlimit;
	}

	public String getDailyinternetnbtranlimit() {
		return dailyinternetnbtranlimit;
	}

	public String getDailyinternettranmax() {
		return dailyinternettranmax;
	}

	public String getDailyinternettranmin() {
		return dailyinternettranmin;
	}

	public String getDailymaillimit() {
		return dailymaillimit;
	}

	public String getDailymailnbtranlimit() {
		return dailymailnbtranlimit;
	}

	public String getDailymailtranmax() {
		return dailymailtranmax;
	}

	public String getDailymailtranmin() {
		return dailymailtranmin;
	}

	public String getDailyposlimit() {
		return dailyposlimit;
	}

	public String getDailyposnbtranlimit() {
		return dailyposnbtranlimit;
	}

	public String getDailypostranmax() {
		return dailypostranmax;
	}

	public String getDailypostranmin() {
		return dailypostranmin;
	}

	public String getDebitinterestratecash() {
		return debitinterestratecash;
	}

	public String getDebitinterestratepos() {
		return debitinterestratepos;
	}

	public String getEmiinstallmentamount() {
		return emiinstallmentamount;
	}

	public String getExpirydate() {
		return expirydate;
	}

	public String getLastpaymenttranamount() {
		return lastpaymenttranamount;
	}

	public String getLastpaymenttrandate() {
		return lastpaymenttrandate;
	}

	public String getLasttermpaymentduedate() {
		return lasttermpaymentduedate;
	}

	public String getMonthlycashlimit() {
		return monthlycashlimit;
	}

	public String getMonthlycashnbtranlimit() {
		return monthlycashnbtranlimit;
	}

	public String getMonthlycashtranmax() {
		return monthlycashtranmax;
	}

	public String getMonthlycashtranmin() {
		return monthlycashtranmin;
	}

	public String getMonthlyinternetlimit() {
		return monthlyinternetlimit;
	}

	public String getMonthlyinternetnbtranlimit() {
		return monthlyinternetnbtranlimit;
	}

	public String getMonthlyinternettranmax() {
		return monthlyinternettranmax;
	}

	public String getMonthlyinternettranmin() {
		return monthlyinternettranmin;
	}

	public String getMonthlymaillimit() {
		return monthlymaillimit;
	}

	public String getMonthlymailnbtranlimit() {
		return monthlymailnbtranlimit;
	}

	public String getMonthlymailtranmax() {
		return monthlymailtranmax;
	}

	public String getMonthlymailtranmin() {
		return monthlymailtranmin;
	}

	public String getMonthlyposlimit() {
		return monthlyposlimit;
	}

	public String getMonthlyposnbtranlimit() {
		return monthlyposnbtranlimit;
	}

	public String getMonthlypostranmax() {
		return monthlypostranmax;
	}

	public String getMonthlypostranmin() {
		return monthlypostranmin;
	}

	public String getNextpaymentdate() {
		return nextpaymentdate;
	}

	public String getOpentobuy() {
		return opentobuy;
	}

	public String getOppositionreason() {
		return oppositionreason;
	}

	// This returns the unmasked stored value, because the masking done in toString does not apply
	// to the accessor.
	public String getPan() {
		return pan;
	}

	public String getPaymentdueamount() {
		return paymentdueamount;
	}

	public String getPendingemicumul() {
		return pendingemicumul;
	}

	public String getPrimarysecondarycard() {
		return primarysecondarycard;
	}

	public String getRateminpayment() {
		return rateminpayment;
	}

	public String getReserved1() {
		return reserved1;
	}

	public String getReserved2() {
		return reserved2;
	}

	public String getReserved3() {
		return reserved3;
	}

	public String getReserved4() {
		return reserved4;
	}

	public String getUsedbalance() {
		return usedbalance;
	}

	public String getWeeklycashlimit() {
		return weeklycashlimit;
	}

	public String getWeeklycashnbtranlimit() {
		return weeklycashnbtranlimit;
	}

	public String getWeeklycashtranmax() {
		return weeklycashtranmax;
	}

	public String getWeeklycashtranmin() {
		return weeklycashtranmin;
	}

	public String getWeeklyinternetlimit() {
		return weeklyinternetlimit;
	}

	public String getWeeklyinternetnbtranlimit() {
		return weeklyinternetnbtranlimit;
	}

	public String getWeeklyinternettranmax() {
		return weeklyinternettranmax;
	}

	public String getWeeklyinternettranmin() {
		return weeklyinternettranmin;
	}

	public String getWeeklymaillimit() {
		return weeklymaillimit;
	}

	public String getWeeklymailnbtranlimit() {
		return weeklymailnbtranlimit;
	}

	public String getWeeklymailtranmax() {
		return weeklymailtranmax;
	}

	public String getWeeklymailtranmin() {
		return weeklymailtranmin;
	}

	public String getWeeklyposlimit() {
		return weeklyposlimit;
	}

	public String getWeeklyposnbtranlimit() {
		return weeklyposnbtranlimit;
	}

	public String getWeeklypostranmax() {
		return weeklypostranmax;
	}

	public String getWeeklypostranmin() {
		return weeklypostranmin;
	}

	// Setters assign without validation, trimming or a null check. A null assigned here later
	// marshals as an xsi:nil element. Since JAXB writes the fields directly, a value set through
	// the public field cannot be told apart from one set through the setter.
	public void setAnnualcashlimit(String annualcashlimit) {
		this.annualcashlimit = annualcashlimit;
	}

	public void setAnnualcashnbtranlimit(String annualcashnbtranlimit) {
		this.annualcashnbtranlimit = annualcashnbtranlimit;
	}

	public void setAnnualcashtranmax(String annualcashtranmax) {
		this.annualcashtranmax = annualcashtranmax;
	}

	public void setAnnualcashtranmin(String annualcashtranmin) {
		this.annualcashtranmin = annualcashtranmin;
	}

	public void setAnnualinternetlimit(String annualinternetlimit) {
		this.annualinternetlimit = annualinternetlimit;
	}

	public void setAnnualinternetnbtranlimit(String annualinternetnbtranlimit) {
		this.annualinternetnbtranlimit = annualinternetnbtranlimit;
	}

	public void setAnnualinternettranmax(String annualinternettranmax) {
		this.annualinternettranmax = annualinternettranmax;
	}

	public void setAnnualinternettranmin(String annualinternettranmin) {
		this.annualinternettranmin = annualinternettranmin;
	}

	public void setAnnualmaillimit(String annualmaillimit) {
		this.annualmaillimit = annualmaillimit;
	}

	public void setAnnualmailnbtranlimit(String annualmailnbtranlimit) {
		this.annualmailnbtranlimit = annualmailnbtranlimit;
	}

	public void setAnnualmailtranmax(String annualmailtranmax) {
		this.annualmailtranmax = annualmailtranmax;
	}

	public void setAnnualmailtranmin(String annualmailtranmin) {
		this.annualmailtranmin = annualmailtranmin;
	}

	public void setAnnualposlimit(String annualposlimit) {
		this.annualposlimit = annualposlimit;
	}

	public void setAnnualposnbtranlimit(String annualposnbtranlimit) {
		this.annualposnbtranlimit = annualposnbtranlimit;
	}

	public void setAnnualpostranmax(String annualpostranmax) {
		this.annualpostranmax = annualpostranmax;
	}

	public void setAnnualpostranmin(String annualpostranmin) {
		this.annualpostranmin = annualpostranmin;
	}

	public void setBonuspointbalance(String bonuspointbalance) {
		this.bonuspointbalance = bonuspointbalance;
	}

	public void setCardaccountcurrency(String cardaccountcurrency) {
		this.cardaccountcurrency = cardaccountcurrency;
	}

	public void setCardcode(String cardcode) {
		this.cardcode = cardcode;
	}

	public void setCardissuedate(String cardissuedate) {
		this.cardissuedate = cardissuedate;
	}

	public void setCardmobilenumber(String cardmobilenumber) {
		this.cardmobilenumber = cardmobilenumber;
	}

	public void setCardpersonalizationfee(String cardpersonalizationfee) {
		this.cardpersonalizationfee = cardpersonalizationfee;
	}

	public void setCardstatus(String cardstatus) {
		this.cardstatus = cardstatus;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public void setCardtypenetwork(String cardtypenetwork) {
		this.cardtypenetwork = cardtypenetwork;
	}

	public void setChName(String chName) {
		this.chName = chName;
	}

	public void setCreditlimit(String creditlimit) {
		this.creditlimit = creditlimit;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setDailycashlimit(String dailycashlimit) {
		this.dailycashlimit = dailycashlimit;
	}

	public void setDailycashnbtranlimit(String dailycashnbtranlimit) {
		this.dailycashnbtranlimit = dailycashnbtranlimit;
	}

	public void setDailycashtranmax(String dailycashtranmax) {
		this.dailycashtranmax = dailycashtranmax;
	}

	public void setDailycashtranmin(String dailycashtranmin) {
		this.dailycashtranmin = dailycashtranmin;
	}

	public void setDailyinternetlimit(String dailyinternetlimit) {
		this.dailyinternetlimit = dailyinternetlimit;
	}

	public void setDailyinternetnbtranlimit(String dailyinternetnbtranlimit) {
		this.dailyinternetnbtranlimit = dailyinternetnbtranlimit;
	}

	public void setDailyinternettranmax(String dailyinternettranmax) {
		this.dailyinternettranmax = dailyinternettranmax;
	}

	public void setDailyinternettranmin(String dailyinternettranmin) {
		this.dailyinternettranmin = dailyinternettranmin;
	}

	public void setDailymaillimit(String dailymaillimit) {
		this.dailymaillimit = dailymaillimit;
	}

	public void setDailymailnbtranlimit(String dailymailnbtranlimit) {
		this.dailymailnbtranlimit = dailymailnbtranlimit;
	}

	public void setDailymailtranmax(String dailymailtranmax) {
		this.dailymailtranmax = dailymailtranmax;
	}

	public void setDailymailtranmin(String dailymailtranmin) {
		this.dailymailtranmin = dailymailtranmin;
	}

	public void setDailyposlimit(String dailyposlimit) {
		this.dailyposlimit = dailyposlimit;
	}

	public void setDailyposnbtranlimit(String dailyposnbtranlimit) {
		this.dailyposnbtranlimit = dailyposnbtranlimit;
	}

	public void setDailypostranmax(String dailypostranmax) {
		this.dailypostranmax = dailypostranmax;
	}

	public void setDailypostranmin(String dailypostranmin) {
		this.dailypostranmin = dailypostranmin;
	}

	public void setDebitinterestratecash(String debitinterestratecash) {
		this.debitinterestratecash = debitinterestratecash;
	}

	public void setDebitinterestratepos(String debitinterestratepos) {
		this.debitinterestratepos = debitinterestratepos;
	}

	public void setEmiinstallmentamount(String emiinstallmentamount) {
		this.emiinstallmentamount = emiinstallmentamount;
	}

	public void setExpirydate(String expirydate) {
		this.expirydate = expirydate;
	}

	public void setLastpaymenttranamount(String lastpaymenttranamount) {
		this.lastpaymenttranamount = lastpaymenttranamount;
	}

	public void setLastpaymenttrandate(String lastpaymenttrandate) {
		this.lastpaymenttrandate = lastpaymenttrandate;
	}

	public void setLasttermpaymentduedate(String lasttermpaymentduedate) {
		this.lasttermpaymentduedate = lasttermpaymentduedate;
	}

	public void setMonthlycashlimit(String monthlycashlimit) {
		this.monthlycashlimit = monthlycashlimit;
	}

	public void setMonthlycashnbtranlimit(String monthlycashnbtranlimit) {
		this.monthlycashnbtranlimit = monthlycashnbtranlimit;
	}

	public void setMonthlycashtranmax(String monthlycashtranmax) {
		this.monthlycashtranmax = monthlycashtranmax;
	}

	public void setMonthlycashtranmin(String monthlycashtranmin) {
		this.monthlycashtranmin = monthlycashtranmin;
	}

	public void setMonthlyinternetlimit(String monthlyinternetlimit) {
		this.monthlyinternetlimit = monthlyinternetlimit;
	}

	public void setMonthlyinternetnbtranlimit(String monthlyinternetnbtranlimit) {
		this.monthlyinternetnbtranlimit = monthlyinternetnbtranlimit;
	}

	public void setMonthlyinternettranmax(String monthlyinternettranmax) {
		this.monthlyinternettranmax = monthlyinternettranmax;
	}

	public void setMonthlyinternettranmin(String monthlyinternettranmin) {
		this.monthlyinternettranmin = monthlyinternettranmin;
	}

	public void setMonthlymaillimit(String monthlymaillimit) {
		this.monthlymaillimit = monthlymaillimit;
	}

	public void setMonthlymailnbtranlimit(String monthlymailnbtranlimit) {
		this.monthlymailnbtranlimit = monthlymailnbtranlimit;
	}

	public void setMonthlymailtranmax(String monthlymailtranmax) {
		this.monthlymailtranmax = monthlymailtranmax;
	}

	public void setMonthlymailtranmin(String monthlymailtranmin) {
		this.monthlymailtranmin = monthlymailtranmin;
	}

	public void setMonthlyposlimit(String monthlyposlimit) {
		this.monthlyposlimit = monthlyposlimit;
	}

	public void setMonthlyposnbtranlimit(String monthlyposnbtranlimit) {
		this.monthlyposnbtranlimit = monthlyposnbtranlimit;
	}

	public void setMonthlypostranmax(String monthlypostranmax) {
		this.monthlypostranmax = monthlypostranmax;
	}

	public void setMonthlypostranmin(String monthlypostranmin) {
		this.monthlypostranmin = monthlypostranmin;
	}

	public void setNextpaymentdate(String nextpaymentdate) {
		this.nextpaymentdate = nextpaymentdate;
	}

	public void setOpentobuy(String opentobuy) {
		this.opentobuy = opentobuy;
	}

	public void setOppositionreason(String oppositionreason) {
		this.oppositionreason = oppositionreason;
	}

	// This stores the value unchanged. No masking or format check happens on write; only toString
	// hides the value.
	public void setPan(String pan) {
		this.pan = pan;
	}

	public void setPaymentdueamount(String paymentdueamount) {
		this.paymentdueamount = paymentdueamount;
	}

	public void setPendingemicumul(String pendingemicumul) {
		this.pendingemicumul = pendingemicumul;
	}

	public void setPrimarysecondarycard(String primarysecondarycard) {
		this.primarysecondarycard = primarysecondarycard;
	}

	public void setRateminpayment(String rateminpayment) {
		this.rateminpayment = rateminpayment;
	}

	public void setReserved1(String reserved1) {
		this.reserved1 = reserved1;
	}

	public void setReserved2(String reserved2) {
		this.reserved2 = reserved2;
	}

	public void setReserved3(String reserved3) {
		this.reserved3 = reserved3;
	}

	public void setReserved4(String reserved4) {
		this.reserved4 = reserved4;
	}

	public void setUsedbalance(String usedbalance) {
		this.usedbalance = usedbalance;
	}

	public void setWeeklycashlimit(String weeklycashlimit) {
		this.weeklycashlimit = weeklycashlimit;
	}

	public void setWeeklycashnbtranlimit(String weeklycashnbtranlimit) {
		this.weeklycashnbtranlimit = weeklycashnbtranlimit;
	}

	public void setWeeklycashtranmax(String weeklycashtranmax) {
		this.weeklycashtranmax = weeklycashtranmax;
	}

	public void setWeeklycashtranmin(String weeklycashtranmin) {
		this.weeklycashtranmin = weeklycashtranmin;
	}

	public void setWeeklyinternetlimit(String weeklyinternetlimit) {
		this.weeklyinternetlimit = weeklyinternetlimit;
	}

	public void setWeeklyinternetnbtranlimit(String weeklyinternetnbtranlimit) {
		this.weeklyinternetnbtranlimit = weeklyinternetnbtranlimit;
	}

	public void setWeeklyinternettranmax(String weeklyinternettranmax) {
		this.weeklyinternettranmax = weeklyinternettranmax;
	}

	public void setWeeklyinternettranmin(String weeklyinternettranmin) {
		this.weeklyinternettranmin = weeklyinternettranmin;
	}

	public void setWeeklymaillimit(String weeklymaillimit) {
		this.weeklymaillimit = weeklymaillimit;
	}

	public void setWeeklymailnbtranlimit(String weeklymailnbtranlimit) {
		this.weeklymailnbtranlimit = weeklymailnbtranlimit;
	}

	public void setWeeklymailtranmax(String weeklymailtranmax) {
		this.weeklymailtranmax = weeklymailtranmax;
	}

	public void setWeeklymailtranmin(String weeklymailtranmin) {
		this.weeklymailtranmin = weeklymailtranmin;
	}

	public void setWeeklyposlimit(String weeklyposlimit) {
		this.weeklyposlimit = weeklyposlimit;
	}

	public void setWeeklyposnbtranlimit(String weeklyposnbtranlimit) {
		this.weeklyposnbtranlimit = weeklyposnbtranlimit;
	}

	public void setWeeklypostranmax(String weeklypostranmax) {
		this.weeklypostranmax = weeklypostranmax;
	}

	public void setWeeklypostranmin(String weeklypostranmin) {
		this.weeklypostranmin = weeklypostranmin;
	}

	// toString builds one line by plain concatenation in propOrder sequence, each entry written as
	// name=value, with a comma and space between entries and the whole wrapped in
	// "CardDataTypeUser [ ... ]". A null prints as the text null: with cardtype null and
	// monthlymailnbtranlimit 5, the output begins "CardDataTypeUser [cardtype=null,
	// monthlymailnbtranlimit=5,". Fields of CardDataTypeBase are left out because super.toString()
	// is not called.
	@Override
	public String toString() {
		// The pan entry is a constant literal rather than the field, so that part of the output is
		// identical for every instance whatever pan holds. The string is written by hand, not
		// generated from the annotations, so a new field has to be added here as well as in
		// propOrder to show up.
		return "CardDataTypeUser [cardtype=" + cardtype + ", monthlymailnbtranlimit=" + monthlymailnbtranlimit
				+ ", weeklycashtranmax=" + weeklycashtranmax + ", weeklymailtranmax=" + weeklymailtranmax
				+ ", pendingemicumul=" + pendingemicumul + ", annualmailtranmin=" + annualmailtranmin
				+ ", lastpaymenttranamount=" + lastpaymenttranamount + ", weeklymailtranmin=" + weeklymailtranmin
				+ ", dailycashtranmin=" + dailycashtranmin + ", weeklycashtranmin=" + weeklycashtranmin
				+ ", monthlyinternettranmax=" + monthlyinternettranmax + ", emiinstallmentamount="
				+ emiinstallmentamount + ", dailyposnbtranlimit=" + dailyposnbtranlimit + ", monthlycashlimit="
				+ monthlycashlimit + ", dailymailtranmax=" + dailymailtranmax + ", monthlymaillimit=" + monthlymaillimit
				+ ", monthlyinternetnbtranlimit=" + monthlyinternetnbtranlimit + ", monthlyinternettranmin="
				+ monthlyinternettranmin + ", cardcode=" + cardcode + ", monthlycashnbtranlimit="
				+ monthlycashnbtranlimit + ", annualcashnbtranlimit=" + annualcashnbtranlimit + ", weeklycashlimit="
				+ weeklycashlimit + ", expirydate=" + expirydate + ", monthlypostranmax=" + monthlypostranmax
				+ ", weeklyposnbtranlimit=" + weeklyposnbtranlimit + ", dailyinternetlimit=" + dailyinternetlimit
				+ ", weeklyposlimit=" + weeklyposlimit + ", reserved4=" + reserved4 + ", monthlyinternetlimit="
				+ monthlyinternetlimit + ", dailymailnbtranlimit=" + dailymailnbtranlimit + ", reserved2=" + reserved2
				+ ", reserved3=" + reserved3 + ", reserved1=" + reserved1 + ", cardissuedate=" + cardissuedate
				+ ", monthlypostranmin=" + monthlypostranmin + ", weeklymailnbtranlimit=" + weeklymailnbtranlimit
				+ ", cardaccountcurrency=" + cardaccountcurrency + ", lasttermpaymentduedate="
				+ lasttermpaymentduedate + ", weeklyinternetlimit=" + weeklyinternetlimit + ", annualcashtranmin="
				+ annualcashtranmin + ", dailycashlimit=" + dailycashlimit + ", annualinternetlimit="
				+ annualinternetlimit + ", rateminpayment=" + rateminpayment + ", annualmaillimit=" + annualmaillimit
				+ ", annualposlimit=" + annualposlimit + ", weeklypostranmin=" + weeklypostranmin
				+ ", weeklyinternettranmax=" + weeklyinternettranmax + ", dailyinternettranmax=" + dailyinternettranmax
				+ ", dailyinternettranmin=" + dailyinternettranmin + ", annualpostranmax=" + annualpostranmax
				+ ", cardstatus=" + cardstatus + ", dailymaillimit=" + dailymaillimit + ", lastpaymenttrandate="
				+ lastpaymenttrandate + ", monthlycashtranmax=" + monthlycashtranmax + ", paymentdueamount="
				+ paymentdueamount + ", annualcashtranmax=" + annualcashtranmax + ", cardtypenetwork=" + cardtypenetwork
				+ ", dailypostranmax=" + dailypostranmax + ", dailypostranmin=" + dailypostranmin
				+ ", dailyinternetnbtranlimit=" + dailyinternetnbtranlimit + ", weeklyinternetnbtranlimit="
				+ weeklyinternetnbtranlimit + ", weeklyinternettranmin=" + weeklyinternettranmin
				+ ", annualmailnbtranlimit=" + annualmailnbtranlimit + ", primarysecondarycard=" + primarysecondarycard
				+ ", bonuspointbalance=" + bonuspointbalance + ", annualpostranmin=" + annualpostranmin
				+ ", weeklycashnbtranlimit=" + weeklycashnbtranlimit + ", oppositionreason=" + oppositionreason
				+ ", creditlimit=" + creditlimit + ", usedbalance=" + usedbalance + ", annualposnbtranlimit="
				+ annualposnbtranlimit + ", monthlyposnbtranlimit=" + monthlyposnbtranlimit + ", cardmobilenumber="
				+ cardmobilenumber + ", monthlycashtranmin=" + monthlycashtranmin + ", chName=" + chName
				+ ", dailyposlimit=" + dailyposlimit + ", weeklymaillimit=" + weeklymaillimit + ", annualcashlimit="
				+ annualcashlimit + ", annualmailtranmax=" + annualmailtranmax + ", dailymailtranmin="
				+ dailymailtranmin + ", dailycashnbtranlimit=" + dailycashnbtranlimit + ", opentobuy=" + opentobuy
				+ ", annualinternettranmin=" + annualinternettranmin + ", annualinternetnbtranlimit="
				+ annualinternetnbtranlimit + ", dailycashtranmax=" + dailycashtranmax + ", annualinternettranmax="
				+ annualinternettranmax + ", nextpaymentdate=" + nextpaymentdate + ", debitinterestratepos="
				+ debitinterestratepos + ", weeklypostranmax=" + weeklypostranmax + ", cardpersonalizationfee="
				+ cardpersonalizationfee + ", monthlyposlimit=" + monthlyposlimit + ", " + "pan=0000XXXXXX0000"
				+ ", monthlymailtranmax=" + monthlymailtranmax + ", debitinterestratecash=" + debitinterestratecash
				+ ", customerid=" + customerid + ", monthlymailtranmin=" + monthlymailtranmin + "]";
	}

}
