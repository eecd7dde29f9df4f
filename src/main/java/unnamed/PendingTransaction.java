package unnamed;

/** A payment report waiting in the Odnoklassniki SDK's queue. */
public final class PendingTransaction {
    public String id;
    public String amount;
    public String currency;
    public int tries;
}
