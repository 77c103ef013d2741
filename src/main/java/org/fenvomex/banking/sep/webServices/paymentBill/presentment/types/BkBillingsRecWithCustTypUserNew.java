/*
 * Serializable holder for a billing record: billing and bill numbers, service type, dateFrom and
 * dateTo kept as text, incPaidBills kept as text, and a nested customer profile. It carries the
 * same fields as BkBillingsRecWithCustTypUser but without XML binding annotations, keeping each
 * field private behind a getter and setter.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;

public class BkBillingsRecWithCustTypUserNew implements Serializable
{

	/**
	 * Java serialization compares this fixed value when an instance is read back from a stream.
	 */
	private static final long			serialVersionUID	= 1L;

	private String						billingNo;

	private String						billNo;

	private String						serviceType;

	private String						dateFrom;

	private String						dateTo;

	private String						incPaidBills;

	/**
	 * Holds the plain BkCustProfIdTypUserNew, itself Serializable, so the whole object graph can
	 * be serialized.
	 */
	private BkCustProfIdTypUserNew		customerProfile;

	public String getBillNo()
	{
		return billNo;
	}

	public String getBillingNo()
	{
		return billingNo;
	}

	public BkCustProfIdTypUserNew getCustomerProfile()
	{
		return customerProfile;
	}

	public String getDateFrom()
	{
		return dateFrom;
	}

	public String getDateTo()
	{
		return dateTo;
	}

	public String getIncPaidBills()
	{
		return incPaidBills;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setBillNo(String billNo)
	{
		this.billNo = billNo;
	}

	public void setBillingNo(String billingNo)
	{
		this.billingNo = billingNo;
	}

	public void setCustomerProfile(BkCustProfIdTypUserNew customerProfile)
	{
		this.customerProfile = customerProfile;
	}

	public void setDateFrom(String dateFrom)
	{
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo)
	{
		this.dateTo = dateTo;
	}

	public void setIncPaidBills(String incPaidBills)
	{
		this.incPaidBills = incPaidBills;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	@Override
	public String toString()
	{
		// Null fields print as "null", and customerProfile is rendered through its own toString.
		return "BkBillingsRecWithCustTypUserNew [billingNo=" + billingNo + ", billNo=" + billNo + ", serviceType=" + serviceType + ", dateFrom=" + dateFrom
				+ ", dateTo=" + dateTo + ", incPaidBills=" + incPaidBills + ", customerProfile=" + customerProfile + "]";
	}

}
