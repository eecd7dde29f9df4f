package unnamed;

/** The app's sign-ins of the friend networks: VK, Odnoklassniki and Telegram (one of each per process). */
public final class ContactDataSources {
    public final VkAuthHelper vkSource;
    public final OkAuthController okSource;
    public final TelegramSource telegramSource;

    public ContactDataSources(VkAuthHelper vkSource, OkAuthController okSource, TelegramSource telegramSource) {
        this.vkSource = vkSource;
        this.okSource = okSource;
        this.telegramSource = telegramSource;
    }
}
