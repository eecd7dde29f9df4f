package unnamed;

/**
 * What a contact-action screen is asked to do next (OutcomeConstants: finish, nothing, open the
 * picker; MessageOutcome: show a message).
 */
public class Outcome {
}
