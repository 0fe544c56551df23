// Stand-in for the converter's System.String static members.
package clr.System;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringStaticWrapper {

	public static final String Empty = "";

	private static final Pattern formatItem = Pattern.compile("\\{\\{|\\}\\}|\\{(\\d+)\\}");

	public static boolean IsNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}


	public static String Substring(String value, int startIndex, int length) {
		return value.substring(startIndex, startIndex + length);
	}


	public static int LastIndexOf(String value, String text) {
		return value.lastIndexOf(text);
	}


	public static String Concat(String... values) {
		return String.join("", values);
	}


	/**
	 * Items like {0,5} or {0:N2} stay unchanged and a lone brace is kept, where .NET formats such
	 * items and throws FormatException on the brace.
	 */
	public static String Format(String format, Object... args) {
		return formatItem.matcher(format).replaceAll(item -> Matcher.quoteReplacement(item.group(1) == null ? item.group().substring(1) : Objects.toString(args[Integer.parseInt(item.group(1))], "")));
	}


	public static boolean StartsWith(String value, String prefix) {
		return value.startsWith(prefix);
	}


	public static String Replace(String value, String oldValue, String newValue) {
		return value.replace(oldValue, newValue);
	}


	public static String Trim(String value) {
		return value.strip();
	}


	public static int get_Length(String value) {
		return value.length();
	}
}
