/* Part of the bank-server stand-in (see BankServer): cards, card transactions, card status, settlement, cardless withdrawal. */
package bankstub;

final class CardsArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
	}
}
