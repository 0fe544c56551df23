// Stand-in for the converter's type description: it runs the hooks that a converted class's __Attrib overrides
// and records in Data what its add… and create… calls are given.
package clr.compiler;

import java.util.ArrayList;
import java.util.Arrays;
import system.Reflection.ParameterInfo;

public abstract class TypeInfo extends system.Type {

	public final ArrayList<String> Data = new ArrayList<>();

	protected TypeInfo() {
		createTypeData();
		createConstructorData();
		createPropertyData();
		createFieldData();
		for (String[] names : new String[][] { GetPrivateMethodsNames(), GetNonPrivateMethodsNames() }) {
			for (String name : names) {
				Data.add(Arrays.toString(createMethodData(name.toLowerCase())));
			}
		}
	}


	public abstract void createTypeData();

	public abstract void createConstructorData();

	public abstract void createPropertyData();

	public abstract void createFieldData();

	protected abstract String[] GetPrivateMethodsNames();

	protected abstract String[] GetNonPrivateMethodsNames();

	protected abstract MethodData[] createMethodData(String name);

	public void addTypeData(Object... given) {
		Data.add(Arrays.deepToString(given));
	}


	public void addBaseType(Object... given) {
		Data.add(Arrays.deepToString(given));
	}


	public void addConstructorData(Object... given) {
		Data.add(Arrays.deepToString(given));
	}


	public void addPropertyData(Object... given) {
		Data.add(Arrays.deepToString(given));
	}


	public void addFieldData(Object... given) {
		Data.add(Arrays.deepToString(given));
	}


	public ParameterInfo createParameterInfo(Object... given) {
		return new ParameterInfo(given);
	}


	public static MethodData CreateMethodData(Object... given) {
		return new MethodData(given);
	}
}
