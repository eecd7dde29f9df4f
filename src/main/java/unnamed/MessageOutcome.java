package unnamed;

/** Asks the screen to show a message. */
public final class MessageOutcome extends Outcome {
    public final String message;

    public MessageOutcome(String message) {
        this.message = message;
    }
}
