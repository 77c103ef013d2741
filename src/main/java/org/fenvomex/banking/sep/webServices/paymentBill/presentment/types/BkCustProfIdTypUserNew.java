/*
 * Serializable holder for a customer profile's idType, id and nation, with the same fields as
 * BkCustProfIdTypUser but no XML annotations; BkBillingsRecWithCustTypUserNew nests it.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;

public class BkCustProfIdTypUserNew implements Serializable
{

	private static final long	serialVersionUID	= 1L;

	private String				idType;

	private String				id;

	private String				nation;

	public String getId()
	{
		return id;
	}

	public String getIdType()
	{
		return idType;
	}

	public String getNation()
	{
		return nation;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setIdType(String idType)
	{
		this.idType = idType;
	}

	public void setNation(String nation)
	{
		this.nation = nation;
	}

	@Override
	public String toString()
	{
		// Plain concatenation, so unset fields print as "null".
		return "BkCustProfIdTypUserNew [idType=" + idType + ", id=" + id + ", nation=" + nation + "]";
	}

}
