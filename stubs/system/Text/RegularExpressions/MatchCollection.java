// Stand-in for .NET's System.Text.RegularExpressions.MatchCollection: the matches of a pattern in an input, one by one.
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import system.Collections.IEnumerator;

public class MatchCollection implements IEnumerator {

	private final Matcher matcher;

	public MatchCollection(Matcher matcher) {
		this.matcher = matcher;
	}


	/**
	 * Enumerable only once, unlike .NET's MatchCollection.
	 */
	public IEnumerator GetEnumerator() {
		return this;
	}


	public boolean MoveNext() {
		return matcher.find();
	}


	public Object get_Current() {
		return new Match(matcher.group());
	}
}
