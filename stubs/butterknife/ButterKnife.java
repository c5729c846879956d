// Stand-in for the shrunk view binder that the app's code names; no registry serves it under this
// name. Binds the fields marked with @a by reflection.
package butterknife;

import android.view.View;

import java.lang.reflect.Field;

public final class ButterKnife {

	/** Sets each field of target marked with @a to the view with that id under root. */
	public static void a(Object target, View root) {
		bind(target, root);
	}

	/** Sets each field of target marked with @a back to null. */
	public static void a(Object target) {
		bind(target, null);
	}

	private static void bind(Object target, View root) {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				a binding = field.getAnnotation(a.class);
				if (binding == null) {
					continue;
				}
				field.setAccessible(true);
				try {
					field.set(target, root == null ? null : root.findViewById(binding.a()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
