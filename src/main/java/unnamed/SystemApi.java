/*
 * Declares the account and backup calls against one server script, picking the action by query
 * parameter. Each method takes a continuation and returns Object, so the typed ApiResponse arrives
 * through the continuation. Every method sends a JSON content type, and all but login also send an
 * Authorization header filled from the auth_token placeholder.
 */
package unnamed;

public interface SystemApi {

    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @ApiPost("system_v2.php?action=check_promo_code")
    Object checkPromoCode(@ApiBody PromoCodeRequest request, Continuation<? super ApiResponse<PromoCodeResponse>> continuation);

    @ApiGet("system_v2.php?action=removeAccount")
    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    Object removeAccount(Continuation<? super ApiResponse<RemoveAccountResponse>> continuation);

    /**
     * getBackup posts with no body, while removeAccount and getUser use GET.
     */
    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @ApiPost("system_v2.php?action=get_backup")
    Object getBackup(Continuation<? super ApiResponse<BackupResponse>> continuation);

    /**
     * Only login omits the Authorization header, and it sends a LoginRequest body.
     */
    @ApiHeaders("Content-Type: application/json; charset=UTF-8")
    @ApiPost("system_v2.php?action=login")
    Object login(@ApiBody LoginRequest loginRequest, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @ApiGet("system_v2.php?action=get_user")
    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    Object getUser(Continuation<? super ApiResponse<UserResponse>> continuation);

    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @ApiPost("system_v2.php?action=set_backup")
    Object setBackup(@ApiBody BackupRequest request, Continuation<? super ApiResponse<Object>> continuation);

    @ApiHeaders({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @ApiPost("system_v2.php?action=sync_data")
    Object syncData(@ApiBody SyncDataRequest request, Continuation<? super ApiResponse<SyncDataResponse>> continuation);
}
