package com.ua.selvirex.contacthdwidgets;

/**
 * The app's base activity under the name these screens use; everything is in
 * {@link unnamed.BaseActivity}: injection before onCreate, the chosen language, the view-model
 * factory.
 */
public abstract class BaseActivity2 extends unnamed.BaseActivity {
}
