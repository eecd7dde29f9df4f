/*
 * Sends API requests through a RequestExecutor and, when a request fails with one of three auth
 * error codes and the token that failed differs from the session's current access token, sends it
 * once more. Other failures and repeat failures are rethrown unchanged.
 */
package unnamed;

import android.os.BaseBundle;

public final class TokenRetryInterceptor extends CodedWriter {

    public final RequestExecutor retryLimiter;

    public TokenRetryInterceptor(ViewModelLazy viewModel, RequestExecutor retryLimiter) {
        super(viewModel);
        this.retryLimiter = retryLimiter;
    }

    /**
     * Runs the request and retries it once when it failed with an auth error
     * and the failed token differs from the current one.
     */
    public final Object retryWithToken(int i, ApiRequest request) {
        String str;
        boolean nullSafeEquals;
        try {
            ViewModelLazy session = (ViewModelLazy) this.viewModel;
            try {
                // lets the exception be caught here even if it is checked
                if (false) {
                    throw (ApiErrorException) null;
                }
                return this.retryLimiter.execute(request);
            } catch (ApiErrorException e) {
                int errorCode = e.errorCode;
                // Only error codes 4, 5 and 3610 can lead to a retry; any other code is rethrown
                // at once.
                if (errorCode != 4 && errorCode != 5 && errorCode != 3610) {
                    throw e;
                }
                // i counts retries: the first call (i = 0) may retry, and the retry (i = 1)
                // rethrows, so a request runs at most twice.
                if (i >= 1) {
                    throw e;
                }
                BaseBundle bundle = e.errorExtras;
                if (bundle != null) {
                    // The token that failed comes from the error extras; without extras or without
                    // that key it is null, and no retry happens.
                    str = bundle.getString("access_token", null);
                } else {
                    str = null;
                }
                // The current token is read from the session's AuthResult.
                String accessToken = ((AuthResult) ((AuthManager) ((LazyProvider) session.provider).getValue()).authResultLazy.getValue()).accessToken;
                ((AuthManager) ((LazyProvider) session.provider).getValue()).getClass();
                nullSafeEquals = CommonUtils.nullSafeEquals(str, accessToken);
                // Retries only when the tokens differ: a failed "old" with a current "new"
                // retries, but an equal or missing failed token rethrows.
                if (str == null || nullSafeEquals) {
                    throw e;
                }
                return retryWithToken(i + 1, request);
            }
        } catch (Throwable th) {
            // Every throwable, including the rethrown ApiErrorException, leaves as itself and is
            // not wrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object execute(ApiRequest request) {
        // Every request starts with a retry count of 0.
        return retryWithToken(0, request);
    }

    /**
     * Through erasure the cast to T is unchecked, so a checked throwable can be thrown without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
