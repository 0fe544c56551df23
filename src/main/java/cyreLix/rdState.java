/*
 * Reads host state from the current HttpContext: the application folder, application values, and
 * constant tokens in text.
 */
package cyreLix;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.Web.HttpContext;

public class rdState extends system.Object {

	private static final Pattern rxConstantToken = Pattern.compile("@Constant\\.([^~]*)~");

	public static String sGetPhysicalPath() {
		String physicalPath = HttpContext.get_Current().PhysicalApplicationPath;
		// One trailing separator is dropped, e.g. /srv/app/ becomes /srv/app.
		return physicalPath.endsWith(GetSlash()) ? physicalPath.substring(0, physicalPath.length() - 1) : physicalPath;
	}


	public static String GetSlash() {
		return java.io.File.separator;
	}


	public static Object get_Application(String key) {
		return HttpContext.get_Current().Application.get(key);
	}


	public final String sReplaceTokens(String sText, boolean b1, Object o1, String s1, boolean b2, Object o2, boolean b3, boolean b4, Object o3) {
		// Each @Constant.NAME~ becomes the value stored under rdConstant-NAME, or empty text when
		// unset; quoteReplacement keeps $ and \ in values literal.
		return rxConstantToken.matcher(sText).replaceAll(token -> Matcher.quoteReplacement(Objects.toString(get_Application("rdConstant-" + token.group(1)), "")));
	}
}
