// Stand-in for .NET's System.Runtime.CompilerServices.RuntimeHelpers: Java has no value types to copy.
package system.Runtime.CompilerServices;

public class RuntimeHelpers {

	public static Object GetObjectValue(Object value) {
		return value;
	}
}
