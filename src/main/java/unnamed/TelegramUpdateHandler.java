package unnamed;

import org.drinkless.tdlib.Client;

/** TDLib's default exception handler: an exception in a result handler is logged. */
public final class TelegramUpdateHandler implements Client.ExceptionHandler {
    @Override
    public void onException(Throwable e) {
        AppLogger.logger.error(e, "TDLib");
    }
}
