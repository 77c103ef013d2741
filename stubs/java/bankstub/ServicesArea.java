/* Part of the bank-server stand-in (see BankServer): cheque books, rates, standing instructions, murabaha, branches, bill payment, loan and deposit requests. */
package bankstub;

final class ServicesArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
