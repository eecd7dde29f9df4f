package unnamed;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONObject;

/** A VK statistics call (kind 0: the method, e.g. stats.trackVisitor), run once on the stats executor. */
public final class TrackEvent implements Runnable {
    public final String method;
    public final byte kind;

    public TrackEvent(String method, byte kind) {
        this.method = method;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            VK.executeSync(new VKRequest<JSONObject>(method) {
                @Override
                public JSONObject parse(JSONObject json) {
                    return json;
                }
            });
        } catch (Exception e) {
            AppLogger.logger.error(e, "VK %s", method);
        }
    }
}
