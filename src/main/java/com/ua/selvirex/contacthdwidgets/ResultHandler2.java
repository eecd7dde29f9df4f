/*
 * Abstract callback that subclasses implement to receive a ResultData value.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ResultHandler2 {
    public abstract void handle(ResultData result);
}
