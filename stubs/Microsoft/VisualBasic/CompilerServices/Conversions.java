// Stand-in for Microsoft.VisualBasic.CompilerServices.Conversions: Nothing stays Nothing.
package Microsoft.VisualBasic.CompilerServices;

import java.util.Objects;

public class Conversions {

	public static String ToString(Object value) {
		return Objects.toString(value, null);
	}
}
