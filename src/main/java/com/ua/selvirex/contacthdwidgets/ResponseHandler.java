/*
 * Interface with no members that only narrows ResponseContract to a distinct type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ResponseHandler extends ResponseContract {}
