// Stand-in for the converter's interface of a class that describes its type.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable {

	Type _GetType() throws ClassNotFoundException;
}
