/*
 * Navigation argument type for arrays of one Parcelable class. The constructor rejects classes
 * that are not Parcelable and resolves the matching array class, which also serves as the type
 * name, the equality key and the hash. Values are read from and written to a Bundle as Parcelable
 * arrays, and default values are not supported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends NavArgumentType {
	public final Class arrayClass;

	public ParcelableArrayType(Class clazz) {
		super(true);
		if (!Parcelable.class.isAssignableFrom(clazz)) {
			Errors.illegalArgument(clazz + " does not implement Parcelable.");
			throw null;
		}

		try {
			// For a class named a.b.Foo this loads "[La.b.Foo;", the JVM name of Foo[].
			arrayClass = Class.forName("[L" + clazz.getName() + ";");
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getTypeName() {
		return arrayClass.getName();
	}

	@Override
	public Object get(String key, Bundle bundle) {
		return (Parcelable[]) bundle.get(key);
	}

	@Override
	public Object parseValue(String value) {
		throw new UnsupportedOperationException("Arrays don't support default values.");
	}

	@Override
	public void put(Bundle bundle, String key, Object value) {
		Parcelable[] parcelables = (Parcelable[]) value;
		// Throws ClassCastException when the array's runtime type is not the expected element
		// type's array.
		arrayClass.cast(parcelables);
		bundle.putParcelableArray(key, parcelables);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison, so a subclass instance never compares equal.
		if (o == null || !ParcelableArrayType.class.equals(o.getClass())) {
			return false;
		}

		ParcelableArrayType that = (ParcelableArrayType) o;
		return StringEquals.areEqual(arrayClass, that.arrayClass);
	}

	@Override
	public int hashCode() {
		return arrayClass.hashCode();
	}
}
