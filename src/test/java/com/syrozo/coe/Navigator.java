package com.syrozo.coe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app as a person would, screen by screen: starts an activity, follows every activity
 * the app starts (results go back to the caller), and takes steps: tap a text or an #id, type
 * into an #id, pick a page of a pager, go back.
 */
public class Navigator {
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();

    public Navigator start(Intent intent) {
        push(intent, -1);
        follow();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private void push(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Settles replies, then opens what the current screen started and drops finished screens. */
    public void follow() {
        for (int round = 0; round < 20; round++) {
            AppTest.settle();
            Activity top = current();
            if (top == null) {
                return;
            }
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            if (forResult != null && forResult.intent.getComponent() != null) {
                push(forResult.intent, forResult.requestCode);
                continue;
            }
            if (top.isFinishing()) {
                Screen done = stack.pop();
                done.controller.pause().stop().destroy();
                Activity below = current();
                if (below != null && done.requestCode >= 0) {
                    shadowOf(below).receiveResult(done.controller.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                if (below != null) {
                    stack.peek().controller.resume();
                }
                continue;
            }
            return;
        }
    }

    /** The roots a person sees: the dialogs on top, then the screen. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    public View find(String target) {
        for (View root : roots()) {
            View v = find(root, target);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no visible view " + target + " on " + describe());
    }

    private View find(View v, String target) {
        if (!v.isShown()) {
            return null;
        }
        if (target.startsWith("#")) {
            if (v.getId() != View.NO_ID && target.substring(1).equals(idName(v))) {
                return v;
            }
        } else if (v instanceof TextView && target.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Taps the view, or its nearest clickable parent. */
    public Navigator tap(String target) {
        View v = find(target);
        View clickable = v;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable != null && clickable.isClickable() ? clickable : v).performClick();
        follow();
        return this;
    }

    public Navigator type(String id, String text) {
        ((TextView) find(id)).setText(text);
        return this;
    }

    public Navigator page(String id, int page) {
        View v = find(id);
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(page);
        } else {
            ((ViewPager2) v).setCurrentItem(page);
        }
        follow();
        return this;
    }

    public Navigator back() {
        current().onBackPressed();
        follow();
        return this;
    }

    /** The current screen's name and visible texts (dialogs first). */
    public String describe() {
        StringBuilder sb = new StringBuilder(current() == null ? "(no screen)" : current().getClass().getSimpleName());
        for (View root : roots()) {
            sb.append("\n  ").append(String.join(" | ", AppTest.texts(root)));
        }
        return sb.toString();
    }

    /** Draws the screen into a PNG. */
    public void save(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View dv = d.getWindow().getDecorView();
                android.graphics.Canvas c = new android.graphics.Canvas(bitmap);
                c.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
                dv.draw(c);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
