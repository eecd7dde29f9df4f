/*
 * Empty marker event: it carries no data, so only its type is the message.
 */
package com.ua.selvirex.contacthdwidgets.models.events;

public class UpgradeFinished {
    public UpgradeFinished() {

    }
}
