/*
 * Mutable builder for an AuthToken; build throws IllegalStateException when registrationStatus is
 * 0 or either time field is null.
 */
package com.ua.selvirex.contacthdwidgets;

public final class TokenBuilder {
    public String token;
    public int registrationStatus;
    public String projectId;
    public String appVersion;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String refreshToken;

    public final AuthToken build() {
        // Each missing name is added with a leading space, so a status of 0 with no expiresInSecs
        // gives "Missing required properties: registrationStatus expiresInSecs".
        String str = this.registrationStatus == 0 ? " registrationStatus" : "";
        if (this.expiresInSecs == null) {
            str = str.concat(" expiresInSecs");
        }
        if (this.tokenCreationEpochInSecs == null) {
            str = MessageFormatter.append(str, " tokenCreationEpochInSecs");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // token, projectId, appVersion and refreshToken may still be null here.
        return new AuthToken(this.token, this.registrationStatus, this.projectId, this.appVersion, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
    }
}
