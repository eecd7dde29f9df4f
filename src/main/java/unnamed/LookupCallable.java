package unnamed;

import com.ua.selvirex.contacthdwidgets.ContactLookupCallable;

import java.util.concurrent.Callable;

/**
 * Reads a phone contact's entries by its lookup key, by kind: 0 the phone numbers, 1 the e-mails,
 * 3 the web sites, 4 the postal addresses (ContactLookupCallable over the repository's phone contacts).
 */
public final class LookupCallable implements Callable {
    public final ContactRepository repository;
    public final String lookupKey;
    public final byte kind;

    public LookupCallable(ContactRepository repository, String lookupKey, byte kind) {
        this.repository = repository;
        this.lookupKey = lookupKey;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return new ContactLookupCallable(repository.dataSource.contactManager, lookupKey, kind).call();
    }
}
