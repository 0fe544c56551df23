// Stand-in for .NET's System.Text.RegularExpressions.Match.
package system.Text.RegularExpressions;

public class Match extends Capture {

	public Match(String value) {
		super(value);
	}
}
