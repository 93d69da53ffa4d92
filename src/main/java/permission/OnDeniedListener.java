/*
 * Callback taking a PermissionX ForwardScope plus the list of denied permissions.
 */
package permission;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface OnDeniedListener {
    void forward(ForwardScope forwardScope, List deniedList);
}
