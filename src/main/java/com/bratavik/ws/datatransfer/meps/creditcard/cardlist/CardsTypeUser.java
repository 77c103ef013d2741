/*
 * Maps one card of a card list reply between XML and Java: cardholder names, status, expiry,
 * program, branch, card type and card numbers, added to the elements of CardsTypeBase. JAXB binds
 * the public fields directly in propOrder order, so the getters and setters serve only Java
 * callers. Instances reach callers through CardsTypeUserArray inside CardListResponse.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Declared Serializable with no serialVersionUID, so the JVM computes one from the class shape.
 * Any change to its members then makes previously serialized instances unreadable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeUser", propOrder = {"middleName", "lastName", "status", "expiryDate", "program", "nameOnCard", "branch", "firstName", "cardType", "cardNumber", "hashCardNumber", "statusDesc"})
public class CardsTypeUser extends CardsTypeBase implements Serializable{

	 
    // Like every element here, required and nillable: a null field is written as an xsi:nil
    // element instead of being omitted.
    @XmlElement(nillable = true, required = true)
	public String middleName;
    
    @XmlElement(nillable = true, required = true)
	public String lastName;
    
    @XmlElement(nillable = true, required = true)
	public String status;
    
    @XmlElement(nillable = true, required = true)
	public String expiryDate;
    
    @XmlElement(nillable = true, required = true)
	public String program;
    
    @XmlElement(nillable = true, required = true)
	public String nameOnCard;
    
    @XmlElement(nillable = true, required = true)
	public String branch;
    
    @XmlElement(nillable = true, required = true)
	public String firstName;
    
    @XmlElement(nillable = true, required = true)
	public String cardType;
    
    // Holds the card number in full; only toString leaves it out, while the public field and the
    // getter return it unchanged.
    @XmlElement(nillable = true, required = true)
	public String cardNumber;
    
    @XmlElement(nillable = true, required = true)
	public String hashCardNumber;
    
    
    @XmlElement(nillable = true, required = true)
    public String statusDesc;
    
  
	// No-argument constructor that JAXB needs to instantiate the class while unmarshalling.
	public CardsTypeUser() {
	}
	
	public String getBranch() {
		return branch;
	}
	
	public String getCardNumber() {
		return cardNumber;
	}
 
	public String getCardType() {
		return cardType;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getHashCardNumber() {
		return hashCardNumber;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}
 

	public String getNameOnCard() {
		return nameOnCard;
	}

	public String getProgram() {
		return program;
	}
 
	public String getStatus() {
		return status;
	}
	 
	public String getStatusDesc() {
		return statusDesc;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}
	
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

 
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	 
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
 
	public void setHashCardNumber(String hashCardNumber) {
		this.hashCardNumber = hashCardNumber;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
 
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	 
	public void setNameOnCard(String nameOnCard) {
		this.nameOnCard = nameOnCard;
	}

	public void setProgram(String program) {
		this.program = program;
	}
 
	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	// Unlike the account entry, this appends super.toString(), so CardsTypeBase's output follows
	// the card's own fields. cardNumber is swapped for a fixed literal, while hashCardNumber is
	// printed as stored.
	@Override
	public String toString() {
		return "CardsTypeUser [middleName=" + middleName + ", lastName=" + lastName + ", status=" + status
				+ ", expiryDate=" + expiryDate + ", program=" + program + ", nameOnCard=" + nameOnCard + ", branch="
				+ branch + ", firstName=" + firstName + ", cardType=" + cardType
				+ ", cardNumber=1234XXXXXXXX1234, hashCardNumber=" + hashCardNumber + ", statusDesc="
				+ statusDesc + ", toString()=" + super.toString() + "]";
	}

	  
    
}
