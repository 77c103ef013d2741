/* Part of the bank-server stand-in (see BankServer): authorized transactions (approve, reject, hold). */
package bankstub;

final class WorkflowArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
