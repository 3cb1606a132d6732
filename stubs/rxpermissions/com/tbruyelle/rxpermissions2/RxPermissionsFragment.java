// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): a small working replacement over the platform permission calls, written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Headless fragment that asks the system for permissions and reports when the user has answered. */
public class RxPermissionsFragment extends Fragment {
    static final String TAG = "RxPermissionsFragment";

    private final Map<Integer, Runnable> pending = new HashMap<>();
    private final List<Runnable> waiting = new ArrayList<>();
    private int nextCode = 42;

    void request(String[] permissions, Runnable onAnswer) {
        if (!isAdded()) {
            waiting.add(() -> request(permissions, onAnswer));
            return;
        }
        int code = nextCode++;
        pending.put(code, onAnswer);
        requestPermissions(permissions, code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Runnable request : waiting) {
            request.run();
        }
        waiting.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Runnable onAnswer = pending.remove(requestCode);
        if (onAnswer != null) {
            onAnswer.run();
        }
    }
}
