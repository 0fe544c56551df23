// Stand-in for the converter's checked arithmetic: it overflows as .NET's does, with an exception.
package clr.compiler;

public class OverflowArithmetics {

	public static int add(int left, int right) {
		return Math.addExact(left, right);
	}


	public static long add(long left, long right) {
		return Math.addExact(left, right);
	}


	public static long sub(long left, long right) {
		return Math.subtractExact(left, right);
	}
}
