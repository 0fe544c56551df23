// Stand-in for .NET's System.Object as the converter's runtime has it: the serializable base of converted classes.
package system;

public class Object implements java.io.Serializable {

	public static final long serialVersionUID = 1L;

	public Object() {
	}


	public Object(clr.compiler.ITypeable typeable) {
	}
}
