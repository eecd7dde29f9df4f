package unnamed;

import android.content.Context;

import ru.ok.android.sdk.Odnoklassniki;

/**
 * The Odnoklassniki SDK's session (the SDK's client: the app's id and key, the tokens of the
 * signed-in user, requests) with its queue of payment reports.
 */
public final class OkSession extends Odnoklassniki {
    public final Object transactionQueue;

    public OkSession(Context context, String appId, String appKey) {
        super(appId, appKey);
        this.transactionQueue = new IncludedLayouts(context.getSharedPreferences("ok_android_sdk_trx", Context.MODE_PRIVATE));
    }
}
