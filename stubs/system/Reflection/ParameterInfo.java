// Stand-in for .NET's System.Reflection.ParameterInfo: what a parameter's description was given.
package system.Reflection;

public class ParameterInfo {

	private final Object[] given;

	public ParameterInfo(Object[] given) {
		this.given = given;
	}


	public String toString() {
		return java.util.Arrays.deepToString(given);
	}
}
