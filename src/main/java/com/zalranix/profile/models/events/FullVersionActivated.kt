package com.zalranix.profile.models.events

/**
 * Event about successful possessing full version
 */
class FullVersionActivated
