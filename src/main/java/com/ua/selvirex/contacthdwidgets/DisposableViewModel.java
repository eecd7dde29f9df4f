package com.ua.selvirex.contacthdwidgets;

/**
 * The view-model base under the name the users screen's view model extends: the subscriptions it
 * starts are kept in disposables and disposed when it is cleared.
 */
public abstract class DisposableViewModel extends BaseViewModel {
}
