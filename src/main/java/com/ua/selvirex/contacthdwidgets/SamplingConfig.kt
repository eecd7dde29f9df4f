package com.ua.selvirex.contacthdwidgets

class SamplingConfig(
    val localOverrideSettings: SettingsSource,
    val remoteSettings: SettingsSource,
) {

    /**
     * Returns the local override rate if it lies within [0, 1], else the remote
     * rate if it does, else 1.0.
     */
    fun getSamplingRate(): Double {
        val local = localOverrideSettings.readNumber()?.toDouble()
        // The local override wins only when in range; a missing or out-of-range value falls
        // through to the remote one.
        if (local != null && local in 0.0..1.0) return local

        val remote = remoteSettings.readNumber()?.toDouble()
        if (remote != null && remote in 0.0..1.0) return remote

        return 1.0
    }

    /**
     * Fetches the local override settings, then the remote settings.
     */
    suspend fun fetchFromSettings() {
        localOverrideSettings.fetch()
        remoteSettings.fetch()
    }
}
