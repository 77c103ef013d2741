/*
 * Declares the client side of a POST-only HTTP API for use with Retrofit. Each method binds one
 * relative endpoint path to one request type, sent as the body in the format of the Retrofit
 * converter, and to one response type decoded from the reply. Retrofit builds an implementation at
 * runtime. Calling a method only creates an unstarted Call, and nothing reaches the network until
 * the caller runs execute or enqueue on it. The endpoints group by path prefix into login, KYC,
 * beneficiaries, loans, cards, bill payment, QR, transfers, cheque books, cardless and request
 * flows, and several flows pair a validate or confirm endpoint with a submit or success endpoint.
 * No state is held here; every path is resolved against the base URL of the Retrofit instance that
 * creates the implementation.
 */
package com.solririx.mobile.common;

import com.evvalio.it.bean.bean.request.SepBillersCfg;
import com.evvalio.it.bean.bean.request.dt.BillerCategoryReqDT;
import com.evvalio.it.bean.bean.request.dt.BillerCategoryRespDT;
import com.evvalio.it.bean.bean.request.dt.FieldElementsRespDT;
import com.evvalio.it.bean.bean.request.dt.FieldsElementReqDT;
import com.evvalio.it.bean.bean.request.dt.ServicesConfigReqDT;
import com.evvalio.it.bean.bean.request.dt.ServicesConfigRespDT;
import com.solririx.mobile.home.sybill.qr.MCH2Request;
import com.solririx.mobile.home.sybill.qr.MCH2Response;
import com.solririx.mobile.home.sybill.qr.MCHRequest;
import com.solririx.mobile.home.sybill.qr.MCHResponse;
import com.solririx.mobile.home.sybill.qr.QRDataRequest;
import com.solririx.mobile.home.sybill.qr.QRDataResponse;
import com.solririx.mobile.home.sybill.qr.QRDecoderRequest;
import com.solririx.mobile.home.sybill.qr.QRDecoderResponse;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.GenericResponse;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessDeleteBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessResendRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSucRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSuccReqDT;
import com.bratavik.ws.datatransfer.cards.CardDetailsDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;
import com.bratavik.ws.datatransfer.cards.CardsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import org.fenvomex.banking.sep.PayBillsSYReqDT;
import org.fenvomex.banking.sep.PayBillsSYSuccRespDT;
import org.fenvomex.banking.sep.webServices.customerProfile.add.types.BkAddCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.customerProfile.create.types.BkCreaCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfResponse;
import org.fenvomex.banking.sep.webServices.customerProfile.remove.types.BkRemoCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentInUserNew;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentResponse;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentInUser;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentResponse;
import org.fenvomex.banking.sep.webServices.prepaid.inquiry.types.BkPrepaidInquResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestApi {

	// TODO: exchangeCalculatorNew
	@POST("currencies/exchangeCalculatorNew")
	Call<CurrencyCalcRespDT> exchangeCalculatorNew(@Body CurrencyDT currencyDT);

	// TODO: NEW-login
	@POST("login/loginAPI")
	Call<LoginRespDT> loginAPI(@Body RequestCommonDT data);

	// TODO: newLoginAPI
	@POST("login/newLoginAPI")
	Call<LoginRespDT> newLoginAPI(@Body RequestCommonDT data);

	// TODO: login
	@POST("login/getLoginDataN")
	Call<LoginRespDT> login(@Body RequestCommonDT data);

	// TODO: get Kyc Lists
	@POST("kYC/getKycLists")
	Call<KycListsRespDT> getKycLists(@Body KycCommReqDT reqDT);

	// TODO: get Customer Info
	@POST("kYC/getCustomerInfo")
	Call<KycRespDT> getCustomerInfo(@Body KycCommReqDT reqDT);

	// TODO: get Warning Parameter
	@POST("kYC/getWarningPara")
	Call<KycRespDT> getWarningPara(@Body KycCommReqDT reqDT);

	// TODO: edit CustomerInfo
	@POST("kYC/editCustomerInfo")
	Call<ResponseCommonDT> editCustomerInfo(@Body KycReqDT reqDT);

	// TODO : renameAccount
	@POST("services/renameAccountN")
	Call<ResponseCommonDT> renameAccount(@Body RenameAccountReqDT reqDT);

	// TODO: retrieve Benef
	@POST("beneficiary/retrieveBenefList")
	Call<BeneficiaryRespDT> retrieveBeneficiaries(@Body BeneficiaryReqDT reqDT);

	/**
	 * Takes the same BeneficiaryReqDT request and returns the same BeneficiaryRespDT reply as
	 * retrieveBeneficiaries and retrieveBenList, but posts to beneficiary/retrieveBeneficiariesN.
	 * Callers can therefore switch between these endpoints without changing the objects they build
	 * or parse.
	 */
	@POST("beneficiary/retrieveBeneficiariesN")
	Call<BeneficiaryRespDT> retrieveBeneficiariesN(
			@Body BeneficiaryReqDT beneficiaryReqDT);

	// TODO: retrieveBenList
	@POST("ben/retrieveBenList")
	Call<BeneficiaryRespDT> retrieveBenList(@Body BeneficiaryReqDT reqDT);

	// TODO: deleteBen
	@POST("ben/delBen")
	Call<ResponseCommonDT> deleteBenef(@Body BeneficiaryReqDT reqDT);

	// TODO: retLocBanks
	@POST("ben/retLocBanks")
	Call<BankRespDT> retLocBanks(@Body BankReqDT bankReqDT);

	// TODO: retIntBanks
	@POST("ben/retIntBanks")
	Call<BankRespDT> retIntBanks(@Body BankReqDT bankReqDT);

	// TODO: insideBankSecCodes
	@POST("ben/insideBankSecCodes")
	Call<BenefSecCodRespDT> insideBankSecCodes(@Body RequestCommonDT data);

	/**
	 * Takes the same RequestCommonDT as insideBankSecCodes but posts to
	 * newTransfers/insideBankSecCodes, and it decodes a TransInsideSecCodRespDT instead of a
	 * BenefSecCodRespDT. Calling the wrong method of the pair parses the reply into the type meant
	 * for the other endpoint.
	 */
	@POST("newTransfers/insideBankSecCodes")
	Call<TransInsideSecCodRespDT> insideBankSecCodesNew(
			@Body RequestCommonDT data);

	// TODO: addLocalIntBen
	@POST("ben/addLocalIntBen")
	Call<ResponseCommonDT> addLocalIntBen(@Body BeneficiaryReqDT beneficiaryReqDT);

	// TODO: addInsideBankBen
	@POST("ben/addInsideBankBen")
	Call<ResponseCommonDT> addInsideBankBen(@Body BenefInsideReqDT benefInsideReqDT);

	// TODO: retrieveLoanList
	@POST("loanInquiry/retrieveLoanListNew")
	Call<LoanRespDT> retrieveLoanListNew(@Body LoanReqDT reqDT);

	// TODO: retrieveLoanDetails
	@POST("loanInquiry/retrieveLoanDetailsNew")
	Call<LoanDetailsRespDT> retrieveLoanDetailsNew(@Body LoanReqDT reqDT);

	// TODO: retrieveInstallments
	@POST("loanInquiry/retrieveInstallmentsNew")
	Call<LoanRespDT> retrieveInstallmentsNew(@Body LoanReqDT reqDT);

	// TODO: Currency Text Tab
	@POST("textTab/getCurrencyTextTab")
	Call<TextTabAllParamsRespDT> getCurrencyText(@Body TextTabReqDT textTabReqDT);

	// TODO: Text Tab New
	@POST("textTab/getTextTabNew")
	Call<TextTabAllParamsRespDT> getTextTabNew(@Body RequestCommonDT textTabNewReqDT);

	// TODO: Text Tab No
	@POST("textTab/getTextTabNo")
	Call<TextTabRespDT> getTextTabNo(@Body TextTabReqDT textTabReqDT);

	// TODO: getBranches
	@POST("chqBooks/getBranches")
	Call<BranchRespDT> getBranches(@Body BranchReqDT branchReqDT);

	// TODO: getTransactionList
	@POST("accounts/getTransactionListCustom2")
	Call<TransactionRespDT> getTransactionListCustom(@Body TransactionReqDT transactionReqDT);

	// TODO: getMessages
	@POST("messages/getMessages")
	Call<MessagesRespDT> getMessages(@Body MessageReqDT messageReqDT);

	// TODO: deleteMessage
	@POST("messages/deleteMessage")
	Call<MessagesRespDT> deleteMessage(@Body MessageReqDT messageReqDT);

	// TODO: updateMessage
	@POST("messages/updateMessage")
	Call<MessagesRespDT> updateMessage(@Body MessageReqDT messageReqDT);

	// TODO: retrieveMInfo
	@POST("generalInfo/retraveMobileType")
	Call<InformationRespDT> retrieveMInfo(@Body AppInfoReq appInfoReq);

	// TODO: retrieveTransHistory
	@POST("accounts/retrieveTransHistory2")
	Call<TransactionHistoryRespDT> retrieveTransHistory(
			@Body TransactionHistoryReqDT transactionHistoryReqDT);

	// TODO: checkOneTimePasswordPage
	@POST("otp/checkOtpPage")
	Call<OtpPageRespDT> checkOneTimePasswordPage(
			@Body OtpPageReqDT otpPageReqDT);

	// TODO: regDevice
	@POST("messages/regDevice")
	Call<ResponseCommonDT> regDevice(@Body RequestCommonDT reqDT);

	// TODO: standInstFallow
	@POST("standInst/standInstFallow")
	Call<StandInstFallowRespDT> standInstFallow(@Body RequestCommonDT reqDT);

	// TODO: currencySavingAccount
	@POST("inquiry/currencySavingAccount")
	Call<CurrencyRespDT> currencySavingAccount(@Body CurrencyReqDT currencyReqDT);

	// TODO: savingAccountRate
	@POST("inquiry/savingAccountRate")
	Call<AccountRateRespDT> savingAccountRate(@Body CurrencyReqDT currencyReqDT);

	// TODO : getAppInfo
	@POST("generalInfo/getAppInfo")
	Call<ApplicationInfoRespDT> getAppInfo(@Body AppInfoReq appInfoReq);

	// TODO: getAccountsList
	@POST("cards/accountList")
	Call<AccountRespDT> accountList(@Body AccountDebitReqDT accountDebitReqDT);

	// TODO: getCardDetails
	@POST("cards/cardDetails")
	Call<CardDetailsDT> cardDetails(@Body CardsReqDT cardsReqDT);

	// TODO: getCardList
	@POST("cards/cardList")
	Call<CardsRespDT> cardList(@Body CardsReqDT cardsReqDT);

	// TODO: validateCardsInfo
	@POST("cards/validateCardsInfo")
	Call<CardsConfRespDT> validateCardsInfo(@Body CardsConfReqDT cardsConfReqDT);

	// TODO: submitCardsInfo
	@POST("cards/submitCardsInfo")
	Call<ResponseCommonDT> submitCardsInfo(@Body CardsConfReqDT cardsConfReqDT);

	// TODO: getCardHistoryList
	@POST("cards/cardTransHistList")
	Call<CardHistoryRespDT> cardTransHistList(@Body CardHistoryReqDT cardHistoryReqDT);

	// TODO: inquiryCustomerProfile
	@POST("billsPaySy/inquiryCustomerProfile")
	Call<GenericResponse<BkInquCustProfResponse>> inquiryCustomerProfile(@Body BkInquCustProfInUserNew bkInquCustProfInUserNew);

	// TODO: EFAWATECOM
	// TODO: billerList
	@POST("madfuatCom/billerList")
	Call<BillersRespDT> billerList(@Body EfawateerComReqDT data);

	// TODO: regNewBills
	@POST("madfuatCom/regNewBills")
	Call<com.bratavik.efawatercom.datatransfer.ResponseCommonDT> regNewBills(
			@Body EfawateerComReqDT data);
	// TODO: removeRegBills
	@POST("madfuatCom/removeRegBills")
	Call<com.bratavik.efawatercom.datatransfer.ResponseCommonDT> removeRegBills(
			@Body EfawateerComReqDT data);
	// TODO: getRegBills
	@POST("madfuatCom/getRegBills")
	Call<GetRegBillingRespDT> getRegBills(@Body EfawateerComReqDT data);

	// TODO: serviceType
	@POST("madfuatCom/serviceType")	Call<ServiceTypeRespDT> serviceType(@Body EfawateerComReqDT data);
	// TODO: categoryList
	@POST("madfuatCom/categoryList") Call<BillersRespDT> categoryList(@Body EfawateerComReqDT data);
	// TODO: getEfawaterAccounts
	@POST("madfuatCom/getEfawaterAccounts")
	Call<AccountRespDT> getEfawaterAccounts(@Body AccountDebitReqDT data);
	// TODO: getBillInquiry
	@POST("madfuatCom/getBillInquiry") Call<BillInquiryRespDT> getBillInquiry(@Body BillInquiryReqDT data);
	// TODO: payBillConf
	@POST("madfuatCom/payBillConf")	Call<PayBillsConfRespDT> payBillConf(@Body PayBillsConfReqDT data);
	// TODO: payBillSucc
	@POST("madfuatCom/payBillSucc")	Call<PayBillsSuccRespDT> payBillSucc(@Body PayBillsSuccReqDT data);
	// TODO: getDenomination
	@POST("madfuatCom/getDenomination")	Call<MyWcSrviceType> getDenomination(@Body EfawateerComReqDT data);
	// TODO: getBillHistory
	@POST("madfuatCom/getBillHistory") Call<BillHistRespDT> getBillHistory(@Body BillHistReqDT data);

	// TODO: SfeiwateCom Part 2----------------
	// TODO: billerServiceList
	@POST("billsPaySy/billerServiceList") Call<SepBillersCfg> billerServiceList(@Body RequestCommonDT data);
	/**
	 * Unlike billerServiceList, which maps the same request onto SepBillersCfg, this variant hands
	 * back the raw reply as a String and leaves parsing to the caller. Retrofit can only produce a
	 * String body if a converter that returns String is registered on the instance; otherwise the
	 * first invocation of this method throws.
	 */
	@POST("billsPaySy/billerServiceList2") Call<String> billerServiceList2(@Body RequestCommonDT data);
	// TODO: billerCategory
	@POST("billsPaySy/billerCategory") Call<BillerCategoryRespDT> billerCategory(@Body BillerCategoryReqDT data);
	// TODO: serviceConfigList
	@POST("billsPaySy/serviceConfigList") Call<ServicesConfigRespDT> serviceConfigList(@Body ServicesConfigReqDT data);
	// TODO: fieldsList
	@POST("billsPaySy/fieldsList") Call<FieldElementsRespDT> fieldsList(@Body FieldsElementReqDT data);
	// TODO: billPresentment
	@POST("billsPaySy/billPresentment") Call<GenericResponse<BkBillPresentmentResponse>> billPresentment(@Body BkBillPresentmentInUserNew data);
	// TODO: billPaymentRequest
	@POST("billsPaySy/billPaymentRequest2") Call<GenericResponse<BkBillPaymentResponse>> billPaymentRequest(@Body BkBillPaymentInUser data);
	// TODO: payBillSucc
	@POST("billsPaySy/payBillSuccold") Call<GenericResponse<BkBillPaymentResponse>> payBillSucc(@Body PayBillsSYReqDT data);
	// TODO: payBillConfirmation
	@POST("billsPaySy/payBillConf")	Call<PayBillsSYSuccRespDT> payBillConfirmation(@Body PayBillsSYReqDT data);
	// TODO: addCustomerProfile
	@POST("billsPaySy/addCustomerProfile") Call<ResponseCommonDT> addCustomerProfile(@Body BkAddCustProfInUserNew data);
	// TODO: createCustomerProfile
	@POST("billsPaySy/createCustomerProfile") Call<ResponseCommonDT> createCustomerProfile(@Body BkCreaCustProfInUserNew data);
	// TODO: removeCustomerProfile
	@POST("billsPaySy/removeCustomerProfile")
	Call<ResponseCommonDT> removeCustomerProfile(@Body BkRemoCustProfInUserNew data);


	// TODO: prePaidPaymentInquiry
	@POST("billsPaySy/prePaidPaymentInquiry")
	Call<GenericResponse<BkPrepaidInquResponse>> prePaidPaymentInquiry(@Body PayBillsSYReqDT reqDT);

	// TODO: get MCH data
	@POST("MCH/get-data")
	Call<QRDataResponse> syQRData(@Body QRDataRequest reqDT);

	// TODO - QR MCH
	@POST("MCH/get-valdation")
	Call<MCHResponse> syQRPaymentConf(@Body MCHRequest reqDT);

	/**
	 * Posts an MCH2Request to MCH/get-submit and decodes an MCH2Response. These types are separate
	 * from the MCHRequest and MCHResponse that syQRPaymentConf uses on MCH/get-valdation, so
	 * nothing from the validation reply reaches this endpoint unless the caller copies it into the
	 * MCH2Request.
	 */
	@POST("MCH/get-submit")
	Call<MCH2Response> syQRPaymentSucc(@Body MCH2Request reqDT);

	/**
	 * Sends a QRDecoderRequest to MCH/encode-qr and decodes the reply into a QRDecoderResponse.
	 * The path segment and the method name differ, so search by the path string when matching this
	 * method to its server endpoint.
	 */
	@POST("MCH/encode-qr")
	Call<QRDecoderResponse> syQRReader(@Body QRDecoderRequest reqDT);

	// TODO: Transfer
	// TODO: getLocalCurrency
	@POST("transfers/getLocalCurrency")
	Call<CurrencyTransRespDT> getLocalCurrency(@Body CurrencyTransReqDT data);

	// TODO: nipAccountList
	@POST("nip/accountList")
	Call<NipTransRespDT> nipAccountList(@Body NipTransReqDT data);

	// TODO: nipConfirm
	@POST("nip/confirm")
	Call<NipTransConfRespDT> nipConfirm(@Body NipTransConfReqDT data);

	// TODO: nipSuccess
	@POST("nip/success")
	Call<ResponseCommonDT> nipSuccess(@Body NipTransSuccReqDT data);

	// TODO: successTransfer
	@POST("transfers/successTransfer")
	Call<ResponseCommonDT> successTransfer(@Body TransferDT data);

	// TODO: confirmTransfer
	@POST("transfers/confirmTransfer")
	Call<TransLocalConfRespDT> confirmTransfer(@Body TransLocalConfReqDT data);
	
	// TODO: NewTransfer-traInsideBankConf
	@POST("transfers/traInsideBankConf")
	Call<TransInsideConfRespDT> traInsideBankConf(@Body TransInsideConfReqDT data);


	// TODO: Transfer

	// TODO:accounts-getAccountsListNew
	@POST("accounts/getAccountsListNew")
	Call<AccountRespDT> getAccountsListNew(@Body AccountDebitReqDT data);

	// TODO: follow-up cancelChqBookReq
	@POST("chequeBooks/cancelChqBookReq")
	Call<ChequeBookFollowRespDT> cancelChqBookReq(@Body RequestCommonDT data);

	// TODO: chequeBookFees
	@POST("chqBooks/chequeBookFees")
	Call<ChequeBookFeesRespDT> chequeBookFees(@Body ChequeBookFeesReqDT chequeBookFeesReqDT);

	// TODO: chequeBooks-followUpCheBookReq
	@POST("chequeBooks/followUpCheBookReq")
	Call<ChequeBookFollowRespDT> followUpCheBookReq(@Body RequestCommonDT requestCommonDT);

	/**
	 * Takes a ChequeBookReqDT whatever its parameter name says. cancelChequeBookRequestSuccNew
	 * below sends the same type to a different chequeBooks path. Both decode only a
	 * ResponseCommonDT, so the caller learns the outcome from that common reply alone.
	 */
	@POST("chequeBooks/cancelChqBookReqSucc")
	Call<ResponseCommonDT> cancelChqBookReqSucc(@Body ChequeBookReqDT requestCommonDT);

	// TODO: CreditCartSettlement
	@POST("creditCartSettlement/confirmCreditCardSett")
	Call<ResponseCommonDT> confirmCreditCardSett(@Body CreditCardSetReqDT creditCardSetReqDT);

	// TODO: cancelChequeBookOtp
	@POST("chqBooks/sendOtp")
	Call<ChequeBookFollowRespDT> cancelChequeBookOtp(@Body RequestCommonDT requestCommonDT);

	// TODO: cancelChequeBook
	@POST("chequeBooks/cancelChequeBookRequestSuccNew")
	Call<ResponseCommonDT> cancelChequeBookRequestSuccNew(@Body ChequeBookReqDT chequeBookReqDT);

	// TODO: chequeBookRequest
	@POST("chequeBooks/chequeBookRequestNew")
	Call<ResponseCommonDT> chequeBookRequest(@Body ChequeBookSuccReqDT chequeBookSuccReqDT);

	// // ************************************* cardless *****************************************************
	@POST("cardLess/getAcctAndBenef")
	Call<CardLessRespDT> getAcctAndBenef(@Body RequestCommonDT cardLessReqDT);

	/**
	 * Confirmation call of the cardless flow. Its CardLessConfRespDT reply is a different type
	 * from the CardLessSuccReqDT that cardLessSucc sends, so the caller has to build the success
	 * request itself.
	 */
	@POST("cardLess/cardLessConf")
	Call<CardLessConfRespDT> cardLessConf(@Body CardLessConfReqDT cardLessConfReqDT);

	/**
	 * Posts to cardLess/cardlessSucc, whose casing differs from the method name. Retrofit sends
	 * the path exactly as written, so changing its case changes the URL the server sees.
	 */
	@POST("cardLess/cardlessSucc")
	Call<CardLessSucRespDT> cardLessSucc(@Body CardLessSuccReqDT cardLessSuccReqDT);

	/**
	 * Shares CardLessInqReqDT with retPayDetails, cardLessInq and changeStatus, and shares
	 * CardLessResendRespDT with changeStatus. One request type therefore drives all four calls,
	 * while their replies fall into two types.
	 */
	@POST("cardLess/resendPassword")
	Call<CardLessResendRespDT> resendPassword(@Body CardLessInqReqDT cardLessInqReqDT);

	/**
	 * Lists cardless beneficiaries from a bare RequestCommonDT. deleteBenCardless returns the same
	 * CardLessBenefRespDT type, so one handler can read both replies.
	 */
	@POST("cardLess/beneficiaries")
	Call<CardLessBenefRespDT> cardLessBeneficiaries(@Body RequestCommonDT requestCommonDT);

	/**
	 * Adding a cardless beneficiary decodes into CardLessAddSuccReapDT, a reply type used by no
	 * other method here. Deletion, by contrast, reuses CardLessBenefRespDT.
	 */
	@POST("cardLess/addBenCardless")
	Call<CardLessAddSuccReapDT> addBenCardless(@Body CardLessAddBenefReqDT cardLessAddBenefReqDT);

	/**
	 * retPayDetails and cardLessInq (next) take and return identical types and differ only in
	 * path. Swapping one for the other still compiles, and the mistake only shows up at runtime.
	 */
	@POST("cardLess/retPayDetails")
	Call<CardLessInqRespDT> retPayDetails(@Body CardLessInqReqDT cardLessInqReqDT);
	
	/**
	 * Inquiry call on cardLess/cardLessInq. Its signature matches retPayDetails exactly, so the
	 * path string is the only thing that tells the two apart.
	 */
	@POST("cardLess/cardLessInq")
	Call<CardLessInqRespDT> cardLessInq(@Body CardLessInqReqDT cardLessInqReqDT);
	
	/**
	 * The only cardless method that takes a CardLessDeleteBenefReqDT. It decodes the same
	 * CardLessBenefRespDT as the beneficiary list call.
	 */
	@POST("cardLess/deleteBenCardless")
	Call<CardLessBenefRespDT> deleteBenCardless(@Body CardLessDeleteBenefReqDT cardLessReqDT);

	/**
	 * Uses the same request and response types as resendPassword, so the two differ only in the
	 * cardLess path they post to.
	 */
	@POST("cardLess/changeStatus")
	Call<CardLessResendRespDT> changeStatus(@Body CardLessInqReqDT cardLessInqReqDT);
	
	//TODO Time Deposit
    @POST("requests/validateTimeDepReq")
    Call<TimeDepositRespDT> validateTimeDepReq(@Body TimeDepositReqDT timeDepositReqDT);
    
    /**
     * Takes the same TimeDepositReqDT that validateTimeDepReq accepts, so an object prepared for
     * validation fits this call as well. The reply narrows to ResponseCommonDT and carries none of
     * the TimeDepositRespDT fields.
     */
    @POST("requests/submitTimeDepReq")
    Call<ResponseCommonDT> submitTimeDepReq(@Body TimeDepositReqDT timeDepositReqDT);
    
    //TODO Loan request
    @POST("requests/validateLoanReq")
    Call<com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT> validateLoanReq(
            @Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT loanReqDT);

    /**
     * The loan-request types are written fully qualified because the simple names LoanReqDT and
     * LoanRespDT are already imported from the loan inquiry package for retrieveLoanListNew and
     * related calls. An unqualified name here would resolve to those other types.
     */
    @POST("requests/submitLoanReq")
    Call<ResponseCommonDT> submitLoanReq(@Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT loanReqDT);
    
    /**
     * Returns the raw reply as a String, like billerServiceList2. It therefore needs a converter
     * that returns String to be registered, and any parsing of the result is left to the caller.
     */
    @POST("requests/uploadImages")
    Call<String> uploadImages(@Body UploadImgReqDT uploadImgReqDT);

    /**
     * Reuses the BankReqDT of retLocBanks and retIntBanks, but posts under banks/ instead of ben/
     * and decodes a SwiftBraRespDT instead of a BankRespDT.
     */
    @POST("banks/swiftBranchs")
    Call<SwiftBraRespDT> swiftBranch(@Body BankReqDT bankReqDT);

	/**
	 * Posts a GamesRestDT to gaming/getGameInfo and decodes a CommonResponseDT. It is the only
	 * method here under the gaming path prefix.
	 */
	@POST("gaming/getGameInfo")
	Call<CommonResponseDT> getGameInfo(@Body GamesRestDT gamesRestDT);
}
