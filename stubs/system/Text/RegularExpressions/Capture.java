// Stand-in for .NET's System.Text.RegularExpressions.Capture: the matched text, "" when nothing matched.
package system.Text.RegularExpressions;

public class Capture {

	private final String value;

	public Capture(String value) {
		this.value = value;
	}


	public String get_Value() {
		return value;
	}
}
