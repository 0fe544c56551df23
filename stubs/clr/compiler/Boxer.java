// Stand-in for the converter's boxing of value types.
package clr.compiler;

import system.ClrBoolean;
import system.ClrInt64;

public class Boxer {

	public static ClrInt64 Box(long value) {
		return new ClrInt64(value);
	}


	public static Object Box(int value) {
		return value;
	}


	public static ClrBoolean Box(boolean value) {
		return new ClrBoolean(value);
	}
}
