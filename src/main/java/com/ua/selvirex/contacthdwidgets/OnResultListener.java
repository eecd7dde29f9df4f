/*
 * Callback pair for an outcome: onSuccess takes the result, onFailure the exception.
 */
package com.ua.selvirex.contacthdwidgets;

public interface OnResultListener {
    void onSuccess(Object result);
    void onFailure(Exception e);
}
