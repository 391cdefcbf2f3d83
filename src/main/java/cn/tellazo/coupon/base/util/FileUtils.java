/*
 * Static file helpers for downloading, cache lookup, deletion, asset copying and finding a file by
 * name. downloadToCache and getCachedFile share one naming rule, cacheDir plus "/" plus
 * urlToFileName(URL), so a lookup finds what a cache download wrote for the same URL string;
 * downloadFile instead writes wherever the caller says.
 */
package cn.tellazo.coupon.base.util;

import android.content.Context;
import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.MessageCallback;
import cn.tellazo.coupon.config.AppConfig;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {
	public static final String TAG = "FileUtils";
	protected static final String cacheDir = AppConfig.imageDir;

	/**
	 * 异步下载文件
	 */
	public static void downloadFile(String fileUrl, String localPath, MessageCallback listener) {
		LogUtils.logInfo(TAG, "URL = " + fileUrl);
		LogUtils.logInfo(TAG, "LOCAL FILE = " + localPath);

		if (fileUrl == null) {
			return;
		}
		if (TextUtils.isEmpty(localPath)) {
			// With no local path, the last URL segment becomes a bare relative file name:
			// "img/a.png" gives "a.png", not a path under cacheDir.
			localPath = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
		}

		HttpUtils httpUtils = new HttpUtils();

		// The data goes to a "-temp" sibling first, and FileDownloadCallback renames it to
		// localPath on success, so a partly written file never sits at localPath.
		httpUtils.download(fileUrl, localPath + "-temp", true, false, new FileDownloadCallback(listener, localPath));
	}

	/**
	 * 获取文件的缓存，如果有缓存返回文件句柄，如果没有则返回null
	 */
	public static File getCachedFile(String URL) {
		if (URL == null) {
			return null;
		}
		File localFile = new File(cacheDir + "/" + urlToFileName(URL));

		// A directory with the cache name counts as a miss.
		if (localFile.exists() && localFile.isFile()) {
			return localFile;
		} else {
			return null;
		}
	}

	/**
	 * 下载内容缓存到缓存目录中
	 */
	public static void downloadToCache(String URL, RequestCallBack<File> callback) {
		String localPath = cacheDir + "/" + urlToFileName(URL);
		HttpUtils httpUtils = new HttpUtils();

		httpUtils.download(URL, localPath, true, false, callback);
	}

	/**
	 * 删除某文件
	 */
	public static void deleteFile(String filePath) {
		File file = new File(filePath);

		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Makes sure the folder that holds the file at path exists.
	 */
	public static void ensureDir(String path) {
		File dir = new File(path).getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
	}

	public static void deleteDirectory(String path) {
		File file = new File(path);
		deleteRecursively(file);
	}

	public static void deleteRecursively(File file) {
		// A plain file passed here is not deleted; only directories are handled.
		if (file == null || !file.exists() || !file.isDirectory()) {
			return;
		}
		File[] childFiles = file.listFiles();
		if (childFiles == null) {
			return;
		}
		// 递归删除目录中的子目录下
		for (File childFile : childFiles) {
			if (childFile.isFile()) {
				childFile.delete();
			} else if (childFile.isDirectory()) {
				deleteRecursively(childFile);
			}
		}
		// Children are removed first because a directory must be empty before delete can succeed.
		file.delete();
	}

	public static File copyAssetToFile(Context context, String assetPath, String destPath) {
		try {
			InputStream istream = context.getAssets().open(assetPath);

			File file = new File(destPath);
			// Overwrites destPath; its parent directory must exist, or the open throws and the
			// method returns null, so ensureDir can be called first.
			FileOutputStream ostream = new FileOutputStream(file);

			byte buffer[] = new byte[1024];
			int length = 0;

			while ((length = istream.read(buffer)) != -1) {
				ostream.write(buffer, 0, length);
			}

			ostream.flush();
			ostream.close();
			istream.close();

			return file;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 将URL转化成安全的文件名。
	 */
	public static String urlToFileName(String URL) {
		if (URL != null) {
			// Each of . : / , % ? & = becomes +, then runs of + collapse to one: "img/x.png?s=1"
			// gives "img+x+png+s+1". URLs that differ only in these characters share one name.
			return URL.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
		} else {
			return null;
		}
	}

	/**
	 * 通过文件名查找目录下某个文件
	 * 
	 * @param targetPath 目录路径
	 * @param fileName 文件名
	 */
	public static File findFileByName(String targetPath, String fileName) {
		File target = new File(targetPath);
		if (target.isDirectory()) {
			// 返回该文件夹下的所有子文件的列表
			File[] fileArray = target.listFiles();
			if (fileArray == null || fileArray.length == 0) {
				return null;
			}
			for (File file : fileArray) {
				// Only direct children are checked, by exact, case-sensitive name; a missing
				// directory, an empty directory or no match all return null.
				if (TextUtils.equals(fileName, file.getName())) {
					return file;
				}
			}
		}
		return null;
	}

}
