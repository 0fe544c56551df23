// Stand-in for the converter's boxed System.Int64, set by the callee of a ByRef Long.
package system;

public class ClrInt64 {

	private long value;

	public ClrInt64(long value) {
		this.value = value;
	}


	public long getValue() {
		return value;
	}


	public void setValue(long value) {
		this.value = value;
	}
}
