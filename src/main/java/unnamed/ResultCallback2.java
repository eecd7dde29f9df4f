/*
 * Two-outcome callback: onSuccess gets destination and source rows, an object, context and code;
 * onFailure gets an exception instead.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(final RowItem destination,
                   final Object convertedObject,
                   final RequestContext dynamicSource,
                   final int code,
                   final RowItem source);

    void onFailure(RowItem item, Exception exception, RequestContext context, int code);
}
