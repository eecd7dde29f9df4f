package unnamed;

/** The SimCardPhone table's DAO, as the SIM choices are reached. */
public final class SimCardDaoHolder {
    public final SimCardDao dao;
    public final SimCardDao dataSource;

    public SimCardDaoHolder(SimCardDao dao) {
        this.dao = this.dataSource = dao;
    }
}
