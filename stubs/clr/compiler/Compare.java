// Stand-in for the converter's comparisons: a compare result, or two of them, taken as "not equal".
package clr.compiler;

public class Compare {

	public static boolean cmp(int result) {
		return result != 0;
	}


	public static boolean cmp(int left, int right) {
		return left != right;
	}
}
