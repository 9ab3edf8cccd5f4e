/*
 * Shows a bottom sheet that previews a sports screenshot and offers one row of share targets,
 * passing the tapped ShareModel to an item listener. The screenshot travels through the static
 * shareBitmap: newInstance stores it, initData puts it in the preview when convertView runs, and
 * onDismiss recycles and clears it, so a bitmap handed to newInstance must not be drawn elsewhere
 * after the dialog closes. onCreate fixes the frame style before onCreateDialog builds a
 * full-screen transparent window. convertView then sizes the sheet, fills the preview and the
 * list, and rounds the content corners, while captureShareImage and createShareFileName let the
 * caller render the content area and choose a file to save it to.
 */
package com.caldatro.hayloufun.sport.share;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.databinding.ShareItemViewBinding;
import com.caldatro.haylou.utils.ShareHelper;
import com.caldatro.haylou.utils.BitmapUtils;
import com.caldatro.haylou.view.dialog.BaseDialog;
import com.caldatro.haylou.view.dialog.ViewHolder;
import com.caldatro.hayloufun.sport.view.GirdSpacesItemDecoration;
import com.caldatro.lib_common.utils.KotlinUtilsKt;
import com.brarivia.hayloufun.databinding.SportDialogSportPicShareBinding;

import fileutil.FileHelper;

import java.util.List;

import resources.ColorIds;
import resources.StyleIds;
import resources.LayoutIds;

/**
 * 运动图片分享弹窗
 */
public class SportShareDialog extends BaseDialog<SportDialogSportPicShareBinding> {

    public OnItemClickListener itemClickListener;
    /**
     * Static, so only one screenshot is held at a time; a second newInstance before the first
     * dialog is dismissed replaces it, and the first dismissal then recycles whichever bitmap the
     * field holds.
     */
    public static Bitmap shareBitmap;
    private DialogInterface.OnDismissListener onDismissListener;
    private int mLayoutResId;

    /**
     * The user info goes into the arguments bundle and is read back in initData, while the bitmap
     * is kept only in the static field; showClose is passed on to setCancelablde.
     */
    public static SportShareDialog newInstance(UserInfo userInfo, Bitmap bitmap, boolean showClose) {
        shareBitmap = bitmap;
        SportShareDialog shareDialog = new SportShareDialog();
        shareDialog.setCancelablde(showClose);
        Bundle args = new Bundle();
        args.putSerializable("key_user_info", userInfo);
        shareDialog.setArguments(args);

        return shareDialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The outside listener runs before the bitmap is recycled, so it can still read
        // shareBitmap; once this method returns the field is null.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.sport_dialog_sport_pic_share;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        initDialogStyle();
        initData();
        setupShareList();
        mBinding.ivClose.setOnClickListener(this::onCloseClicked);
        // The provider reads the view's current size each time the outline is requested, so the 16
        // dp corners follow later size changes, and setClipToOutline below makes the children clip
        // to the same shape.
        mBinding.clShareContent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), KotlinUtilsKt.dpToPx(16));
            }
        });
        mBinding.clShareContent.setClipToOutline(true);
    }

    public String createShareFileName() {
        String cacheFolder = FileHelper.getDirPath("screenshot");
        // The name is appended directly to the string from getDirPath with no separator added, and
        // the millisecond timestamp, as in share_<millis>.png, keeps repeated shares from
        // overwriting each other.
        String fileName = cacheFolder.concat("share_").concat(String.valueOf(System.currentTimeMillis())).concat(".png");
        return fileName;
    }

    public Bitmap captureShareImage() {
        // The background is set before capturing so it is part of the rendered bitmap; it is not
        // reset afterwards.
        mBinding.clShareContent.setBackgroundColor(getResources().getColor(ColorIds.color_f7f7f7));
        // This local variable shadows the static shareBitmap, so the capture goes back to the
        // caller and is not recycled by onDismiss.
        Bitmap shareBitmap = BitmapUtils.captureView(mBinding.clShareContent);
        return shareBitmap;
    }


    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public interface OnItemClickListener {
        void onItemClicked(ShareModel shareModel);
    }

    public static OnItemClickListener getItemClickListener(SportShareDialog dialog) {
        return dialog.itemClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public SportShareDialog setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog runs, for it to apply to the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.BaseDialog);
        mLayoutResId = setUpLayoutId();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hideSystemUi replaces the decor's visibility flags while setWindowCutoutMode ORs onto
        // them, so this order keeps both sets; reversed, the fullscreen-layout flag would be lost.
        hideSystemUi(dialog);
        setWindowCutoutMode(dialog.getWindow());
        // A transparent window background leaves only the dialog's own views visible.
        dialog.getWindow().setBackgroundDrawableResource(ColorIds.transparent);
        return dialog;
    }

    public static void setWindowCutoutMode(Window window) {
        if (window == null) return;

        // The cutout attribute exists only from API 28, so older devices get neither it nor the
        // extra layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = 1;
            window.setAttributes(layoutParams);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public final void hideSystemUi(Dialog dialog) {
        // Flags are assigned, not added, so any visibility flags already on the decor view are
        // dropped; IMMERSIVE keeps the bars hidden until the user swipes from an edge.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public final void setupShareList() {
        List<ShareModel> shareModels = ShareHelper.getShareModels(HyApplication.mApp);
        // The span count equals the number of share models, so every target sits in a single row.
        mBinding.rvShare.setLayoutManager(new GridLayoutManager(getContext(), shareModels.size()));
        mBinding.rvShare.addItemDecoration(new GirdSpacesItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));

        mBinding.rvShare.setAdapter(new CommonAdapter<ShareModel, ShareItemViewBinding>(getContext(), shareModels, LayoutIds.share_item_view) {

            @Override
            public void convert(ShareItemViewBinding binding, ShareModel model, int position) {
                binding.ivShareIcon.setImageResource(model.iconRes);
            }

            @Override
            public void onItemClick(ShareItemViewBinding binding, ShareModel model, int position) {
                super.onItemClick(binding, model, position);
                // The listener is read on each click, so one set after the list was built is still
                // used; with none set, taps do nothing beyond the adapter's own handling.
                if (SportShareDialog.getItemClickListener(SportShareDialog.this) == null) {
                    return;
                }
                SportShareDialog.getItemClickListener(SportShareDialog.this).onItemClicked(model);
            }
        });
    }

    public final void initData() {


        Bundle bundle = getArguments();
        // Without arguments this returns before the screenshot is set, leaving the preview empty.
        if (bundle == null) {
            return;
        }
        UserInfo userInfo = (UserInfo) bundle.getSerializable("key_user_info");

        if (userInfo != null) {
            // Avatars already starting with http are kept as they are; other values are treated as
            // a relative path and given a host prefix.
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                String avatar = userInfo.getAvatar();
                if (avatar.startsWith("http")) {
                    avatar = userInfo.getAvatar();
                } else {
                    avatar = "http://app-files.example/".concat(userInfo.getAvatar());
                }
                String url = avatar;

            }
        }
        // 展示截图
        mBinding.ivSharePic.setImageBitmap(shareBitmap);

    }

    public final void initDialogStyle() {
        // Bottom placement, wrap-content size and a bottom-in animation are handed to BaseDialog;
        // convertView calls this before filling any views.
        setShowBottom(true);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimStyle(StyleIds.animate_dialog_bottom_in);
    }
}
