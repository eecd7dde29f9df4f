package unnamed;

/** A text the contact screens observe (the contact's display name). */
public final class StringSubject extends ContactSubject {
}
