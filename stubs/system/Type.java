// Stand-in for .NET's System.Type: a type's description.
package system;

public class Type extends Object {
}
