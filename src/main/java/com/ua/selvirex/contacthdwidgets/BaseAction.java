/*
 * Abstract subclass of DbUtil that declares no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseAction extends DbUtil {}
