package com.syrozo.coe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs the app as a person would, screen by screen: starts an activity, follows every activity
 * the app starts (results go back to the caller), and takes steps: tap a text or an #id, type
 * into an #id, pick a page of a pager, go back. What the app hands to other apps is kept in
 * handedOn.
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
    /** Intents the app started for other apps (no component of its own), oldest first. */
    public final List<Intent> handedOn = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answered;
    private boolean onScreenOnly;

    /** Steps reach only views that show on screen, as for a person (tests reach any shown view). */
    public Navigator onScreenOnly() {
        onScreenOnly = true;
        return this;
    }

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
            stack.push(new Screen(Robolectric.buildActivity(type, parcelled(intent)).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy through a Parcel, as a device hands an intent to the screen it starts (or a result back). */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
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
            if (forResult != null && forResult.intent.getComponent() != null
                    && forResult.intent.getComponent().getPackageName().equals(top.getPackageName())) {
                push(forResult.intent, forResult.requestCode);
                continue;
            }
            if (forResult != null) {
                handedOn.add(forResult.intent);
                continue;
            }
            if (top.isFinishing()) {
                Screen done = stack.pop();
                done.controller.pause().stop().destroy();
                Activity below = current();
                if (below != null && done.requestCode >= 0) {
                    shadowOf(below).receiveResult(done.controller.getIntent(), shadow.getResultCode(), parcelled(shadow.getResultIntent()));
                }
                if (below != null) {
                    stack.peek().controller.resume();
                }
                continue;
            }
            return;
        }
    }

    /** The top screen's showing dialogs, oldest first (those of screens below stay hidden under it). */
    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && activityOf(d.getContext()) == current()) {
                out.add(d);
            }
        }
        return out;
    }

    /** The top screen's showing popup windows (sub-windows such as drop-downs), newest first. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) v.getLayoutParams()).type;
            if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && activityOf(v.getContext()) == current() && v.isShown()) {
                out.add(0, v);
            }
        }
        return out;
    }

    private static Context activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** The roots a person sees: the popup windows and dialogs on top, then the screen. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>(popups());
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The first view with the text or #id; TEXT@N or #id@N takes the N-th (from 1). */
    public View find(String target) {
        int n = 1;
        if (target.matches(".+@[0-9]+")) {
            n = Integer.parseInt(target.substring(target.lastIndexOf('@') + 1));
            target = target.substring(0, target.lastIndexOf('@'));
        }
        String wanted = target;
        List<View> found = onScreen(v -> wanted.startsWith("#")
                ? v.getId() != View.NO_ID && wanted.substring(1).equals(idName(v))
                : v instanceof TextView && wanted.equals(((TextView) v).getText().toString()));
        if (found.size() < n) {
            throw new AssertionError("no visible view " + target + (n > 1 ? "@" + n : "") + " on " + describe());
        }
        return found.get(n - 1);
    }

    /** The shown views that match, in the order of the roots (on screen at least partly, if asked). */
    private List<View> onScreen(Predicate<View> match) {
        return shown(onScreenOnly ? match.and(v -> v.getGlobalVisibleRect(new Rect())) : match);
    }

    /** The shown views that match, in the order of the roots, on screen or not. */
    private List<View> shown(Predicate<View> match) {
        List<View> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, match, out);
        }
        return out;
    }

    private void collect(View v, Predicate<View> match, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), match, out);
            }
        }
    }

    private static String idName(View v) {
        if ((v.getId() >>> 24) == 0) {
            return ""; // a generated id, not a resource
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Taps the view, or its nearest clickable parent; a disabled one takes no tap. Under a list
     * (a dialog's choices), the tap picks the row the view is in.
     */
    public Navigator tap(String target) {
        View v = find(target);
        View clickable = v;
        View row = v;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            row = clickable;
            clickable = (View) clickable.getParent();
        }
        View tapped = clickable != null && clickable.isClickable() ? clickable : v;
        if (tapped instanceof AbsListView && tapped != v && tapped.isEnabled()) {
            AbsListView list = (AbsListView) tapped;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else if (tapped.isEnabled()) {
            tapped.performClick();
        }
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

    /** Back closes the top screen's top dialog when one shows, else the screen. */
    public Navigator back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            current().onBackPressed();
        }
        follow();
        return this;
    }

    /** Turns the k-th (from 1) shown picker wheel to the item (from 0). */
    public Navigator wheel(int k, int item) {
        ((WheelView) onScreen(v -> v instanceof WheelView).get(k - 1)).setCurrentItem(item);
        follow();
        return this;
    }

    /**
     * Scrolls a list to the position, or selects a tab strip's tab at it; then the scroll views
     * around that item (for a named HorizontalScrollView or ScrollView: its content's child at the
     * position) scroll until it is on screen; a cell (a view that is no list) is the N-th with the id.
     */
    public Navigator scroll(String id, int position) {
        List<View> cells = shown(c -> !(c instanceof ViewGroup) && id.equals("#" + idName(c)));
        View v = cells.isEmpty() ? find(id) : cells.get(position);
        if (v instanceof TabLayout) {
            ((TabLayout) v).getTabAt(position).select();
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(position);
        } else if (v instanceof RecyclerView) {
            // as a swipe does: the list settles (not idle) through every pixel it moves, so the app's
            // listeners follow it: half the list at a time until the item shows, then until it shows whole
            RecyclerView list = (RecyclerView) v;
            RecyclerView.LayoutManager lm = list.getLayoutManager();
            for (int frame = 0; frame < 1000; frame++) {
                if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    View item = lm.findViewByPosition(position);
                    PointF to = ((RecyclerView.SmoothScroller.ScrollVectorProvider) lm).computeScrollVectorForPosition(position);
                    if (item == null && to != null) {
                        list.smoothScrollBy((int) to.x * list.getWidth() / 2, (int) to.y * list.getHeight() / 2);
                    } else if (item == null || !lm.requestChildRectangleOnScreen(list, item, new Rect(0, 0, item.getWidth(), item.getHeight()), false)) {
                        break;
                    }
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        }
        follow();
        View item = v instanceof ScrollView || v instanceof HorizontalScrollView
                ? ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(position)
                : v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager().findViewByPosition(position)
                : v instanceof AbsListView ? null : v;
        if (item != null) {
            item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
            follow();
        }
        return this;
    }

    /** Lets the time pass on the main looper. */
    public Navigator pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        follow();
        return this;
    }

    /** Presses the keyboard's action key (the field's IME action, else done) on the field. */
    public Navigator ime(String id) {
        TextView field = (TextView) find(id);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        follow();
        return this;
    }

    /** Answers the screen's pending permission request as a person who taps Allow. */
    public Navigator allow() {
        Activity top = current();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        follow();
        return this;
    }

    /** The current screen's name and visible texts (popup windows and dialogs first). */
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
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            android.graphics.Canvas c = new android.graphics.Canvas(bitmap);
            c.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
        }
        List<View> popups = popups();
        for (int i = popups.size() - 1; i >= 0; i--) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) popups.get(i).getLayoutParams();
            android.graphics.Canvas c = new android.graphics.Canvas(bitmap);
            c.translate(lp.x, lp.y);
            popups.get(i).draw(c);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
