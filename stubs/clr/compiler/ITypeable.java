// Stand-in for the converter's mark of a type description handed to a constructor.
package clr.compiler;

public interface ITypeable {
}
