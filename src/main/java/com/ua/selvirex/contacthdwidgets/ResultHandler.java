/*
 * Listener that receives a result source together with its result event.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ResultHandler extends BaseResultListener {
    void handle(ResultSource result, ResultEvent handler);
}
