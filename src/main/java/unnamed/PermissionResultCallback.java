/*
 * Bridges a permission request result back to a fragment. onResult turns the result map into one
 * outcome per pending permission and passes them to the listeners registered for that permission
 * set. getFunctionReference describes the fragment's onPermissionsResult, and equality and hashing
 * follow that reference.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PermissionResultCallback implements ActivityResultHandler, FunctionReferenceHolder {
    public final PermissionFragment fragment;

    public PermissionResultCallback(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final FunctionDescriptor getFunctionReference() {
        return new MethodReference(
                1,
                fragment,
                PermissionFragment.class,
                "onPermissionsResult",
                "onPermissionsResult(Ljava/util/Map;)V",
                0);
    }

    @Override
    public final void onResult(Object result) {
        Map results = (Map) result;
        PermissionFragment fragment = this.fragment;
        String[] permissions = fragment.pendingPermissions;
        if (permissions != null) {
            // Clearing the pending array first makes a repeated result for the same request do
            // nothing.
            fragment.pendingPermissions = null;
            Set listeners = (Set) fragment.permissionListeners.get(ArrayUtil.toKey(permissions));
            if (listeners != null) {
                Context context = fragment.requireContext();
                ArrayList list = new ArrayList<>(permissions.length);
                for (String permission : permissions) {
                    Object granted = results.get(permission);
                    // Permissions missing from the result fall back to the current grant state.
                    if (granted == null) {
                        granted = PlaceholderBuilder.checkPermission(context, permission) == 0;
                    }
                    // Granted wins; otherwise a shown rationale gives RationalePermission, else
                    // DeniedPermission. For A true, and B false with rationale shown, the list is
                    // Granted A then Rationale B, in request order.
                    list.add(((Boolean) granted).booleanValue() ? new GrantedPermission(permission)
                            : fragment.shouldShowRequestPermissionRationale(permission) ? new RationalePermission(permission)
                            : new DeniedPermission(permission));
                }
                PermissionFragment.notifyListeners(listeners, list);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Any object implementing both interfaces is compared by its function reference, and a
        // fresh reference is built on each call.
        if ((object instanceof ActivityResultHandler) && (object instanceof FunctionReferenceHolder)) {
            return getFunctionReference().equals(((FunctionReferenceHolder) object).getFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionReference().hashCode();
    }

}
