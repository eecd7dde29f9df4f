/*
 * Callback that receives either a Response or a Throwable for a Request.
 */
package unnamed;

public interface ResultCallback3 {
    void onError2(Request request, Throwable th);

    void onResult(Request request, Response response);
}
