/* Part of the bank-server stand-in (see BankServer): beneficiaries and bill beneficiaries. */
package bankstub;

final class BeneficiariesArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
