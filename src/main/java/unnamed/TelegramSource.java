package unnamed;

/** The Telegram session the friends picker reads the contacts from (TelegramAuthSession). */
public interface TelegramSource {
}
