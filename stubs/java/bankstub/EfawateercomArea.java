/* Part of the bank-server stand-in (see BankServer): eFAWATEERcom bills and the prepaid card. */
package bankstub;

final class EfawateercomArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
