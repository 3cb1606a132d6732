// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): a small working replacement over the platform permission calls, written from this app's calls.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission, or for several combined (names joined with ", "). */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
