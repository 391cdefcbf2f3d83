/*
 * Wraps KLog and android.util.Log so each message is prefixed with the tag and the calling class,
 * method and line, and can also be appended to a log file under AppConfig.imageDir. Every public
 * method checks the static enabled flag first; as initialized it is false, so nothing is logged
 * and the static block creates no file. File output also needs writeToFile, likewise false, and
 * uses logFile, which only the static block creates when enabled is true at class load.
 */
package cn.tellazo.coupon.base.util;

import android.util.Log;

import cn.tellazo.coupon.config.AppConfig;

import com.socks.library.KLog;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

import org.apache.http.NameValuePair;

public final class LogUtils {
	/**
	 * 日志开关
	 */
	private static boolean enabled = false;
	/**
	 * 日志tag
	 */
	private static String tag = "com.sampleshop";

	/**
	 * Gives tag:class.method:line, such as com.sampleshop:com.foo.Bar.run:42.
	 */
	private static final String LOG_FORMAT = "%s:%s.%s:%d";

	private static String LOG_FILE_NAME = "AcmeCouponLog.txt";
	private static String logDir = AppConfig.imageDir;

	private static boolean writeToFile = false;
	private static File logFile;

	static {
		if (enabled) {
			File logDirFile = new File(logDir);
			if (!logDirFile.exists()) {
				logDirFile.mkdirs();
			}
			logFile = new File(logDir + File.separator + LOG_FILE_NAME);
			if (!logFile.exists()) {
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static StackTraceElement getCallerElement() {
		StackTraceElement[] elementArray = Thread.currentThread()
				.getStackTrace();
		// A fixed index: element 4 is the code that called the public logging method, provided
		// that method calls this helper directly. Through a wrapper such as logDefault or
		// logRequestUrl, the frame found is the wrapper instead.
		return elementArray[4];
	}

	public static void logCaller() {
		if (enabled) {
			KLog.d((Object) formatElement(getCallerElement()));
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement()));
		}
	}

	private static String formatElement(StackTraceElement element) {
		return String.format(LOG_FORMAT, tag, element.getClassName(), element
				.getMethodName(), element.getLineNumber());
	}

	public static void logStack() {
		if (enabled) {
			printStack(tag, Log.ERROR);
		}
	}

	public static void printStack(String tag, int logLevel) {
		if (enabled) {
			StackTraceElement[] elementArray = Thread.currentThread()
					.getStackTrace();

			Log.println(logLevel, tag, elementArray[4].toString());

			StringBuilder sb = new StringBuilder();
			String prevClassName = null;
			// Frames from index 5 on are chained as Class.method:line->, writing the file name
			// only when it changes: frames in A.java a:1, A.java b:2, B.java c:3 give
			// A.a:1->.b:2->B.c:3->.
			for (int i = 5; i < elementArray.length; i++) {
				String className = elementArray[i].getFileName();
				int extension = className.indexOf(".java");

				if (extension >= 0) {
					className = className.substring(0, extension);
				}

				if (prevClassName == null || !prevClassName.equals(className)) {
					sb.append(className);
				}
				sb.append(".").append(elementArray[i].getMethodName()).append(
						":").append(elementArray[i].getLineNumber()).append(
						"->");
				prevClassName = className;
			}
			Log.println(logLevel, tag, sb.toString());
			if (writeToFile)
				writeToFile(tag + "-->" + sb.toString());
		}
	}

	/*** 以自定义 TAG 打印多个参数 **/
	public static void logWithTag(String tag, String message) {
		if (enabled) {
			KLog.d(tag, new Object[] { formatElement(getCallerElement()) + ">" + message });
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/*** 以默认 TAG 打印多个参数 **/
	public static void logMessage(String message) {
		if (enabled) {
			KLog.d(tag, new Object[] { formatElement(getCallerElement()) + ">" + message });
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以自定义 TAG 打印日志至 LogCat **/
	public static void logWarning(String tag, String message) {
		if (enabled) {
			KLog.i(tag, formatElement(getCallerElement()) + ">" + message);
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以自定义 TAG 打印日志至 LogCat **/
	public static void e(String tag, String message) {
		if (enabled) {
			KLog.w(tag, formatElement(getCallerElement()) + ">" + message);
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以指定 TAG 打印日志至 LogCat **/
	public static void d(String tag, String message) {
		if (enabled) {
			KLog.v(tag, new Object[] { formatElement(getCallerElement()) + ">" + message });
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以指定 TAG 打印日志至 LogCat **/
	public static void logInfo(String tag, String message) {
		if (enabled) {
			// logInfo writes at KLog's error level, while logWarning uses info, e uses warn and d
			// uses verbose.
			KLog.e(tag, formatElement(getCallerElement()) + ">" + message);
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以指定 TAG 打印日志至 LogCat **/
	public static void logDefault(String tag, String message) {
		logInfo(tag, message);
	}

	/** 以指定 TAG 打印数据至 LogCat **/
	public static void logRaw(String tag, String message) {
		if (enabled) {
			KLog.json(tag, message);
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	/** 以默认 TAG 打印普通文本至 LogCat **/
	public static void logPlain(String message) {
		if (enabled) {
			KLog.json(message);
			if (writeToFile)
				writeToFile(tag + "-->" + formatElement(getCallerElement())
						+ ">" + message);
		}
	}

	public static void logRequestUrl(String url, RequestParams request) {
		if (enabled) {
			StringBuilder urlBuilder = new StringBuilder(url);
			List<NameValuePair> params = request.getQueryStringParams();
			// Appends the query parameters, then drops the final '&': "/api/list" with a=1 and b=2
			// becomes "/api/list?a=1&b=2"; no parameters leave the URL unchanged. Values are not
			// encoded.
			if (params.size() > 0) {
				urlBuilder.append('?');
			}
			for (NameValuePair param : params) {
				urlBuilder.append(param.getName());
				urlBuilder.append('=');
				urlBuilder.append(param.getValue());
				urlBuilder.append('&');
			}
			if (params.size() > 0) {
				urlBuilder.deleteCharAt(urlBuilder.length() - 1);
			}
			logInfo("url", urlBuilder.toString());
		}
	}

	private static void writeToFile(String mess) {
		RandomAccessFile rdfile;
		try {
			rdfile = new RandomAccessFile(logFile.toString(), "rw");
			// Seeks to the end so each message is appended; the file is opened and closed on every
			// call.
			long filelength = rdfile.length();
			rdfile.seek(filelength);
			byte[] bytes = mess.getBytes("utf-8");
			// Decoding the UTF-8 bytes as ISO-8859-1 gives one char per byte, and writeBytes
			// writes each char's low byte, so the file gets the UTF-8 bytes unchanged.
			String messByte = new String(bytes, "ISO8859_1");
			String timeString = "time:" + System.currentTimeMillis() + "ms ";
			// Each entry is prefixed with epoch milliseconds and followed by a blank line.
			rdfile.writeBytes(timeString + messByte + "\n\n");
			rdfile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
