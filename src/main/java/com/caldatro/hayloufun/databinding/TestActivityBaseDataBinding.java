/*
 * Abstract data binding base for the test_activity_base_data layout. It holds the two views that
 * code reaches directly and the activity variable that the layout's expressions use. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind overload casts
 * what ViewDataBinding.bind returns for the layout. setActivity is left to the subclass, and
 * getActivity returns mActivity, which is null until it is set.
 */
package com.caldatro.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.nadai.R;
import com.caldatro.haylou.view.button.DownloadProgressButton;
import com.caldatro.hayloufun.test.TestBaseDataActivity;

/**
 * Base for test_activity_base_data, the watch-command test screen: the status text (id battery),
 * the progress button (id update) and the activity variable its sixteen buttons call.
 */
public abstract class TestActivityBaseDataBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final DownloadProgressButton otaProgressView;

    @Bindable
    protected TestBaseDataActivity mActivity;

    /**
     * The first three arguments go unchanged to ViewDataBinding; _localFieldCount is the number of
     * observed local fields.
     */
    protected TestActivityBaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvStatus, DownloadProgressButton otaProgressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.otaProgressView = otaProgressView;
    }

    public abstract void setActivity(@Nullable TestBaseDataActivity activity);

    @Nullable
    public TestBaseDataActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static TestActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default DataBindingComponent has been set, and
        // that null is passed on as it is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestActivityBaseDataBinding>inflateInternal(inflater, R.layout.test_activity_base_data, root, attachToRoot, component);
    }

    @NonNull
    public static TestActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TestActivityBaseDataBinding>inflateInternal(inflater, R.layout.test_activity_base_data, null, false, component);
    }

    public static TestActivityBaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestActivityBaseDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this view is of another class.
        return (TestActivityBaseDataBinding) ViewDataBinding.bind(component, view, R.layout.test_activity_base_data);
    }
}
