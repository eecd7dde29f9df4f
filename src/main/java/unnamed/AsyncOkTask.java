package unnamed;

import android.os.AsyncTask;

import java.util.EnumSet;

import org.json.JSONObject;

/**
 * Checks an Odnoklassniki session's token (users.getCurrentUser) off the main thread and tells the
 * listener: onSuccess with the user, or onError with the message.
 */
public final class AsyncOkTask extends AsyncTask<Void, Void, Object> {
    public final OkSession session;
    public final EnumSet permissions;
    public final DialogHolder listener;

    public AsyncOkTask(OkSession session, EnumSet permissions, DialogHolder listener) {
        this.session = session;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            return new JSONObject(session.request("users.getCurrentUser", null));
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof JSONObject) {
            listener.onSuccess((JSONObject) result);
        } else {
            listener.onError(String.valueOf(((Exception) result).getMessage()));
        }
    }
}
