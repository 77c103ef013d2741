/* Part of the bank-server stand-in (see BankServer): personal details, account names, passwords. */
package bankstub;

final class ProfileArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
