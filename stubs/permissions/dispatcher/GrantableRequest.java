// Stand-in for PermissionsDispatcher's GrantableRequest: a pending call that runs once its permissions are granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
