package org.drinkless.tdlib;

/**
 * Stand-in for TDLib's API classes (the Telegram library is native and not served by the package
 * registry): only the requests and answers the app uses.
 */
public final class TdApi {
    private TdApi() {
    }

    public abstract static class Object {
    }

    public abstract static class Function extends Object {
    }

    public static final class Ok extends Object {
    }

    public static final class Error extends Object {
        public final int code;
        public final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static final class SetLogVerbosityLevel extends Function {
        public final int newVerbosityLevel;

        public SetLogVerbosityLevel(int newVerbosityLevel) {
            this.newVerbosityLevel = newVerbosityLevel;
        }
    }

    public static final class GetAuthorizationState extends Function {
    }

    public abstract static class AuthorizationState extends Object {
    }

    public static final class AuthorizationStateReady extends AuthorizationState {
    }

    public static final class AuthorizationStateWaitPhoneNumber extends AuthorizationState {
    }

    public static final class AuthorizationStateWaitTdlibParameters extends AuthorizationState {
    }

    public static final class AuthenticationCodeInfo extends Object {
        public final String phoneNumber;

        public AuthenticationCodeInfo(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    public static final class AuthorizationStateWaitCode extends AuthorizationState {
        public final AuthenticationCodeInfo codeInfo;

        public AuthorizationStateWaitCode(AuthenticationCodeInfo codeInfo) {
            this.codeInfo = codeInfo;
        }
    }

    public static final class AuthorizationStateWaitPassword extends AuthorizationState {
    }

    public static final class SetTdlibParameters extends Function {
        public String databaseDirectory;
        public boolean useMessageDatabase;
        public boolean useSecretChats;
        public int apiId;
        public String apiHash;
        public String systemLanguageCode;
        public String deviceModel;
        public String systemVersion;
        public String applicationVersion;
    }

    public static final class SetAuthenticationPhoneNumber extends Function {
        public final String phoneNumber;

        public SetAuthenticationPhoneNumber(String phoneNumber, Object settings) {
            this.phoneNumber = phoneNumber;
        }
    }

    public static final class CheckAuthenticationCode extends Function {
        public final String code;

        public CheckAuthenticationCode(String code) {
            this.code = code;
        }
    }

    public static final class CheckAuthenticationPassword extends Function {
        public final String password;

        public CheckAuthenticationPassword(String password) {
            this.password = password;
        }
    }

    public static final class UpdateAuthorizationState extends Object {
        public final AuthorizationState authorizationState;

        public UpdateAuthorizationState(AuthorizationState authorizationState) {
            this.authorizationState = authorizationState;
        }
    }

    public static final class GetContacts extends Function {
    }

    public static final class Users extends Object {
        public final int totalCount;
        public final long[] userIds;

        public Users(int totalCount, long[] userIds) {
            this.totalCount = totalCount;
            this.userIds = userIds;
        }
    }

    public static final class GetUser extends Function {
        public final long userId;

        public GetUser(long userId) {
            this.userId = userId;
        }
    }

    public static final class Usernames extends Object {
        public final String[] activeUsernames;

        public Usernames(String[] activeUsernames) {
            this.activeUsernames = activeUsernames;
        }
    }

    public static final class User extends Object {
        public final long id;
        public final String firstName;
        public final String lastName;
        public final Usernames usernames;
        public final String phoneNumber;

        public User(long id, String firstName, String lastName, Usernames usernames, String phoneNumber) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.usernames = usernames;
            this.phoneNumber = phoneNumber;
        }
    }
}
