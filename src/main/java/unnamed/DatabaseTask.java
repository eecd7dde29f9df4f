package unnamed;

import kotlin.jvm.functions.Function1;

/** A query block over one value, by kind (3: the SIM saved for a phone number: SimCardPhoneQuery kind 3). */
public final class DatabaseTask implements Function1 {
    public final Function1 query;

    public DatabaseTask(String value, byte kind) {
        this.query = new SimCardPhoneQuery(value, kind);
    }

    @Override
    public Object invoke(Object connection) {
        return query.invoke(connection);
    }
}
