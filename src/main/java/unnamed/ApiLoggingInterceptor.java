/*
 * Sets a logging level for each HTTP request and then passes the chain to a lazily built logging
 * interceptor. The level comes from a verbosity count, which is read from the settings holder's
 * lazy value and looked up in LEVELS. Large bodies and bodies of unknown size get a capped level.
 * Each logged request also gets a per-thread id string drawn from the shared request counter. The
 * regex providers and the delegate are created lazily in the constructor, each from a factory
 * constant or from an init object that holds this interceptor and a kind byte.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ApiLoggingInterceptor implements Interceptor {
    /**
     * One property reference for the delegate, always read at index 0 in intercept.
     */
    public static final KFunctionLike[] PROPERTIES;
    /** Maps the verbosity setting to a logging level. */
    public static final Map LEVELS;
    public final boolean debug;
    public final List secretKeys;
    public final CompletionListener settingsHolder;
    public final RequestCounter requestCounter;
    public final LazyProvider queryParamRegex;
    public final LazyProvider jsonRegex;
    public final LazyProvider headerRegex;
    public final LazyProvider urlRegex;
    public final LazyProvider formRegex;
    public final LazyProvider cookieRegex;
    public final LazyProvider bearerRegex;
    public final LazyProvider bodyRegex;
    public final LazyProvider emailRegex;
    /**
     * Thread-local, so requests running on different threads keep separate ids.
     */
    public final ThreadLocal requestId;
    public final LazyDelegate delegate;

    static {
        // Keys 0 and 1 both map to NONE, 2 to BASIC, 3 to HEADERS and 4 to BODY. The sixth pair
        // repeats key 0 with the same NONE level, so the result for 0 is NONE whichever entry
        // wins.
        KeyValue[] levelPairs = new KeyValue[6];
        Integer zero = 0;
        PropertyRef delegateProperty = new PropertyRef(ApiLoggingInterceptor.class, "delegate",
                "getDelegate()Lokhttp3/logging/HttpLoggingInterceptor;");
        ReflectionSupport.FACTORY.getClass();
        PROPERTIES = new KFunctionLike[]{delegateProperty};
        LogLevel none = LogLevel.NONE;
        levelPairs[0] = new KeyValue(zero, none);
        Integer one = 1;
        levelPairs[1] = new KeyValue(one, none);
        Integer two = 2;
        LogLevel basic = LogLevel.BASIC;
        levelPairs[2] = new KeyValue(two, basic);
        Integer three = 3;
        LogLevel headers = LogLevel.HEADERS;
        levelPairs[3] = new KeyValue(three, headers);
        Integer four = 4;
        LogLevel body = LogLevel.BODY;
        levelPairs[4] = new KeyValue(four, body);
        levelPairs[5] = new KeyValue(zero, none);
        LEVELS = AppUtils.mapOfPairs(levelPairs);
    }

    public ApiLoggingInterceptor(boolean debug, CompletionListener settingsHolder, RequestCounter requestCounter) {
        // These getClass calls act as null checks, throwing NullPointerException before any field
        // is set.
        settingsHolder.getClass();
        requestCounter.getClass();
        List keys = ArrayUtils.listOf(new String[]{"access_token", "key", "client_secret"});
        this.debug = debug;
        secretKeys = keys;
        this.settingsHolder = settingsHolder;
        this.requestCounter = requestCounter;
        InterceptorLazyInit queryInit = new InterceptorLazyInit(this, (byte) 2);
        queryParamRegex = new LazyProvider(queryInit);
        RegexFactory json = RegexFactory.JSON;
        jsonRegex = new LazyProvider(json);
        InterceptorLazyInit headerInit = new InterceptorLazyInit(this, (byte) 3);
        headerRegex = new LazyProvider(headerInit);
        RegexFactory url = RegexFactory.URL;
        urlRegex = new LazyProvider(url);
        RegexFactory form = RegexFactory.FORM;
        formRegex = new LazyProvider(form);
        RegexFactory cookie = RegexFactory.COOKIE;
        cookieRegex = new LazyProvider(cookie);
        RegexFactory bearer = RegexFactory.BEARER;
        bearerRegex = new LazyProvider(bearer);
        InterceptorLazyInit bodyInit = new InterceptorLazyInit(this, (byte) 1);
        bodyRegex = new LazyProvider(bodyInit);
        RegexFactory email = RegexFactory.EMAIL;
        emailRegex = new LazyProvider(email);
        requestId = new ThreadLocal<>();
        InterceptorLazyInit delegateInit = new InterceptorLazyInit(this, (byte) 0);
        delegate = new LazyDelegate(delegateInit);
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        Request request = chain.request;
        RequestBody requestBody = (RequestBody) request.body;
        long contentLength;
        // A request with no body counts as length 0, which takes the capped branch below.
        if (requestBody == null) {
            contentLength = 0L;
        } else {
            contentLength = requestBody.contentLength();
        }
        ClassHandle tagClass = ReflectionSupport.classOf(LayoutResolver.class);
        Class javaClass = tagClass.javaClass;
        javaClass.getClass();
        // Logging runs only when the request carries no LayoutResolver tag; a tagged request ends
        // in Unsupported.fail instead.
        if (javaClass.cast(((Tags) request.tags).tagOf(tagClass)) == null) {
            ContactSource value = (ContactSource) ((LazyProvider) this.settingsHolder.settings).getValue();
            LazyDelegate delegate = this.delegate;
            KFunctionLike[] properties = ApiLoggingInterceptor.PROPERTIES;
            KFunctionLike property = properties[0];
            delegate.getClass();
            property.getClass();
            Object loggerValue = ((LazyValue) delegate.lazyValue).get();
            loggerValue.getClass();
            LoggingInterceptor logger = (LoggingInterceptor) loggerValue;
            LogLevel level;
            // Bodies are only logged in full when they are small
            if (contentLength <= 4096L && contentLength > 0L) {
                // Example: a count of 4 with a 1000-byte body gives BODY, while a 10000-byte or
                // empty body gives min(2, 4) = 2, which is BASIC. A count with no key in LEVELS
                // yields null, and the getClass check below then throws.
                level = (LogLevel) ApiLoggingInterceptor.LEVELS.get((int) value.count);
            } else {
                level = (LogLevel) ApiLoggingInterceptor.LEVELS.get((int) Math.min(2L, value.count));
            }
            level.getClass();
            logger.level = level;
            // The counter advances once per logged request: at 7 this stores "7" and leaves the
            // counter at 8.
            requestId.set(String.valueOf(requestCounter.counter.getAndIncrement()));
            LazyDelegate delegate2 = this.delegate;
            KFunctionLike property2 = properties[0];
            delegate2.getClass();
            property2.getClass();
            // The delegate is read again and the chain proceeds through it, so its response
            // becomes this interceptor's result.
            Object loggerValue2 = ((LazyValue) delegate2.lazyValue).get();
            loggerValue2.getClass();
            return ((LoggingInterceptor) loggerValue2).intercept(chain);
        }
        Unsupported.fail();
        return null;
    }
}
