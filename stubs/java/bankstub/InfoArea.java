/* Part of the bank-server stand-in (see BankServer): general information before sign-in, KYC onboarding. */
package bankstub;

final class InfoArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
