/*
 * A single installment option, read from and written to JSON by Jackson. It holds an id, a period,
 * an interest rate, an option code, a plan id, a monthly rate and fees. Apart from the String
 * option code, every value is a boxed Integer that stays null when its key is missing. NON_NULL
 * then drops it again on output.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The JSON keys start with capitals ("Id", "Period" and so on), unlike the camel-case field names.
 * Jackson's default name matching is case-sensitive, so a key sent as "id" would not bind.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Period", "InterestRate", "OptionCode", "PlanId", "MonthlyRate", "Fees" })
public class Installment {

	@JsonProperty("Id")
	private Integer id;
	@JsonProperty("Period")
	private Integer period;
	// interestRate, monthlyRate and fees are Integers, so they hold whole numbers only and keep no
	// fractional part.
	@JsonProperty("InterestRate")
	private Integer interestRate;
	// optionCode is the only String here, so its value keeps whatever text the JSON supplies.
	@JsonProperty("OptionCode")
	private String optionCode;
	@JsonProperty("PlanId")
	private Integer planId;
	@JsonProperty("MonthlyRate")
	private Integer monthlyRate;
	@JsonProperty("Fees")
	private Integer fees;

	// Accessors repeat the field's key so that Jackson uses one property name for reading and
	// writing.
	@JsonProperty("Fees")
	public Integer getFees() {
		return fees;
	}

	@JsonProperty("Id")
	public Integer getId() {
		return id;
	}

	@JsonProperty("InterestRate")
	public Integer getInterestRate() {
		return interestRate;
	}

	@JsonProperty("MonthlyRate")
	public Integer getMonthlyRate() {
		return monthlyRate;
	}

	@JsonProperty("OptionCode")
	public String getOptionCode() {
		return optionCode;
	}

	@JsonProperty("Period")
	public Integer getPeriod() {
		return period;
	}

	@JsonProperty("PlanId")
	public Integer getPlanId() {
		return planId;
	}

	@JsonProperty("Fees")
	public void setFees(Integer fees) {
		this.fees = fees;
	}

	@JsonProperty("Id")
	public void setId(Integer id) {
		this.id = id;
	}

	@JsonProperty("InterestRate")
	public void setInterestRate(Integer interestRate) {
		this.interestRate = interestRate;
	}

	@JsonProperty("MonthlyRate")
	public void setMonthlyRate(Integer monthlyRate) {
		this.monthlyRate = monthlyRate;
	}

	@JsonProperty("OptionCode")
	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	@JsonProperty("Period")
	public void setPeriod(Integer period) {
		this.period = period;
	}

	@JsonProperty("PlanId")
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}

	
	// The output uses the Java field names, not the JSON keys. For example, id=3, period=12 and
	// all else null gives
	// "...Installment@<hash>[id=3,period=12,interestRate=<null>,optionCode=<null>,planId=<null>,monthlyRate=<null>,fees=<null>]".
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(Installment.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("id");
		sb.append('=');
		sb.append(((this.id == null)?"<null>":this.id));
		sb.append(',');
		sb.append("period");
		sb.append('=');
		sb.append(((this.period == null)?"<null>":this.period));
		sb.append(',');
		sb.append("interestRate");
		sb.append('=');
		sb.append(((this.interestRate == null)?"<null>":this.interestRate));
		sb.append(',');
		sb.append("optionCode");
		sb.append('=');
		sb.append(((this.optionCode == null)?"<null>":this.optionCode));
		sb.append(',');
		sb.append("planId");
		sb.append('=');
		sb.append(((this.planId == null)?"<null>":this.planId));
		sb.append(',');
		sb.append("monthlyRate");
		sb.append('=');
		sb.append(((this.monthlyRate == null)?"<null>":this.monthlyRate));
		sb.append(',');
		sb.append("fees");
		sb.append('=');
		sb.append(((this.fees == null)?"<null>":this.fees));
		sb.append(',');
		// The last append is a comma, so it is replaced by ']' instead of leaving ",]".
		if (sb.charAt((sb.length()-1)) == ',') {
			sb.setCharAt((sb.length()-1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}


}
