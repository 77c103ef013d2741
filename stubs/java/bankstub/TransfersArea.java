/* Part of the bank-server stand-in (see BankServer): transfers between accounts, inside the bank, local, international, Nigeria, quick deposit. */
package bankstub;

final class TransfersArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
