// Stand-in for the converter's boxed System.Boolean.
package system;

public class ClrBoolean {

	private final boolean value;

	public ClrBoolean(boolean value) {
		this.value = value;
	}
}
