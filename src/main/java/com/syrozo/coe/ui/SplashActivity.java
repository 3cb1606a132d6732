package com.syrozo.coe.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrozo.coe.dialog.PrivateServiceFragment;
import com.syrozo.coe.ui.login.LoginActivity;
import com.welvovel.foundation.AppConfig;

/**
 * The launcher: asks for consent until the user agrees, then opens the guide on the first run,
 * else the main screen or the login.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.getInstance().isAgree()) {
            next();
            return;
        }
        PrivateServiceFragment dialog = new PrivateServiceFragment();
        dialog.setOnDismissListener(d -> {
            if (AppConfig.getInstance().isAgree()) {
                next();
            }
        });
        dialog.show(getSupportFragmentManager(), "private_service");
    }

    private void next() {
        AppConfig config = AppConfig.getInstance();
        Class<?> target = !config.isFirstLaunch() ? LaunchActivity.class
                : config.isLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, target));
        finish();
    }
}
