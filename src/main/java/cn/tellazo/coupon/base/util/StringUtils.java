/*
 * Stateless string helpers for thousands grouping, regex split and join, converting an IPv4 int to
 * dotted text, pulling the path and query parameters from a URL, random lowercase-alphanumeric
 * strings, truncation with a "...." suffix, and timestamp formatting. Each method stands alone and
 * shares no state with the others.
 */
package cn.tellazo.coupon.base.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StringUtils {
	/**
	 * 千分位分割
	 */
	public static String formatThousands(String str) {
		String newString = "";
		// The digits are reversed so that groups of three can be cut from the left. For "1234567",
		// reversing gives "7654321", the chunks become "765,432,1", and reversing again gives
		// "1,234,567".
		String s = new StringBuilder(str).toString();
		s = new StringBuilder(s).reverse().toString();
		for (int i = 0; i < s.length(); i++) {
			int start = i * 3;
			int end = i * 3 + 3;
			if (end > s.length()) {
				newString = newString + s.substring(start, s.length());
				break;
			}
			// The loop ends early through break once a chunk runs past the end. For "123", that
			// last chunk is empty and leaves a trailing comma, which the check below removes.
			newString = newString + s.substring(start, end) + ",";
		}
		// Empty input never enters the loop and comes back as "".
		if (newString.endsWith(",")) {
			newString = newString.substring(0, newString.length() - 1);
		}
		newString = new StringBuilder(newString).reverse().toString();
		return newString;
	}

	/**
	 * 通过expression分割成list
	 */
	public static List<String> splitToList(String rawStr, String expression) {
		List<String> list = null;
		if (TextUtils.isEmpty(rawStr) || TextUtils.isEmpty(expression)) {
			return list;
		}
		String[] procInfo = null;

		// expression is a regular expression, so "." or "|" must be escaped. Trailing empty pieces
		// are dropped: "a,b,," gives [a, b].
		procInfo = rawStr.split(expression);
		if (procInfo != null) {
			list = new ArrayList<String>();
			for (String part : procInfo) {
				list.add(part);
			}
		}
		return list;
	}

	/**
	 * 通过expression拼接成String
	 */
	public static String joinList(List<String> procInfoList, String expression) {
		if (null == procInfoList || TextUtils.isEmpty(expression)) {
			return null;
		}

		StringBuffer procId = new StringBuffer("");
		for (String procInfo : procInfoList) {
			// The separator is added only once the buffer holds text, so leading empty elements
			// add nothing: ["", "a"] joins to "a", not ",a".
			if (procId.toString().equals("")) {
				procId.append(procInfo);
			} else {
				procId.append(expression + procInfo);
			}
		}
		return procId.toString();
	}

	public static String intToIpAddress(int ipAddress) {
		return (ipAddress & 0xFF ) + "." +
				((ipAddress >> 8 ) & 0xFF) + "." +
				((ipAddress >> 16 ) & 0xFF) + "." +
				( ipAddress >> 24 & 0xFF) ;
	}

	/*
   * parse the get form url to get the path before the query
  */
	public static String getUrlPath(final String urlStr) {
		String queryString = urlStr.trim();
		// Splits on the literal '?'. "a/b?x=1" gives "a/b", while a URL with no '?' gives null.
		final String[] params = queryString.split("[?]");
		if (queryString.length() > 0 && params.length > 1 && params[0] != null) {
			return params[0];
		}
		return null;
	}

	private static String getQueryString(final String urlStr) {
		String queryString = urlStr.trim();
		final String[] params = queryString.split("[?]");
		// Only the text between the first and second '?' is returned; anything after a second '?'
		// is dropped.
		if (queryString.length() > 1 && params.length > 1 && params[1] != null) {
			return params[1];
		}
		return null;
	}

	/*
   * parse the get form url to get query params
   * app_site_domain=example.com
  */
	public static Map<String, String> parseQueryParams(final String urlStr) {
		Map<String, String> map = new HashMap<String, String>();
		final String queryString = getQueryString(urlStr);
		if (queryString == null) {
			return map;
		}
		final String[] params = queryString.split("[&]");
		for (final String param : params) {
			final String[] values = param.split("[=]");
			// "k=v" maps k to v, and a bare "flag" maps to "". For "a=b=c" only b is kept, and a
			// later duplicate key overwrites an earlier one.
			if (values.length > 1) {
				map.put(values[0], values[1]);
			} else if (values.length == 1 && !values[0].equals("")) {
				map.put(values[0], "");
			}
		}
		return map;
	}

	/**
	 * random string of given length made up of only a-z and 0-9
	 */
	public static String randomAlphanumeric(int maxLen) {
		final String rndArray = new String("abcdefghijklmnopqrstuvwxyz0123456789");
		Random rnd = new Random();
		StringBuffer str = new StringBuffer();
		// The result has exactly maxLen characters; zero or a negative value gives "".
		for (int i=0; i<maxLen;i++) {
			int rndInt = rnd.nextInt(rndArray.length());
			str.append(rndArray.charAt(rndInt));
		}
		return str.toString();
	}

	/**
	 * 字符串如果超过最大长度则截取
	 */
	public static String truncate(String value, int maxLen) {
		// "abcdef" with maxLen 3 becomes "abc....". The result is longer than maxLen by the four
		// dots.
		if (value != null) {
			// The cut is at maxLen characters, and "...." is added.
			return (value.length() > maxLen) ? value.substring(0, maxLen) + "...." : value;
		} else {
			return null;
		}
	}

	/**
	 * 通过时间戳和pattern获取日期
	 * 
	 * @param pattern
	 *            eg:yyyyMMddHHmmss
	 * @param timestamp
	 *            long时间戳
	 */
	public static String formatDate(String pattern, long timestamp) {
		// A new formatter is built on each call, using the device's default locale and time zone;
		// timestamp is in milliseconds since the epoch.
		DateFormat the_df = new SimpleDateFormat(pattern);
		Date d = new Date(timestamp);
		String datestr = the_df.format(d);
		return datestr;
	}
}
