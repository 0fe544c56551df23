// Stand-in for Microsoft.VisualBasic.CompilerServices.Operators: VB's comparisons, in which Nothing equals "".
package Microsoft.VisualBasic.CompilerServices;

public class Operators {

	public static boolean ConditionalCompareObjectEqual(Object left, Object right, boolean textCompare) {
		return CompareString(Conversions.ToString(left), Conversions.ToString(right), textCompare) == 0;
	}


	public static int CompareString(String left, String right, boolean textCompare) {
		left = left == null ? "" : left;
		right = right == null ? "" : right;
		// Case is ignored per char here; VB's text comparison is culture-aware.
		return textCompare ? left.compareToIgnoreCase(right) : left.compareTo(right);
	}
}
