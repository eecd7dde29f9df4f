package com.ua.selvirex.contacthdwidgets;

/**
 * The tutorial's view model. It holds nothing: its provider logs the tutorial's screen view.
 */
public final class TutorialViewModel extends BaseViewModel {
}
