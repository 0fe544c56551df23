// Stand-in for the converter's description of a generic parameter.
package system;

public class GenericParameterType {
}
