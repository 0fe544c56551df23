// Stand-in for .NET's System.Text.RegularExpressions.Regex, on java.util.regex.
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex extends system.Object {

	private final Pattern pattern;

	public Regex(String pattern) {
		this.pattern = Pattern.compile(pattern);
	}


	public Match Match(String input) {
		Matcher matcher = pattern.matcher(input);
		return new Match(matcher.find() ? matcher.group() : "");
	}


	public MatchCollection Matches(String input) {
		return new MatchCollection(pattern.matcher(input));
	}


	/**
	 * A backslash in the replacement escapes here; .NET takes it literally.
	 */
	public String Replace(String input, String replacement) {
		return pattern.matcher(input).replaceAll(replacement);
	}
}
