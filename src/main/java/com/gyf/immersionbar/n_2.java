/*
 * Keeps one invisible manager fragment per fragment manager and returns the ImmersionBar that
 * fragment's get(activity) yields. b picks the androidx or framework fragment manager by activity
 * type, builds a tag, and goes through c or f to d or g. Those methods look the fragment up by
 * tag, then in a pending map, and otherwise create it, record it, commit the add and post a
 * main-thread message. When handleMessage runs that message, it drops the map entry. The map
 * covers the time between an asynchronous commit and findFragmentByTag seeing the new fragment.
 * One shared instance comes from e() through the b_2 holder.
 */
package com.gyf.immersionbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * fragment 管理类
 */
public class n_2 implements Handler.Callback {

    /**
     * fragment tag 前缀
     */
    public String a = ImmersionBar.class.getName();

    /**
     * RequestBarManagerFragment map
     */
    public final Map<FragmentManager, RequestBarManagerFragment> c = new HashMap<>();
    /**
     * SupportRequestBarManagerFragment map
     */
    public final Map<androidx.fragment.app.FragmentManager, SupportRequestBarManagerFragment> d = new HashMap<>();

    /**
     * Main thread handler
     */
    public Handler b;

    public n_2() {
        // Binding to the main looper makes handleMessage run on the main thread, whichever thread
        // called d or g.
        b = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Returns the single instance created when b_2 is first initialised.
     */
    public static n_2 e() {
        return b_2.a();
    }

    /**
     * 异常判断
     */
    public static <T> void a(@Nullable T object, @NonNull String message) {
        // Shared null guard: it throws NullPointerException with the caller's message rather than
        // returning a flag.
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    @NonNull
    public ImmersionBar b(@NonNull Activity activity) {
        a(activity, "activity is null");
        // The tag is the class-name prefix plus the identity hash, for example the ImmersionBar
        // class name followed by 12345. Using the identity hash keeps an overridden
        // equals/hashCode out of it, so different activities usually get different tags.
        String fragmentTag = a + System.identityHashCode(activity);
        // FragmentActivity instances use the androidx manager and map d. All other activities use
        // the framework manager and map c.
        if (activity instanceof FragmentActivity) {
            return f(((FragmentActivity) activity).getSupportFragmentManager(), fragmentTag).get(activity);
        } else {
            return c(activity.getFragmentManager(), fragmentTag).get(activity);
        }
    }

    /**
     * activity RequestBarManagerFragment
     */
    @NonNull
    public final RequestBarManagerFragment c(@NonNull final FragmentManager fm, @NonNull String fragmentTag) {
        // isDestroy is false, so d always creates or finds a fragment here and never returns null.
        return d(fm, fragmentTag, false);
    }

    /**
     * activity RequestBarManagerFragment
     */
    @Nullable
    @SuppressLint("CommitTransaction")
    public final RequestBarManagerFragment d(@NonNull FragmentManager fm, @NonNull String fragmentTag, boolean isDestroy) {
        // The first check is for a fragment already attached under this tag.
        RequestBarManagerFragment requestManagerFragment = (RequestBarManagerFragment) fm.findFragmentByTag(fragmentTag);
        if (requestManagerFragment == null) {
            // If nothing is attached, an add may still be pending. The map returns that fragment
            // so a second one is not added for the same manager.
            requestManagerFragment = c.get(fm);
            if (requestManagerFragment == null) {
                // On destroy with nothing attached or pending, there is nothing to remove and
                // nothing is created.
                if (isDestroy) return null;
                requestManagerFragment = new RequestBarManagerFragment();
                c.put(fm, requestManagerFragment);
                fm.beginTransaction().add(requestManagerFragment, fragmentTag).commitAllowingStateLoss();
                // what=1 carries the manager, so case 1 of handleMessage later removes this
                // pending entry.
                b.obtainMessage(1, fm).sendToTarget();
            }
        }
        // The destroy path removes whichever fragment was found, by tag or from the map.
        if (isDestroy) {
            fm.beginTransaction().remove(requestManagerFragment).commitAllowingStateLoss();
            return null;
        }
        return requestManagerFragment;
    }

    /**
     * fragmentActivity SupportRequestBarManagerFragment
     */
    @NonNull
    public final SupportRequestBarManagerFragment f(
            @NonNull final androidx.fragment.app.FragmentManager fm, @NonNull String fragmentTag) {
        // Same as c, for androidx managers, with map d.
        return g(fm, fragmentTag, false);
    }

    /**
     * fragmentActivity SupportRequestBarManagerFragment
     */
    @Nullable
    @SuppressLint("CommitTransaction")
    public final SupportRequestBarManagerFragment g(
            @NonNull androidx.fragment.app.FragmentManager fm, @NonNull String fragmentTag, boolean isDestroy) {
        SupportRequestBarManagerFragment supportRequestManagerFragment = (SupportRequestBarManagerFragment) fm.findFragmentByTag(fragmentTag);
        if (supportRequestManagerFragment == null) {
            supportRequestManagerFragment = d.get(fm);
            if (supportRequestManagerFragment == null) {
                if (isDestroy) return null;
                supportRequestManagerFragment = new SupportRequestBarManagerFragment();
                d.put(fm, supportRequestManagerFragment);
                fm.beginTransaction().add(supportRequestManagerFragment, fragmentTag).commitAllowingStateLoss();
                // what=2 routes cleanup to the androidx map in handleMessage.
                b.obtainMessage(2, fm).sendToTarget();
            }
        }
        if (isDestroy) {
            fm.beginTransaction().remove(supportRequestManagerFragment).commitAllowingStateLoss();
            return null;
        }
        return supportRequestManagerFragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        boolean handled = true;
        // what 1 clears map c and what 2 clears map d. Any other code returns false, so the
        // Handler falls back to its own handleMessage.
        switch (msg.what) {
            case 1:
                android.app.FragmentManager fragmentManager = (android.app.FragmentManager) msg.obj;
                c.remove(fragmentManager);
                break;
            case 2:
                androidx.fragment.app.FragmentManager supportFragmentManager = (androidx.fragment.app.FragmentManager) msg.obj;
                d.remove(supportFragmentManager);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static class b_2 {
        /**
         * The instance is built when b_2 is first accessed, which only happens through e() or
         * b_2.a().
         */
        public static final n_2 a = new n_2();

        public static n_2 a() {
            return a;
        }
    }
}
