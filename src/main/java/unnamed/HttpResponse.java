/*
 * Holds one HTTP response: status, headers, body, trailers and links to the network, cache and
 * prior responses it came from. All fields are final; newBuilder starts a builder from them so a
 * changed response can be made, and close releases the body.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {

    public final Request request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final DialogHolder challenges;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public final TrailerProvider trailers;
    public final boolean isSuccessful;

    public HttpResponse(
            Request request,
            Protocol protocol,
            String message,
            int code,
            Handshake handshake,
            Headers headers,
            ResponseBody body,
            DialogHolder challenges,
            HttpResponse networkResponse,
            HttpResponse cacheResponse,
            HttpResponse priorResponse,
            long sentRequestAtMillis,
            long receivedResponseAtMillis,
            Exchange exchange,
            TrailerProvider trailers
    ) {
        // request, protocol, message, body and trailers must not be null; handshake, headers,
        // challenges, the three linked responses and exchange may be null.
        if (request == null) throw new NullPointerException();
        if (protocol == null) throw new NullPointerException();
        if (message == null) throw new NullPointerException();
        if (body == null) throw new NullPointerException();
        if (trailers == null) throw new NullPointerException();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.challenges = challenges;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // Success means a 2xx code: 204 gives true, while 199 and 300 give false.
        isSuccessful = 200 <= code && code < 300;
    }

    public final Builder newBuilder() {
        // Defaults of code -1, an empty body and empty trailers are set first, then each is
        // overwritten from this response, so none of those defaults survive in the returned
        // builder.
        Builder builder = new Builder(0);
        builder.code = -1;
        builder.body = ResponseBody.EMPTY;
        builder.trailers = TrailerProvider.EMPTY;
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.handshake = handshake;
        // Headers are passed through ThreadUtils.copyOf, unlike the other fields, which are
        // assigned as they are.
        builder.headers = ThreadUtils.copyOf(headers);
        builder.body = body;
        builder.challenges = challenges;
        builder.networkResponse = networkResponse;
        builder.cacheResponse = cacheResponse;
        builder.priorResponse = priorResponse;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        builder.exchange = exchange;
        builder.trailers = trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Closing the response closes only its body.
        body.close();
    }

    @Override
    public final String toString() {
        // The url shown is the request's, cast to HttpUrl.
        return "Response{protocol=" + protocol + ", code=" + code + ", message=" + message + ", url=" + (HttpUrl) request.url + "}";
    }
}
