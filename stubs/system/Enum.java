// Stand-in for .NET's System.Enum: a boxed enum value, shown by its member's name.
package system;

public class Enum extends Object {

	private final String name;

	public Enum(String name) {
		this.name = name;
	}


	public String toString() {
		return name;
	}
}
