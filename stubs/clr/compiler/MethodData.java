// Stand-in for the converter's description of a method: what it was given.
package clr.compiler;

public class MethodData {

	private final Object[] given;

	public MethodData(Object[] given) {
		this.given = given;
	}


	public String toString() {
		return java.util.Arrays.deepToString(given);
	}
}
