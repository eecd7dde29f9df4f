/*
 * Event class with no fields or methods, so only its type can be told apart.
 */
package com.zalranix.profile.models.events;

public final class ProfileStateChanged {
}
