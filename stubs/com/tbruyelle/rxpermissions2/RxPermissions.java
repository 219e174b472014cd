/*
 * Stand-in for RxPermissions (runtime permissions as an RxJava 2 Observable). Already granted
 * permissions answer true at once; the others are asked through a headless fragment of the
 * activity (or of the fragment), and its answer is emitted: true only when all were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import g.a.d_2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    public static final String TAG = "RxPermissions";
    public final FragmentActivity activity;
    public final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Asks for the permissions when subscribed and emits one Boolean: whether all are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            Context context = fragment != null ? fragment.requireContext() : activity;
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
            PermissionsFragment asker = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new PermissionsFragment();
                manager.beginTransaction().add(asker, TAG).commitNow();
            }
            asker.ask(missing.toArray(new String[0]), emitter);
        });
    }

    /**
     * Same as request, in the wrapped Observable type.
     */
    public d_2<Boolean> b(String... permissions) {
        return new d_2<>(request(permissions));
    }

    /**
     * Headless fragment that asks the system and hands each answer to the waiting emitter.
     */
    public static class PermissionsFragment extends Fragment {
        public final List<ObservableEmitter<Boolean>> pending = new ArrayList<>();

        public void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            pending.add(emitter);
            requestPermissions(permissions, pending.size() - 1 + 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            int index = requestCode - 42;
            if (index < 0 || index >= pending.size() || pending.get(index) == null) {
                return;
            }
            ObservableEmitter<Boolean> emitter = pending.set(index, null);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
