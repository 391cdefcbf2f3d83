/*
 * Reads and writes key/value data in the application's default SharedPreferences, found through
 * WellCouponApplication's context. Typed put/get pairs handle primitives and strings. putObject
 * and getObject store any Serializable object by Java-serializing it and keeping the bytes as an
 * uppercase hex string, with bytesToHex and hexToBytes doing the conversion. A missing key returns
 * the documented default: "", 0, false or null for objects.
 */
package cn.tellazo.coupon.base.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.tellazo.coupon.WellCouponApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 处理保存与获取内存SharedPreferences的工具类
 * 
 */
public class PrefsUtils {

	public final static String TAG = PrefsUtils.class.getSimpleName();

	// region 保存
	/**
	 * 保存字符类型数据
	 */
	public static void putString(String key, String value) {
		// Every call looks the preferences up again instead of caching them, so it works as soon
		// as the application context exists.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit() writes to disk synchronously on the calling thread before returning; its
		// boolean result is ignored.
		editor.commit();
	}

	/**
	 * 保存长整型类型数据
	 */
	public static void putLong(String key, long value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * 保存整型数据
	 */
	public static void putInt(String key, int value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 保存布尔类型数据
	 */
	public static void putBoolean(String key, boolean value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	// endregion

	// region 当key不存在是返回默认值
	/**
	 * 获取字符类型数据,无该key时返回空字符串
	 */
	public static String getString(String key) {
		// Returns "" both for a missing key and for a key stored as "", so callers cannot tell the
		// two apart.
		return PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext()).getString(key, "");
	}

	/**
	 * 获取字符类型数据,无该key时返回指定默认值
	 */
	public static String getStringWithDefault(String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext()).getString(key,
				defaultValue);
	}

	/**
	 * 获取长整型类型数据,无该key时返回0
	 */
	public static long getLong(String key) {
		return PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext()).getLong(key, 0);
	}

	/**
	 * 获取整型数据,无该key时返回0
	 */
	public static int getInt(String key) {
		return PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext()).getInt(key, 0);
	}

	/**
	 * 获取boolean数据,无该key时返回false
	 */
	public static boolean getBoolean(String key) {
		return PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext()).getBoolean(key,
				false);
	}

	/**
	 * 保存Object,对象需可序列化.
	 *
	 * @param object
	 *            要保存的对象
	 * @param key
	 *            保存的key
	 */
	public static void putObject(Object object, String key) {
		// A null object is stored as "", which getObject later turns back into null.
		if (object == null) {
			putString(key, "");
		} else {
			try {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

				SharedPreferences.Editor editor = prefs.edit();

				// wrap object into a stream for writing
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(object);

				// save the bytes to pref as a Hex string
				editor.putString(key, bytesToHex(baos.toByteArray()));
				editor.commit();
			} catch (IOException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "保存obj失败");
			}
		}
	}

	/**
	 * 获取Object.
	 *
	 * @return 返回保存的Object对象
	 *
	 */
	public static Object getObject(String key) {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WellCouponApplication.getAppContext());

			// A missing key skips decoding and falls through to the final null.
			if (prefs.contains(key)) {
				String mString = prefs.getString(key, "");

				// 空字符串直接返回
				if (TextUtils.isEmpty(mString)) {
					// Covers objects saved as null through putObject, and keys written as "" by
					// putString.
					return null;
				}

				// get the bytes (blob) back from the saved hex string
				byte[] thePersonBlob = hexToBytes(mString);
				ByteArrayInputStream bais = new ByteArrayInputStream(thePersonBlob);
				ObjectInputStream ois = new ObjectInputStream(bais);

				return ois.readObject();
			}

		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// Null means any of: key absent, empty value, bad hex (hexToBytes returns null, which
		// ByteArrayInputStream rejects), or a deserialization failure.
		return null;
	}

	// convert byte array to Hex string
	public static String bytesToHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		if (bytes.length == 0) {
			return "";
		}
		StringBuffer hs=new StringBuffer(bytes.length);
		String stmp="";
		for (int n=0;n<bytes.length;n++)
		{
			// Masking with 0xFF makes the byte unsigned: byte -1 gives "ff", and byte 10 gives
			// "a", which the next step pads to "0A".
			stmp=(java.lang.Integer.toHexString(bytes[n] & 0XFF));
			if (stmp.length()<2)
				hs.append(0);
			hs.append(stmp.toUpperCase());
		}
		return hs.toString();
	}

	// convert hex string back to byte array
	public static byte[] hexToBytes(String s) {
		// Upper-casing lets lowercase input decode too; an odd length cannot form whole bytes, so
		// null is returned.
		s = s.toUpperCase().trim();
		int len = s.length();
		if ((len % 2) != 0) {
			return null;
		}
		byte[] data = new byte[len / 2];
		for (int i = 0; i < s.length(); i++) {
			// The high digit is scaled by 16 here. For "0A", '0' gives 0, then 'A' gives 10, so
			// the byte is 10.
			int nibble1 = s.charAt(i);
			if ((nibble1 >= '0')&&(nibble1 <= '9')) {
				nibble1 =  ((nibble1 - '0')*16);
			}else if ((nibble1 >= 'A') && (nibble1 <= 'F')) {
				 nibble1 = ((nibble1 - 'A' + 10))*16; 
			}else{
				return null;
			}
			// The pre-increment consumes the second character in the same pass, so each loop step
			// reads one pair.
			int nibble2 = s.charAt(++i);
			if ((nibble2 >= '0')&&(nibble2 <= '9')) {
				nibble2 =  (nibble2 - '0');
			}else if ((nibble2 >= 'A') && (nibble2 <= 'F')) {
				 nibble2 = (nibble2 - 'A' + 10); 
			}else{
				return null;
			}
			// After the ++i, i is odd, so i/2 is the pair's index: chars 0–1 go to data[0], chars
			// 2–3 to data[1].
			data[i / 2] = (byte) (nibble1+nibble2);
		}
		return data;
	}

	// endregion
}
