package unnamed;

/** The stages of a phone sign-in: waiting for the phone number, the code or the password, or sending one. */
public enum LoginState {
    INIT,
    WAITING_PHONE,
    SENDING_PHONE,
    WAITING_CODE,
    SENDING_CODE,
    WAITING_PASSWORD,
    SENDING_PASSWORD
}
