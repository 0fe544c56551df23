// Stand-in for Microsoft.VisualBasic.Information.
package Microsoft.VisualBasic;

public class Information {

	public static boolean IsNothing(Object value) {
		return value == null;
	}
}
