package unnamed;

/** What the friends picker reads its networks through. */
public final class ContactModule {
    public final ContactDataSources dataSources;

    public ContactModule(ContactDataSources dataSources) {
        this.dataSources = dataSources;
    }
}
