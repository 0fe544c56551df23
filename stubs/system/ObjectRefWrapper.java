// Stand-in for the converter's ByRef box.
package system;

public class ObjectRefWrapper {

	private java.lang.Object value;

	public ObjectRefWrapper() {
	}


	public ObjectRefWrapper(java.lang.Object value) {
		this.value = value;
	}


	public java.lang.Object getValue() {
		return value;
	}
}
