// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): a small working replacement over the platform permission calls, written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Checks permissions with ContextCompat and, for those not yet granted, asks through a headless
 * fragment. Answers are emitted on the main thread once the user has replied.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * One answer for all the permissions: granted when every one is granted; the rationale flag is
     * set when any denied one may still be asked again with an explanation.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            String name = TextUtils.join(", ", permissions);
            if (allGranted(permissions)) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            // The answer is read back from the system once the user has replied, so a cancelled
            // request reports the state as it is.
            fragment().request(permissions, () -> {
                boolean granted = true;
                boolean rationale = false;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(new Permission(name, granted, rationale));
                    emitter.onComplete();
                }
            });
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(RxPermissionsFragment.TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // commit, not commitNow: a screen may ask while this manager is executing its own
            // transactions (from a fragment's onActivityCreated); the fragment asks once it is added.
            manager.beginTransaction().add(fragment, RxPermissionsFragment.TAG).commit();
        }
        return fragment;
    }
}
