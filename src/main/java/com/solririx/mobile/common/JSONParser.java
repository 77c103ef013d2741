/*
 * Turns JSON response text into typed data-transfer objects through Gson, with one public method
 * per target class. Every method takes the same path: it trims the input, wraps it in a
 * StringReader and a lenient Gson JsonReader, binds the first JSON value to the requested class,
 * and returns that new instance. Any Exception along the way, including one from a null argument,
 * is printed to standard error and becomes a null return, so callers must check for null rather
 * than catch. The class has no fields and builds a fresh Gson on each call, so no state passes
 * between calls and they can be made in any order. Several methods bind to the same class and give
 * results with equal field values for the same input.
 */
package com.solririx.mobile.common;

import com.google.gson.Gson;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;

import java.io.StringReader;

/**
 * Has no fields and no declared constructor, so any instance made with the implicit no-argument
 * constructor behaves the same as any other.
 */
public class JSONParser {

    /**
     * Binds the text to HelpRespDT and returns the new instance, or null when parsing fails; for
     * example "  {}\n" trims to "{}" and yields an instance whose fields all keep their
     * constructed values.
     */
    public HelpRespDT parseHelpResp(String json) {

        // Assigned only after fromJson returns, so a failure before or during binding leaves it
        // null and that null is what the method returns.
        HelpRespDT object = null;

        // The StringReader is built inside the resource specification, so a NullPointerException
        // from json.trim() on a null argument is also handled by the catch clause below and gives
        // null. The StringReader is closed when the block ends, whether or not binding threw.
        try (StringReader in = new StringReader(json.trim())) {

            // A default Gson skips JSON keys that match no field and leaves fields with no
            // matching key at the values they were constructed with.
            Gson gson = new Gson();
            // Written with its full package name because only the Gson class itself is imported.
            // It reads characters straight from the StringReader, so the trimmed text is not
            // copied again.
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            // Lenient mode lets the reader accept unquoted keys such as {a:1}, single-quoted
            // strings, comments and a leading )]}' prefix, all of which strict reading rejects.
            jsonReader.setLenient(true);
            // Reads only the first JSON value, so for input "{}{}" the second object is never
            // examined. An empty string after trimming, or the literal null, makes Gson return
            // null without throwing.
            object = gson.fromJson(jsonReader, HelpRespDT.class);

        } catch (Exception e) {
            // Prints to standard error and falls through to return the null still held by object;
            // nothing is rethrown.
            e.printStackTrace();
        }

        // Null means either a caught failure or input that bound to nothing; callers cannot tell
        // these apart from the return value.
        return object;
    }


    /**
     * Binds to JSONMessageDT. A top-level array where the class expects an object makes Gson
     * throw, which is caught and turned into null.
     */
    public JSONMessageDT parseJsonMessage(String json) {

        JSONMessageDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, JSONMessageDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to ResponseCommonDT. Five further methods, parseResponseCommon2 to
     * parseResponseCommon6, run the same steps into the same class, so all six give results with
     * equal field values for the same input.
     */
    public ResponseCommonDT parseResponseCommon(String json) {
        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to OffersRespDT. Because the reader is lenient, input like {a:1} with an unquoted key
     * still parses, and the key is skipped if the class has no field named a.
     */
    public OffersRespDT parseOffersResp(String json) {

        OffersRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, OffersRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Gives the same result as parseResponseCommon for any input, since it differs from it only in
     * name.
     */
    public ResponseCommonDT parseResponseCommon2(String json) {
        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to TextTabRespDT. Whitespace around the payload, such as a trailing newline on a
     * response body, is removed by trim before reading.
     */
    public TextTabRespDT parseTextTabResp(String json) {

        TextTabRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TextTabRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to TextTabAllParamsRespDT. A payload that is just the literal null returns null
     * without an exception, so a null result here does not by itself mean a parse error happened.
     */
    public TextTabAllParamsRespDT parseTextTabAllParamsResp(String json) {

        TextTabAllParamsRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TextTabAllParamsRespDT.class);

        } catch (Exception e) {
            // The exception is not rethrown, so this stack trace on standard error is the only
            // record of why null came back.
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to TransBetAccountConfRespDT. The Gson and reader made here are local, so nothing
     * built in one call is reused by parseTransBetAccountSuccResp or any other method.
     */
    public TransBetAccountConfRespDT parseTransBetAccountConfResp(String json) {
        TransBetAccountConfRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransBetAccountConfRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to TransBetAccountSuccRespDT. A JSON number given where the class declares a String
     * field is accepted as text, while non-numeric text given for a numeric field makes Gson
     * throw, and the caller gets null.
     */
    public TransBetAccountSuccRespDT parseTransBetAccountSuccResp(String json) {

        TransBetAccountSuccRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransBetAccountSuccRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to TransInsideSuccRespDT. If binding throws partway through, the partly filled
     * instance is dropped, because object is assigned only after fromJson returns.
     */
    public TransInsideSuccRespDT parseTransInsideSuccResp(String json) {
        TransInsideSuccRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransInsideSuccRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to TransactionAccountRespDT. Input made only of whitespace trims to an empty string,
     * for which this fromJson overload returns null rather than throwing.
     */
    public TransactionAccountRespDT parseTransactionAccountResp(String json) {

        TransactionAccountRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransactionAccountRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to TransactionRespDT. The JsonReader holds no resource of its own besides the
     * StringReader, which try-with-resources closes, so it needs no separate close.
     */
    public TransactionRespDT parseTransactionResp(String json) {

        TransactionRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransactionRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to WorkflowDetailsDad40RespDT. This and the other WorkflowDetailsDad methods below
     * differ only in their target class, so the caller must pick the method that matches the
     * payload.
     */
    public WorkflowDetailsDad40RespDT parseWorkflowDetailsDad40Resp(String json) {
        WorkflowDetailsDad40RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad40RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad41RespDT. Keys the class does not declare are skipped, so a
     * payload meant for another Dad class still yields an object here, with the unmatched fields
     * left as constructed.
     */
    public WorkflowDetailsDad41RespDT parseWorkflowDetailsDad41Resp(String json) {
        WorkflowDetailsDad41RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad41RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    public WorkflowDetailsDad42RespDT parseWorkflowDetailsDad42Resp(String json) {
        WorkflowDetailsDad42RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad42RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad43RespDT. Single-quoted values like 'x' are read as ordinary
     * strings under leniency.
     */
    public WorkflowDetailsDad43RespDT parseWorkflowDetailsDad43Resp(String json) {
        WorkflowDetailsDad43RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad43RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad44RespDT. If a key repeats within one object, each value is bound
     * in turn and the last one stays in the field.
     */
    public WorkflowDetailsDad44RespDT parseWorkflowDetailsDad44Resp(String json) {
        WorkflowDetailsDad44RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad44RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }



    /**
     * Binds to WorkflowDetailsDad45RespDT. An Error, such as running out of memory on a very large
     * payload, is not a subclass of Exception, so it is not caught here and reaches the caller.
     */
    public WorkflowDetailsDad45RespDT parseWorkflowDetailsDad45Resp(String json) {
        WorkflowDetailsDad45RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad45RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to WorkflowDetailsDad46RespDT. Strings are immutable, so trim leaves the caller's
     * argument unchanged.
     */
    public WorkflowDetailsDad46RespDT parseWorkflowDetailsDad46Resp(String json) {
        WorkflowDetailsDad46RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad46RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad47RespDT. Fields absent from the JSON keep whatever value the
     * instance was created with, which callers cannot tell apart from the same value sent
     * explicitly.
     */
    public WorkflowDetailsDad47RespDT parseWorkflowDetailsDad47Resp(String json) {
        WorkflowDetailsDad47RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad47RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad48RespDT. A number too large for an int field, such as
     * 3000000000, makes Gson throw, and the method returns null.
     */
    public WorkflowDetailsDad48RespDT parseWorkflowDetailsDad48Resp(String json) {
        WorkflowDetailsDad48RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad48RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad52RespDT. For an integer field, 2.0 is accepted as 2, but 1.5
     * makes the reader throw and the method return null.
     */
    public WorkflowDetailsDad52RespDT parseWorkflowDetailsDad52Resp(String json) {
        WorkflowDetailsDad52RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad52RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to WorkflowDetailsDad53RespDT. A quoted number such as "7" is accepted for a numeric
     * field, because the reader parses a numeric string when a number is requested.
     */
    public WorkflowDetailsDad53RespDT parseWorkflowDetailsDad53Resp(String json) {
        WorkflowDetailsDad53RespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowDetailsDad53RespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Same steps and same target as parseResponseCommon. Which of the six ResponseCommonDT parsers
     * a caller uses makes no difference to the value returned.
     */
    public ResponseCommonDT parseResponseCommon3(String json) {
        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to ChequeBookFeesRespDT. A value like 0.1 is stored as the nearest binary value in a
     * double field, while a BigDecimal field would keep the exact digits.
     */
    public ChequeBookFeesRespDT parseChequeBookFeesResp(String json) {
        ChequeBookFeesRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ChequeBookFeesRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to TransLocalConfRespDT. Truncated input, such as an object with no closing brace,
     * makes Gson throw, and the method prints the error and returns null.
     */
    public TransLocalConfRespDT parseTransLocalConfResp(String json) {

        TransLocalConfRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, TransLocalConfRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to AccountPickerCardRespDT. Gson creates the instance through a no-argument
     * constructor when the class has one, so any setup done there runs before the fields are
     * filled.
     */
    public AccountPickerCardRespDT parseAccountPickerCardResp(String json) {

        AccountPickerCardRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, AccountPickerCardRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to ChartsRespDT with the same trim, lenient-read and bind steps as the other methods.
     */
    public ChartsRespDT parseChartsResp(String json) {

        ChartsRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            // The reader is built before the Gson here, unlike the other methods; the two do not
            // depend on each other, so this order changes nothing.
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            Gson gson = new Gson();
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ChartsRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to CreditCardListSetRespDT. List fields declared with an element type are filled as
     * that type, while a raw List field would receive Gson's defaults, such as maps for objects
     * and doubles for numbers.
     */
    public CreditCardListSetRespDT parseCreditCardListSetResp(String json) {

        CreditCardListSetRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, CreditCardListSetRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to LoanDetailsRespDT. Fields marked static or transient are skipped by the default
     * Gson and are never filled from the JSON.
     */
    public LoanDetailsRespDT parseLoanDetailsResp(String json) {

        LoanDetailsRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, LoanDetailsRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to LoanRespDT; parseLoanResp2 performs the same steps into the same class.
     */
    public LoanRespDT parseLoanResp(String json) {

        LoanRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, LoanRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Interchangeable with parseLoanResp: the same input gives objects with the same field values,
     * though each call creates its own instance.
     */
    public LoanRespDT parseLoanResp2(String json) {

        LoanRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, LoanRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to MurabahaRespDT. Nested JSON objects become instances of the declared field classes,
     * all built by the same fromJson call.
     */
    public MurabahaRespDT parseMurabahaResp(String json) {

        MurabahaRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, MurabahaRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to MurabahaDetailsRespDT. The lenient reader accepts a bare word at the top level as a
     * string, but binding a string to this class throws, which ends in null.
     */
    public MurabahaDetailsRespDT parseMurabahaDetailsResp(String json) {

        MurabahaDetailsRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, MurabahaDetailsRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    public PostDateChequeRespDT parsePostDateChequeResp(String json) {

        PostDateChequeRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, PostDateChequeRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    public PostDateChequeSuccRespDT parsePostDateChequeSuccResp(String json) {

        PostDateChequeSuccRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, PostDateChequeSuccRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to AccountRespDT; parseAccountResp2 repeats these steps with the same class.
     */
    public AccountRespDT parseAccountResp(String json) {

        AccountRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, AccountRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Returns the same field values as parseAccountResp for the same text.
     */
    public AccountRespDT parseAccountResp2(String json) {

        AccountRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, AccountRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to CurrencyTransRespDT. NaN or Infinity written as a number is accepted only because
     * the reader is lenient, and a double field then holds that special value.
     */
    public CurrencyTransRespDT parseCurrencyTransResp(String json) {

        CurrencyTransRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, CurrencyTransRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to BillBenRespDT. An array field receives its elements in JSON order, and an empty
     * JSON array gives an empty collection rather than null.
     */
    public BillBenRespDT parseBillBenResp(String json) {

        BillBenRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, BillBenRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to BillPaymentConfRespDT. A missing key leaves its field as constructed, but a
     * reference field sent as JSON null is set to null.
     */
    public BillPaymentConfRespDT parseBillPaymentConfResp(String json) {

        BillPaymentConfRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, BillPaymentConfRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to BranchRespDT. A non-JSON body such as an HTML page starting with '<' cannot bind to
     * this class, so the method prints the error and returns null.
     */
    public BranchRespDT parseBranchResp(String json) {

        BranchRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, BranchRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Equivalent to parseResponseCommon. A change meant for ResponseCommonDT parsing has to be
     * made in all six copies to keep their results in step.
     */
    public ResponseCommonDT parseResponseCommon4(String json) {

        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to ChequeBookFollowRespDT. A map field receives one entry per JSON member, and a
     * repeated key inside such a map makes Gson throw, giving null.
     */
    public ChequeBookFollowRespDT parseChequeBookFollowResp(String json) {

        ChequeBookFollowRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ChequeBookFollowRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to ClientProfileRespDT. Fields inherited from superclasses are filled too, since Gson
     * binds declared fields along the whole class hierarchy.
     */
    public ClientProfileRespDT parseClientProfileResp(String json) {

        ClientProfileRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ClientProfileRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Same as parseResponseCommon in every step; the result carries no sign of which of the six
     * methods produced it.
     */
    public ResponseCommonDT parseResponseCommon5(String json) {

        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Binds to CompanyRespDT. A field declared as a custom interface or abstract type cannot be
     * created by this plain Gson, so such a payload throws and the method returns null.
     */
    public CompanyRespDT parseCompanyResp(String json) {

        CompanyRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, CompanyRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to ServicesRespDT. A leading )]}' prefix in front of the payload is skipped, because
     * lenient reading enables that step.
     */
    public ServicesRespDT parseServicesResp(String json) {

        ServicesRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ServicesRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * The sixth ResponseCommonDT parser; like the others, it returns null on any caught exception.
     */
    public ResponseCommonDT parseResponseCommon6(String json) {

        ResponseCommonDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, ResponseCommonDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    /**
     * Binds to WorkflowRespDT. A WorkflowDetailsDad payload needs its matching numbered method
     * instead, since each class fills only the keys it declares.
     */
    public WorkflowRespDT parseWorkflowResp(String json) {

        WorkflowRespDT object = null;

        try (StringReader in = new StringReader(json.trim())) {

            Gson gson = new Gson();
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(in);
            jsonReader.setLenient(true);
            object = gson.fromJson(jsonReader, WorkflowRespDT.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }
}
