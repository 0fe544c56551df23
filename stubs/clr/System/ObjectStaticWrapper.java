// Stand-in for the converter's System.Object static members.
package clr.System;

public class ObjectStaticWrapper {

	public static String toString(Object value) {
		return value.toString();
	}
}
