/* Part of the bank-server stand-in (see BankServer): registered bills, one-time payment, QR payment. */
package bankstub;

final class SyBillsArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
