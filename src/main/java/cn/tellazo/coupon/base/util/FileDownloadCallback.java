/*
 * Relays xUtils download events to an optional MessageCallback, skipping each call when the
 * listener is null. FileUtils.downloadFile writes to localPath plus "-temp"; onSuccess renames
 * that file onto localPath and reports the path string.
 */
package cn.tellazo.coupon.base.util;

import cn.tellazo.coupon.base.callback.MessageCallback;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

final class FileDownloadCallback extends RequestCallBack<File> {
	final MessageCallback listener;
	final String localPath;

	FileDownloadCallback(MessageCallback listener, String localPath) {
		this.listener = listener;
		this.localPath = localPath;
	}

	// 开始下载
	@Override
	public void onStart() {
		super.onStart();
		if (listener != null) {
			listener.onStart();
		}
	}

	// 下载成功，将下载得到的临时文件重命名为目标文件
	@Override
	public void onSuccess(ResponseInfo<File> responseInfo) {
		LogUtils.logInfo(FileUtils.TAG, "download onSuccess");

		File newFile = new File(localPath);
		responseInfo.result.renameTo(newFile);

		if (listener != null) {
			listener.onSuccess(localPath);
		}
	}

	// 下载失败
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException e, String msg) {
		e.printStackTrace();
		LogUtils.logInfo("", "download file failure : " + msg);

		if (listener != null) {
			// onError receives the exception's message, not the msg argument logged above.
			listener.onError(e.getMessage());
		}
	}
}
