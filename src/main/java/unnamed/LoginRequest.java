/*
 * A value object holding an ID token for a login request, serialized under the key id_token. Two
 * requests are equal when their tokens match by a null-safe comparison, and toString prints them
 * as LoginRequest(idToken=...).
 */
package unnamed;

public final class LoginRequest {
  @JsonName("id_token")
  private final String idToken;

  public LoginRequest(final String idToken) {
    this.idToken = idToken;
  }

  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof LoginRequest) {
        if (Intrinsics.nullSafeEquals(this.idToken, ((LoginRequest)other).idToken)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return this.idToken.hashCode();
  }

  @Override
  public String toString() {
    return MapProviderFactory.concat("LoginRequest(idToken=", this.idToken, ")");
  }
}
