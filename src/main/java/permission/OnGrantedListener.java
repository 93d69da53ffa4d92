/*
 * Callback taking a PermissionX ExplainScope plus the list of denied permissions.
 */
package permission;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface OnGrantedListener {
    void explain(ExplainScope explainScope, List deniedList);
}
