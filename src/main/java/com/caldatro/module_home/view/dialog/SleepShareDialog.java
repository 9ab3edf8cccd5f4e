/*
 * Bottom-sheet dialog that shows a sleep image and a five-column grid of share targets, handing
 * each tapped target to an optional listener. getInstance stores the user info in the arguments
 * and the image in a static field; convertView then sets the style, puts that image into
 * ivSleepPic and builds the grid. The static image is recycled and cleared on dismissal, so it is
 * shared by all instances and lives only until the first dismiss. Helpers expose the content
 * layout, toggle its visibility and render the share area to a bitmap.
 */
package com.caldatro.module_home.view.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.databinding.ShareItemViewBinding;
import com.caldatro.haylou.utils.BitmapUtils;
import com.caldatro.haylou.utils.ShareHelper;
import com.caldatro.haylou.view.dialog.BaseDialog;
import com.caldatro.haylou.view.dialog.ViewHolder;
import com.caldatro.module_home.databinding.DialogSleepPicShareBinding;

import java.util.List;

import fileutil.FileHelper;

import app.resources.AnimResources;
import app.resources.LayoutIds;

public class SleepShareDialog extends BaseDialog<DialogSleepPicShareBinding> {

    /**
     * Static, so each getInstance call replaces the image for every instance; onDismiss recycles
     * it.
     */
    public static Bitmap shareBitmap;
    public OnItemClickListener itemClickListener;

    public static SleepShareDialog getInstance(UserInfo userInfo, Bitmap bitmap, boolean cancelablde) {
        SleepShareDialog instance = new SleepShareDialog();
        instance.setCancelablde(cancelablde);
        Bundle bundle = new Bundle();
        // Read back under the same key in initData.
        bundle.putSerializable("key_user_info", userInfo);
        shareBitmap = bitmap;
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_sleep_pic_share;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        initDialogStyle();
        initData();
        initShareList();
        mBinding.ivClose.setOnClickListener((View v) -> onCloseClicked(v));
    }

    public String buildShareFileName() {
        // The name is the millisecond timestamp, so two calls within the same millisecond produce
        // the same path; the directory string is appended directly, with no separator added here.
        return FileHelper.getDirPath("screenshot").concat("share_").concat(String.valueOf(System.currentTimeMillis())).concat(".png");
    }

    public Bitmap captureShareBitmap() {
        // Renders the view tree under shareContentLayout through BitmapUtils, so only that area
        // ends up in the bitmap.
        return BitmapUtils.captureView(mBinding.shareContentLayout);
    }

    public void hideContentView() {
        mBinding.contentLayout.setVisibility(View.GONE);
    }

    public void showContentView() {
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    public final void initShareList() {
        mBinding.rvShare.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Items come from ShareHelper using the application object rather than the dialog's
        // context.
        List<ShareModel> shareItems = ShareHelper.getShareModels(HyApplication.mApp);
        mBinding.rvShare.setAdapter(new CommonAdapter<ShareModel, ShareItemViewBinding>(getContext(), shareItems, LayoutIds.share_item_view) {
            @Override
            public void convert(ShareItemViewBinding binding, ShareModel shareModel, int position) {
                binding.ivShareIcon.setImageResource(shareModel.iconRes);
            }

            @Override
            public void onItemClick(ShareItemViewBinding binding, ShareModel shareModel, int position) {
                super.onItemClick(binding, shareModel, position);
                // The listener is optional: without one a tap stops after the adapter's own click
                // handling.
                if (SleepShareDialog.this.itemClickListener == null) {
                    return;
                }
                SleepShareDialog.this.itemClickListener.onItemClicked(shareModel);
            }
        });
    }

    public final void initData() {
        Bundle arguments = getArguments();
        // Without arguments the method returns before ivSleepPic is set, so no image is shown.
        if (arguments == null) {
            return;
        }
        UserInfo info = (UserInfo) arguments.getSerializable("key_user_info");

        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            String headImg = info.getAvatar();
            if (!headImg.startsWith("http")) {
                headImg = "http://app-files.example/".concat(headImg);
            }
        }
        mBinding.ivSleepPic.setImageBitmap(shareBitmap);

    }

    public final void initDialogStyle() {
        setShowBottom(true);
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimStyle(AnimResources.animate_dialog_bottom_in);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Recycling frees the bitmap passed to getInstance, so callers must not draw it after
        // dismissal; nulling keeps a later dismiss from recycling it twice.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public SleepShareDialog setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }



    public View getContentView() {
        return mBinding.contentLayout;
    }

    public interface OnItemClickListener {
        void onItemClicked(ShareModel shareModel);
    }
}
