/*
 * Builds and shows modal dialogs on an Activity. Some are stock AlertDialogs with mostly fixed
 * Chinese labels; others are AlertDialogs whose window content is replaced by an inflated custom
 * layout. Presses are reported through the nested ActionCallback, or through TextInputCallback for
 * the clipboard dialog, and each such callback is null-checked before use. Custom dialogs follow
 * one order: create, show, set the window content, then find and wire the views. Their buttons
 * dismiss the dialog before running a callback, often through DismissClickListener.
 */
package cn.tellazo.coupon.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.fpr.R;

public class DialogUtils {

    /**
     * Receives the text that the clipboard dialog displayed, when its right button is pressed.
     */
    public interface TextInputCallback {
        void onInput(String text);
    }
    /**
     * Message-only alert with a single OK button that just closes it. Because setCancelable(false)
     * blocks the back key and outside touches, that button is the only way out.
     */
    public static void showAlert(String msg,Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.show();
    }

    /**
     * Titled alert with a label chosen by the caller. Unlike the other stock alerts it is
     * cancelable, so the user can leave without onConfirm ever running. Any exception while
     * building or showing is printed and not rethrown.
     */
    public static void showAlertWithCallback(String title, String msg, String confirmText,
                                             Activity context, ActionCallback callback) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                        }
                    });
            AlertDialog alert = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showAlert with a title added; it is also non-cancelable.
     */
    public static void showTitledAlert(String title, String msg,Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.show();
    }
    /**
     * Non-cancelable single-button message whose OK press, the only way to close it, runs
     * onConfirm.
     */
    public static void showMessageWithCallback(String msg, Activity context, ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                });
        AlertDialog alert = builder.show();
    }

    /**
     * Two-button confirm with a fixed title. Only the positive button reaches the callback; the
     * negative button or a back press just closes the dialog.
     */
    public static void showConfirm(String msg,Activity context, ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        // The empty listener still closes the dialog, because AlertDialog buttons dismiss
        // automatically once their listener returns.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

            }
        });

        builder.create().show();
    }

    /**
     * Same as showConfirm, except the title is omitted entirely when it is null or empty.
     */
    public static void showConfirmWithTitle(String title,String msg, Activity context, ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        if(!TextUtils.isEmpty(title)){
            builder.setTitle(title);
        }
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

            }
        });

        builder.create().show();
    }

    /**
     * Custom two-button confirm. Each button closes the dialog before running its own callback:
     * the left one does this inline and the right one through DismissClickListener, with the same
     * effect.
     */
    public static void showTwoButtonDialog(String content, String leftBtnTxt, String rightBtnTxt, Activity context, ActionCallback leftCallback, ActionCallback rightCallback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_confirm_dialog_no_pic, null);
        dialog.show();
        // The window content is set after show because AlertDialog installs its own layout when
        // first shown, which would otherwise replace this view. Inflating with a null parent means
        // the root's layout params are not applied.
        dialog.getWindow().setContentView(view);
        TextView leftBtn = (TextView) view.findViewById(R.id.leftBtn);
        TextView rightBtn = (TextView) view.findViewById(R.id.rightBtn);
        TextView contentTV = (TextView) view.findViewById(R.id.content);
        contentTV.setText(content);
        leftBtn.setText(leftBtnTxt);
        rightBtn.setText(rightBtnTxt);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (leftCallback != null) {
                    leftCallback.onConfirm();
                }
            }
        });
        rightBtn.setOnClickListener(new DismissClickListener(dialog,rightCallback));
    }
    /**
     * Dialog with only a close button, whose callback runs after dismissal. Cancelable is left at
     * its default, so a back press can still close it without any callback.
     */
    public static void showSetPwdSuccess(Activity context, ActionCallback callback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_setpwd_success_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new DismissClickListener(dialog,callback));
    }

    /**
     * Like showTwoButtonDialog, but on a layout with an extra close icon that dismisses without
     * calling either callback.
     */
    public static void showTwoButtonMessage(String content, String leftBtnTxt, String rightBtnTxt, Activity context, ActionCallback leftCallback, ActionCallback rightCallback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_msg_two_btn_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView leftBtn = (TextView) view.findViewById(R.id.leftBtn);
        TextView rightBtn = (TextView) view.findViewById(R.id.rightBtn);
        TextView contentTV = (TextView) view.findViewById(R.id.content);
        ImageView close = view.findViewById(R.id.close);
        contentTV.setText(content);
        leftBtn.setText(leftBtnTxt);
        rightBtn.setText(rightBtnTxt);
        leftBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (leftCallback != null) {
                leftCallback.onConfirm();
            }
        });
        rightBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (rightCallback != null) {
                rightCallback.onConfirm();
            }
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Same pattern as showSetPwdSuccess, using a different layout.
     */
    public static void showWithdrawSuccess(Activity context, ActionCallback callback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_withdraw_success_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new DismissClickListener(dialog, callback));
    }

    /**
     * Single-button dialog that shows the given message; the button dismisses and then confirms.
     * The root is cast to LinearLayout, so the layout's root type must stay a LinearLayout.
     */
    public static void showGoodsOutOfTime(Activity context, String msg, ActionCallback callback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_goods_out_time_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        TextView msgTv = (TextView) view.findViewById(R.id.msg);
        msgTv.setText(msg);
        btn.setOnClickListener(new DismissClickListener(dialog, callback));
    }


    /**
     * The close icon dismisses silently; only the main button reports to the callback.
     */
    public static void showGoTaobaoAuth(Activity context, ActionCallback callback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_go_taobao_auth_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        ImageView closeIv = (ImageView) view.findViewById(R.id.close);
        closeIv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    /**
     * Delegates with a null title, which keeps whatever title the layout itself defines.
     */
    public static void showTaobaoAuthFailure(Activity context, ActionCallback closedCallback, ActionCallback btnCallback) {
        showTaobaoAuthFailureWithTitle(context, null, closedCallback, btnCallback);
    }


    public static void showTaobaoAuthFailureWithTitle(Activity context, String tittle, ActionCallback closedCallback, ActionCallback btnCallback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_taobao_auth_failure_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        TextView title = (TextView) view.findViewById(R.id.title);
        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(tittle)) {
            title.setText(tittle);
        }
        ImageView closeIv = (ImageView) view.findViewById(R.id.close);
        // Unlike the other close icons in this class, this one reports through its own
        // closedCallback.
        closeIv.setOnClickListener(v -> {
            dialog.dismiss();
            if (closedCallback != null) {
                closedCallback.onConfirm();
            }
        });
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            if (btnCallback != null) {
                btnCallback.onConfirm();
            }
        });
    }
    /**
     * Fills three text views with the caller's strings as given. The button is only given a click
     * listener, so it is used without a typed cast.
     */
    public static void showLevelUpgrade(Activity context, String title, String currentNum, String needNum, ActionCallback callback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_level_upgrade_dialog, null);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView titleTV = view.findViewById(R.id.title);
        titleTV.setText(title);
        TextView currentNumTV = view.findViewById(R.id.currentNum);
        currentNumTV.setText(currentNum);
        TextView needNumTV = view.findViewById(R.id.needNum);
        needNumTV.setText(needNum);
        view.findViewById(R.id.btn).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    /**
     * The message text is replaced only when isUpdate is true, before the dialog is shown;
     * otherwise the layout's default text stays.
     */
    public static void showZfbSuccess(Activity context, ActionCallback callback, boolean isUpdate) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_bangding_zfb_success_dialog, null);
        if (isUpdate) {
            TextView msg = view.findViewById(R.id.msg);
            msg.setText("支付宝账号修改成功");
        }
        dialog.show();
        dialog.getWindow().setContentView(view);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new DismissClickListener(dialog, callback));
    }


    /**
     * Returns an unshown spinner ProgressDialog with a fixed loading message; the caller must show
     * and dismiss it. It is cancelable, so a back press can close it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("数据加载中...");
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        return progressDialog;
    }

    /**
     * Shows the given text with two buttons. The left one dismisses and fires callback; the right
     * one dismisses and hands the same content to textInputCallback.
     */
    public static void showClipboardConfirm(Activity context, String content, ActionCallback callback, TextInputCallback textInputCallback) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_confirm_dialog_clipboard, null);
        dialog.show();
        dialog.getWindow().setContentView(view);

        // A transparent window background lets the custom layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(R.color.baseTransparentColor);
        TextView leftBtn = (TextView) view.findViewById(R.id.leftBtn);
        TextView rightBtn = (TextView) view.findViewById(R.id.rightBtn);
        TextView contentTV = (TextView) view.findViewById(R.id.content);
        contentTV.setText(content);

        leftBtn.setOnClickListener(new DismissClickListener(dialog, callback));
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (textInputCallback != null) {
                    textInputCallback.onInput(content);
                }
            }
        });


        // Runs right after the dialog is set up, not on a press, so this clipboard write happens
        // whichever button is chosen and also if the dialog is cancelled.
        ClipboardUtils.copyText(context, "");
    }

    /**
     * Delete-or-share choice. Both buttons use DismissClickListener, so each one closes the dialog
     * and then runs its own callback; cancelling runs neither.
     */
    public static void showDeleteOrShare(Activity context, ActionCallback deleteCallback, ActionCallback shareCallback) {

        Dialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_custom_confirm_dialog_goods_delete_or_share, null);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(view);

        dialog.getWindow().setBackgroundDrawableResource(R.color.baseTransparentColor);
        TextView deleteBtn = (TextView) view.findViewById(R.id.deleteBtn);
        TextView shareBtn = (TextView) view.findViewById(R.id.shareBtn);
        deleteBtn.setOnClickListener(new DismissClickListener(dialog, deleteCallback));
        shareBtn.setOnClickListener(new DismissClickListener(dialog, shareCallback));

    }

    /**
     * Single no-argument hook, used for every button callback in this class except the clipboard
     * dialog's right button.
     */
    public interface ActionCallback {
        void onConfirm();
    }

}
