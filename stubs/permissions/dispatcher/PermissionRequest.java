// Stand-in for PermissionsDispatcher's PermissionRequest: ask again or give up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
