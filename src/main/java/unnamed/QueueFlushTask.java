package unnamed;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.ok.android.sdk.Odnoklassniki;

/**
 * Sends the Odnoklassniki SDK's queued payment reports (sdk.reportPayment); a sent one leaves the
 * queue, a failed one stays with one more try; the queue is saved again.
 */
public final class QueueFlushTask extends AsyncTask<Void, Void, Void> {
    public final IncludedLayouts transactionQueue;

    public QueueFlushTask(IncludedLayouts transactionQueue) {
        this.transactionQueue = transactionQueue;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ConcurrentLinkedQueue<PendingTransaction> queue = (ConcurrentLinkedQueue<PendingTransaction>) transactionQueue.queue;
        Odnoklassniki api = Odnoklassniki.getInstance();
        JSONArray saved = new JSONArray();
        for (Iterator<PendingTransaction> it = queue.iterator(); it.hasNext(); ) {
            PendingTransaction transaction = it.next();
            HashMap<String, String> params = new HashMap<>();
            params.put("trx_id", transaction.id);
            params.put("amount", transaction.amount);
            params.put("currency", transaction.currency);
            try {
                api.request("sdk.reportPayment", params);
                it.remove();
            } catch (RuntimeException e) {
                transaction.tries++;
                try {
                    saved.put(new JSONObject().put("id", transaction.id).put("amount", transaction.amount)
                            .put("currency", transaction.currency).put("tries", transaction.tries));
                } catch (JSONException ignored) {
                }
            }
        }
        ((SharedPreferences) transactionQueue.preferences).edit().putString("queue", saved.toString()).apply();
        return null;
    }
}
