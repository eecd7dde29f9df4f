package unnamed;

/** The outcomes without data. */
public final class OutcomeConstants {
    public static final Outcome FINISH = new Outcome();
    public static final Outcome IDLE = new Outcome();
    public static final Outcome SELECT = new Outcome();

    private OutcomeConstants() {
    }
}
