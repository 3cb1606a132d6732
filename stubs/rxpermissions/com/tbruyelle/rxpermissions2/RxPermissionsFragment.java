// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): a small working replacement over the platform permission calls, written from this app's calls.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** Headless fragment that asks the system for permissions and reports when the user has answered. */
public class RxPermissionsFragment extends Fragment {
    static final String TAG = "RxPermissionsFragment";

    private final Map<Integer, Runnable> pending = new HashMap<>();
    private int nextCode = 42;

    void request(String[] permissions, Runnable onAnswer) {
        int code = nextCode++;
        pending.put(code, onAnswer);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Runnable onAnswer = pending.remove(requestCode);
        if (onAnswer != null) {
            onAnswer.run();
        }
    }
}
