package com.ua.selvirex.contacthdwidgets;

/**
 * The injected base fragment under the name these fragments use; see {@link BaseFragment}.
 */
public abstract class BaseFragment2 extends BaseFragment {
}
