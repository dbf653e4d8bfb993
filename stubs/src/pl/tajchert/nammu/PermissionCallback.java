// Stand-in for the Nammu library (PermissionCallback): told whether a runtime permission that was
// asked for has been granted.
package pl.tajchert.nammu;

public interface PermissionCallback {

    void permissionGranted();

    void permissionRefused();
}
